// Stand-in for the engine's animated sprite (obfuscated org.andengine.c.d.a_2): steps through the tiles of its tiled region as it updates. Not the real engine.
package org.andengine.c.d;

public class a_2 extends h_2
{
	private final int frameCount;
	private long frameMillis;
	private boolean loop, running;
	private float elapsedMillis;
	private int frame;

	public a_2(float x, float y, org.andengine.opengl.c.c.f_2 region, org.andengine.opengl.d.e_2 vbo)
	{
		super(x, y, region, vbo);
		frameCount = region.getTileCount();
	}

	/** Starts the animation: each tile for frameMillis, once or looping. */
	public void a(long frameMillis, boolean loop)
	{
		this.frameMillis = Math.max(1, frameMillis);
		this.loop = loop;
		elapsedMillis = 0;
		frame = 0;
		running = true;
	}

	/** Still animating. */
	public boolean b() { return running; }

	/** Stops the animation. */
	public void d() { running = false; }

	/** Sets the width. */
	public void g(float width) { w = width; }

	/** Sets the height. */
	public void b(float height) { h = height; }

	public int getCurrentTile() { return frame; }

	@Override
	public void a(float secondsElapsed)
	{
		super.a(secondsElapsed);
		if (!running) return;
		elapsedMillis += secondsElapsed * 1000;
		long total = frameMillis * frameCount;
		if (elapsedMillis >= total && !loop)
		{
			running = false;
			frame = frameCount - 1;
			return;
		}
		elapsedMillis %= total;
		frame = (int) (elapsedMillis / frameMillis);
	}
}
