// Stand-in for the engine's HUD (obfuscated org.andengine.b.a.a.a_2): a scene bound to a camera. Not the real engine.
package org.andengine.b.a.a;

public class a_2 extends org.andengine.c.b.e_2
{
	protected org.andengine.b.a.b_2 camera;
	protected boolean touchAreaBinding;

	/** Sets the camera. */
	public void b(org.andengine.b.a.b_2 camera) { this.camera = camera; }

	/** Touch area binding on action down. */
	public void e(boolean enabled) { touchAreaBinding = enabled; }

	public org.andengine.b.a.b_2 getCamera() { return camera; }
}
