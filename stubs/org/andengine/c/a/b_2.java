// Stand-in for the engine's timed from-to entity modifier (obfuscated org.andengine.c.a); not the real engine.
package org.andengine.c.a;

public abstract class b_2 extends d_2
{
	private final float duration;
	private float elapsed;

	protected b_2(float duration)
	{
		this.duration = duration;
	}

	protected float step(float secondsElapsed, org.andengine.c.c_2 item)
	{
		float used = Math.min(secondsElapsed, duration - elapsed);
		elapsed = used >= duration - elapsed ? duration : elapsed + used;
		apply(item, duration > 0 ? elapsed / duration : 1);
		return used;
	}

	protected boolean done() { return elapsed >= duration; }

	/** Applies the value at progress (0 to 1). */
	protected abstract void apply(org.andengine.c.c_2 item, float progress);

	protected static float lerp(float from, float to, float progress) { return from + (to - from) * progress; }

	@Override
	public void reset()
	{
		super.reset();
		elapsed = 0;
	}
}
