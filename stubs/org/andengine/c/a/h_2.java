// Stand-in for the engine's scale modifier (obfuscated org.andengine.c.a.h_2); not the real engine.
package org.andengine.c.a;

public class h_2 extends b_2
{
	private final float from, to;

	public h_2(float duration, float from, float to)
	{
		super(duration);
		this.from = from;
		this.to = to;
	}

	protected void apply(org.andengine.c.c_2 item, float progress) { item.d(lerp(from, to, progress)); }
}
