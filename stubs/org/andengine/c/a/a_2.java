// Stand-in for the engine's alpha modifier (obfuscated org.andengine.c.a.a_2); not the real engine.
package org.andengine.c.a;

public class a_2 extends b_2
{
	private final float from, to;

	public a_2(float duration, float from, float to)
	{
		super(duration);
		this.from = from;
		this.to = to;
	}

	protected void apply(org.andengine.c.c_2 item, float progress) { item.e(lerp(from, to, progress)); }
}
