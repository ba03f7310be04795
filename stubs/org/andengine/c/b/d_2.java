// Stand-in for the engine's touch area (obfuscated org.andengine.c.b.d_2); no touch input reaches the stand-in. Not the real engine.
package org.andengine.c.b;

public interface d_2
{
}
