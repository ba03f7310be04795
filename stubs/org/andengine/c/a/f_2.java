// Stand-in for the engine's move modifier (obfuscated org.andengine.c.a.f_2); not the real engine.
package org.andengine.c.a;

public class f_2 extends b_2
{
	private final float fromX, toX, fromY, toY;

	public f_2(float duration, float fromX, float toX, float fromY, float toY)
	{
		super(duration);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	protected void apply(org.andengine.c.c_2 item, float progress) { item.a_(lerp(fromX, toX, progress), lerp(fromY, toY, progress)); }
}
