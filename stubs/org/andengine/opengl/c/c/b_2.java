// Stand-in for the engine's texture region (obfuscated org.andengine.opengl.c.c.b_2); not the real engine.
package org.andengine.opengl.c.c;

public class b_2
{
	protected final org.andengine.opengl.c.a.a.a_2 atlas;
	protected final float x, y, width, height;

	public b_2(org.andengine.opengl.c.a.a.a_2 atlas, float x, float y, float width, float height)
	{
		this.atlas = atlas;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** Width. */
	public float b() { return width; }

	/** Height. */
	public float c() { return height; }
}
