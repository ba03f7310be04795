// Stand-in for the engine's options (obfuscated org.andengine.b.c.b_2); not the real engine.
package org.andengine.b.c;

public class b_2
{
	private final boolean fullscreen;
	private final e_2 orientation;
	private final org.andengine.b.c.a.c_2 resolutionPolicy;
	private final org.andengine.b.a.b_2 camera;
	private final c_2 sound = new c_2();
	private final c_2 music = new c_2();

	public b_2(boolean fullscreen, e_2 orientation, org.andengine.b.c.a.c_2 resolutionPolicy, org.andengine.b.a.b_2 camera)
	{
		this.fullscreen = fullscreen;
		this.orientation = orientation;
		this.resolutionPolicy = resolutionPolicy;
		this.camera = camera;
	}

	/** Sound options. */
	public c_2 c() { return sound; }

	/** Music options. */
	public c_2 d() { return music; }
}
