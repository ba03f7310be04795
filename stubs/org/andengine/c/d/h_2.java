// Stand-in for the engine's sprite (obfuscated org.andengine.c.d.h_2): an entity sized from its texture region, with the game's flags; nothing is drawn. Not the real engine.
package org.andengine.c.d;

public class h_2 extends org.andengine.c.c_2
{
	protected final org.andengine.opengl.c.c.b_2 region;
	private boolean markedForRemoval, collided, hitBox, hitWall, neverSet;

	public h_2(float x, float y, org.andengine.opengl.c.c.b_2 region, org.andengine.opengl.d.e_2 vbo)
	{
		super(x, y);
		this.region = region;
		w = region.b();
		h = region.c();
	}

	/** Width. */
	public float e() { return w; }

	/** Height. */
	public float f() { return h; }

	/** Scaled width. */
	public float g() { return w * scale; }

	/** Scaled height. */
	public float h() { return h * scale; }

	/** Sets the size. */
	public void b(float width, float height)
	{
		w = width;
		h = height;
	}

	public void e(boolean flag) { markedForRemoval = flag; }

	public boolean M() { return markedForRemoval; }

	public void f(boolean flag) { collided = flag; }

	public boolean N() { return collided; }

	public void g(boolean flag) { hitBox = flag; }

	public boolean O() { return hitBox; }

	public void h(boolean flag) { hitWall = flag; }

	public boolean P() { return hitWall; }

	/** A flag nothing sets. */
	public boolean Q() { return neverSet; }
}
