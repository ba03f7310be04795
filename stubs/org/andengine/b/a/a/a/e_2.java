// Stand-in for the engine's analog on-screen control (obfuscated org.andengine.b.a.a.a.e_2): base and knob sprites; the listener hears the knob values every interval while the control updates. No touch input: moveKnob(x, y) stands for a drag. Not the real engine.
package org.andengine.b.a.a.a;

import org.andengine.c.d.h_2;

public class e_2 extends a_2
{
	private final h_2 base;
	private final h_2 knob;
	private d_2 listener;
	private volatile float valueX, valueY;

	public e_2(float x, float y, org.andengine.b.a.b_2 camera, org.andengine.opengl.c.c.b_2 baseRegion, org.andengine.opengl.c.c.b_2 knobRegion, float interval, org.andengine.opengl.d.e_2 vbo, d_2 listener)
	{
		b(camera);
		this.listener = listener;
		base = new h_2(x, y, baseRegion, vbo);
		knob = new h_2(0, 0, knobRegion, vbo);
		b(base);
		b(knob);
		e();
		a(new org.andengine.b.b.b.b_2(interval, true, new org.andengine.b.b.b.a_2()
		{
			public void a(org.andengine.b.b.b.b_2 timer)
			{
				notifyListener();
			}
		}));
	}

	/** Sets the listener. */
	public void a(d_2 listener) { this.listener = listener; }

	/** Base sprite. */
	public h_2 b() { return base; }

	/** Knob sprite. */
	public h_2 d() { return knob; }

	/** Places the knob from the current values. */
	public void e()
	{
		float[] center = base.e(base.e() / 2, base.f() / 2);
		float radius = base.g() / 2;
		knob.a_(center[0] + valueX * radius - knob.e() / 2, center[1] + valueY * radius - knob.f() / 2);
	}

	/** Resets the knob to the centre. */
	public void f()
	{
		valueX = 0;
		valueY = 0;
		e();
	}

	/** Moves the knob to (x, y), each clamped to [-1, 1], and tells the listener. */
	public void moveKnob(float x, float y)
	{
		valueX = Math.max(-1, Math.min(1, x));
		valueY = Math.max(-1, Math.min(1, y));
		e();
		notifyListener();
	}

	public float getValueX() { return valueX; }

	public float getValueY() { return valueY; }

	private void notifyListener()
	{
		if (listener != null) listener.a(this, valueX, valueY);
	}
}
