// Stand-in for the engine's button click listener (obfuscated org.andengine.c.d.e_2); not the real engine.
package org.andengine.c.d;

public interface e_2
{
	void a(d_2 button, float localX, float localY);
}
