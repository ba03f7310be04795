// Stand-in for the engine's base on-screen control (obfuscated org.andengine.b.a.a.a.a_2): a HUD. Not the real engine.
package org.andengine.b.a.a.a;

public abstract class a_2 extends org.andengine.b.a.a.a_2
{
}
