// Stand-in for the engine's sprite batch (obfuscated org.andengine.c.d.a.a_2): counts the regions drawn into it; nothing is drawn. Not the real engine.
package org.andengine.c.d.a;

public class a_2 extends org.andengine.c.c_2
{
	private final int capacity;
	private int count, submitted;

	public a_2(org.andengine.opengl.c.a.a.a_2 atlas, int capacity, org.andengine.opengl.d.e_2 vbo)
	{
		// atlas and vbo are ignored, and f() only counts, where the engine uploads the vertices.
		this.capacity = capacity;
	}

	/** Draws a region at (x, y) with size, rotation and colour. */
	public void a(org.andengine.opengl.c.c.b_2 region, float x, float y, float width, float height, float rotation, float red, float green, float blue, float alpha)
	{
		if (count >= capacity) throw new IllegalStateException("This supplied pTextureRegion does not fit the SpriteBatch capacity " + capacity);
		count++;
	}

	/** Submit. */
	public void f()
	{
		submitted = count;
		count = 0;
	}

	public int getSubmittedCount() { return submitted; }
}
