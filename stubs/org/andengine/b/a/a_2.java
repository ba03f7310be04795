// Stand-in for the engine's bounded camera (obfuscated org.andengine.b.a.a_2); not the real engine.
package org.andengine.b.a;

public class a_2 extends b_2
{
	protected float minX, minY, maxX, maxY;
	/**
	 * The bounds are only stored; the engine's bound camera clamps its centre to them.
	 */
	protected boolean bounded;

	public a_2(float x, float y, float width, float height)
	{
		super(x, y, width, height);
	}

	/** Sets the bounds. */
	public void a(float minX, float minY, float maxX, float maxY)
	{
		this.minX = minX;
		this.minY = minY;
		this.maxX = maxX;
		this.maxY = maxY;
	}

	/** Bounds on or off. */
	public void a(boolean bounded) { this.bounded = bounded; }

	public boolean isBounded() { return bounded; }

	public float[] getBounds() { return new float[] { minX, minY, maxX, maxY }; }
}
