// Stand-in for the engine's base entity modifier (obfuscated org.andengine.c.a): tells its listener when it starts and finishes. Not the real engine.
package org.andengine.c.a;

public abstract class d_2 implements org.andengine.f.i.e_2
{
	protected e_2 listener;
	private boolean started, finished;

	public float update(float secondsElapsed, org.andengine.c.c_2 item)
	{
		if (finished) return 0;
		if (!started)
		{
			started = true;
			if (listener != null) listener.b(this, item);
		}
		float used = step(secondsElapsed, item);
		if (done())
		{
			finished = true;
			if (listener != null) listener.a(this, item);
		}
		return used;
	}

	protected abstract float step(float secondsElapsed, org.andengine.c.c_2 item);

	protected abstract boolean done();

	public boolean isFinished() { return finished; }

	public void reset()
	{
		started = false;
		finished = false;
	}
}
