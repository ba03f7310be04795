// Stand-in for the engine's analog control listener (obfuscated org.andengine.b.a.a.a.d_2); not the real engine.
package org.andengine.b.a.a.a;

public interface d_2
{
	/** Control values, each in [-1, 1]. */
	void a(a_2 control, float valueX, float valueY);
}
