// Stand-in for the engine's bitmap texture atlas (obfuscated org.andengine.opengl.c.a.a.a_2): checks that regions fit; nothing is uploaded. Not the real engine.
package org.andengine.opengl.c.a.a;

public class a_2
{
	private final org.andengine.opengl.c.d_2 manager;
	private final int width, height;
	private final org.andengine.opengl.c.f_2 options;
	private boolean loaded;

	public a_2(org.andengine.opengl.c.d_2 manager, int width, int height, org.andengine.opengl.c.f_2 options)
	{
		this.manager = manager;
		this.width = width;
		this.height = height;
		this.options = options;
	}

	/** Adds an empty source at (x, y) of width x height. */
	public void a(int x, int y, int width, int height)
	{
		// Only the bounds are checked here; AndEngine's atlas also records a blank source that
		// clears that area when uploaded.
		check(x, y, width, height, "empty source");
	}

	/** Loads the atlas into the texture manager. */
	public void f()
	{
		loaded = true;
		manager.load(this);
	}

	public boolean isLoaded() { return loaded; }

	void check(int x, int y, int sourceWidth, int sourceHeight, String source)
	{
		if (x < 0 || y < 0) throw new IllegalArgumentException("Illegal negative position for " + source);
		if (x + sourceWidth > width || y + sourceHeight > height)
			throw new IllegalArgumentException(source + " (" + sourceWidth + "x" + sourceHeight + " at " + x + "," + y + ") must not exceed bounds of the " + width + "x" + height + " texture");
	}
}
