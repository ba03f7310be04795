// Stand-in for the engine's entity (obfuscated org.andengine.c.c_2): position, size, scale, rotation, alpha, flags and modifiers; nothing is drawn. Not the real engine.
package org.andengine.c;

import java.util.concurrent.CopyOnWriteArrayList;

public class c_2 implements org.andengine.b.b.c_2
{
	protected float x, y, w, h;
	protected float scale = 1, rotation, alpha = 1;
	protected float scaleCenterX = Float.NaN, scaleCenterY = Float.NaN;
	/**
	 * C() only sets disposed here; the engine's shapes also release their vertex buffers.
	 */
	protected boolean flagA, flagB, flagC, disposed;
	protected int blendSource = -1, blendDestination = -1;
	protected org.andengine.c.b.e_2 parent;
	private final CopyOnWriteArrayList<org.andengine.f.i.e_2> modifiers = new CopyOnWriteArrayList<>();

	public c_2()
	{
	}

	public c_2(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	/** Sets the position (top left). */
	public void a_(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	/** x. */
	public float c_() { return x; }

	/** y. */
	public float o() { return y; }

	/** Scale. */
	public void d(float scale) { this.scale = scale; }

	/** Scale centre, local. */
	public void d(float centerX, float centerY)
	{
		scaleCenterX = centerX;
		scaleCenterY = centerY;
	}

	/** Rotation in degrees (clockwise, about the centre). */
	public void c(float rotation) { this.rotation = rotation; }

	/** Alpha. */
	public void e(float alpha) { this.alpha = alpha; }

	/** Blend function. */
	public void a(int source, int destination)
	{
		blendSource = source;
		blendDestination = destination;
	}

	public void a(boolean flag) { flagA = flag; }

	public void b(boolean flag) { flagB = flag; }

	public void c(boolean flag) { flagC = flag; }

	/** Has a parent. */
	public boolean l() { return parent != null; }

	/** Detaches itself from its parent. */
	public boolean r()
	{
		org.andengine.c.b.e_2 p = parent;
		return p != null && p.c(this);
	}

	/** Dispose. */
	public void C() { disposed = true; }

	public boolean isDisposed() { return disposed; }

	public float getRotation() { return rotation; }

	public float getScale() { return scale; }

	public float getAlpha() { return alpha; }

	public org.andengine.c.b.e_2 getParent() { return parent; }

	/** Set by the scene on attach and detach. */
	public void setParent(org.andengine.c.b.e_2 parent) { this.parent = parent; }

	/** Local point to scene coordinates (scale about the scale centre, rotation about the centre, then position; then the parent's). */
	public float[] e(float localX, float localY)
	{
		float scx = Float.isNaN(scaleCenterX) ? w / 2 : scaleCenterX;
		float scy = Float.isNaN(scaleCenterY) ? h / 2 : scaleCenterY;
		float px = scx + (localX - scx) * scale;
		float py = scy + (localY - scy) * scale;
		double rad = Math.toRadians(rotation);
		float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
		float dx = px - w / 2, dy = py - h / 2;
		float[] point = { x + w / 2 + dx * cos - dy * sin, y + h / 2 + dx * sin + dy * cos };
		return parent != null ? parent.e(point[0], point[1]) : point;
	}

	/** Registers an entity modifier. */
	public void a(org.andengine.f.i.e_2 modifier) { modifiers.add(modifier); }

	/** Unregisters an entity modifier. */
	public boolean b(org.andengine.f.i.e_2 modifier) { return modifiers.remove(modifier); }

	protected void clearModifiers() { modifiers.clear(); }

	/** Update: runs the modifiers, dropping finished ones. */
	public void a(float secondsElapsed)
	{
		for (org.andengine.f.i.e_2 modifier : modifiers)
		{
			modifier.update(secondsElapsed, this);
			if (modifier.isFinished()) modifiers.remove(modifier);
		}
	}

	/** Reset: rotation, scale and alpha back, modifiers restarted. */
	public void a()
	{
		rotation = 0;
		scale = 1;
		alpha = 1;
		for (org.andengine.f.i.e_2 modifier : modifiers) modifier.reset();
	}
}
