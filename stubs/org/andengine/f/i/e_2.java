// Stand-in for the engine's modifier interface (obfuscated org.andengine.f.i.e_2); not the real engine.
package org.andengine.f.i;

public interface e_2
{
	/** Advances by up to secondsElapsed on the item; returns the seconds used. */
	float update(float secondsElapsed, org.andengine.c.c_2 item);

	boolean isFinished();

	void reset();
}
