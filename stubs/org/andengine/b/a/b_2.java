// Stand-in for the engine's camera (obfuscated org.andengine.b.a.b_2); not the real engine.
package org.andengine.b.a;

public class b_2
{
	protected float x, y, width, height;

	public b_2(float x, float y, float width, float height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float getWidth() { return width; }

	public float getHeight() { return height; }
}
