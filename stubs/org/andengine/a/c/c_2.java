// Stand-in for the engine's sound manager (obfuscated org.andengine.a.c); not the real engine.
package org.andengine.a.c;

public class c_2
{
}
