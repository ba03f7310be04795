// Stand-in for the engine's font (obfuscated org.andengine.opengl.a.a_2): size and colour; nothing is drawn. Not the real engine.
package org.andengine.opengl.a;

public class a_2
{
	private final c_2 manager;
	private final float size;
	private final int color;

	a_2(c_2 manager, float size, int color)
	{
		this.manager = manager;
		this.size = size;
		this.color = color;
	}

	/** Load. */
	public void d()
	{
		if (manager != null) manager.load(this);
	}

	public float getSize() { return size; }
}
