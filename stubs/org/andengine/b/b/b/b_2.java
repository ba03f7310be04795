// Stand-in for the engine's timer handler (obfuscated org.andengine.b.b.b.b_2): an update handler that calls its callback once its seconds have passed; not the real engine.
package org.andengine.b.b.b;

public class b_2 implements org.andengine.b.b.c_2
{
	private final float seconds;
	private final boolean repeat;
	private final a_2 callback;
	private float elapsed;
	private boolean fired;

	public b_2(float seconds, a_2 callback)
	{
		this(seconds, false, callback);
	}

	/** repeat: fires again every seconds (as the engine's auto-reset timer). */
	public b_2(float seconds, boolean repeat, a_2 callback)
	{
		this.seconds = seconds;
		this.repeat = repeat;
		this.callback = callback;
	}

	public void a(float secondsElapsed)
	{
		if (fired) return;
		elapsed += secondsElapsed;
		while (!fired && elapsed >= seconds)
		{
			if (repeat && seconds > 0) elapsed -= seconds;
			else fired = true;
			callback.a(this);
		}
	}

	public void a()
	{
		elapsed = 0;
		fired = false;
	}
}
