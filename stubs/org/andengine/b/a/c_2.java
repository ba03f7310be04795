// Stand-in for the engine's zoom camera (obfuscated org.andengine.b.a.c_2); not the real engine.
package org.andengine.b.a;

public class c_2 extends a_2
{
	private float zoom = 1;

	public c_2(float x, float y, float width, float height)
	{
		super(x, y, width, height);
	}

	/** Sets the zoom factor. */
	public void d(float zoom) { this.zoom = zoom; }

	public float getZoom() { return zoom; }
}
