// Stand-in for the engine's frame-rate logger (obfuscated org.andengine.c.f.c_2): an update handler that logs the updates per second. Not the real engine.
package org.andengine.c.f;

public class c_2 implements org.andengine.b.b.c_2
{
	private static final float INTERVAL = 5;
	private float elapsed;
	private int frames;

	public void a(float secondsElapsed)
	{
		elapsed += secondsElapsed;
		frames++;
		if (elapsed >= INTERVAL)
		{
			org.andengine.f.f.a_2.d(String.format("FPS: %.2f", frames / elapsed));
			a();
		}
	}

	public void a()
	{
		elapsed = 0;
		frames = 0;
	}
}
