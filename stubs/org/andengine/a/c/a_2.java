// Stand-in for the engine's sound (obfuscated org.andengine.a.c.a_2): counts its plays; no audio. Not the real engine.
package org.andengine.a.c;

import java.util.concurrent.atomic.AtomicInteger;

public class a_2
{
	private final String asset;
	/**
	 * d() only counts here; the engine plays audio.
	 */
	private final AtomicInteger plays = new AtomicInteger();

	a_2(String asset)
	{
		this.asset = asset;
	}

	/** Play. */
	public void d() { plays.incrementAndGet(); }

	public int getPlayCount() { return plays.get(); }
}
