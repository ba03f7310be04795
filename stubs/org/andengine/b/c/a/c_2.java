// Stand-in for the engine's ratio resolution policy (obfuscated org.andengine.b.c.a.c_2); not the real engine.
package org.andengine.b.c.a;

public class c_2
{
	private final float width;
	private final float height;

	public c_2(float width, float height)
	{
		this.width = width;
		this.height = height;
	}
}
