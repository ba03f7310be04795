// Stand-in for the engine's update handler interface (obfuscated org.andengine.b.b.c_2); not the real engine.
package org.andengine.b.b;

public interface c_2
{
	/** One update with the seconds elapsed since the last one. */
	void a(float secondsElapsed);

	/** Reset. */
	void a();
}
