// Stand-in for the engine's sprite menu item (obfuscated org.andengine.c.b.b.b.b_2): a sprite with an id. Not the real engine.
package org.andengine.c.b.b.b;

public class b_2 extends org.andengine.c.d.h_2 implements a_2
{
	private final int id;

	public b_2(int id, float width, float height, org.andengine.opengl.c.c.b_2 region, org.andengine.opengl.d.e_2 vbo)
	{
		super(0, 0, region, vbo);
		this.id = id;
		b(width, height);
	}

	public int b() { return id; }
}
