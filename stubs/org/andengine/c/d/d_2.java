// Stand-in for the engine's button sprite (obfuscated org.andengine.c.d.d_2): a touch area with a click listener. No touch input: click() stands for a tap. Not the real engine.
package org.andengine.c.d;

public class d_2 extends h_2 implements org.andengine.c.b.d_2
{
	private e_2 listener;

	public d_2(float x, float y, org.andengine.opengl.c.c.b_2 normal, org.andengine.opengl.c.c.b_2 pressed, org.andengine.opengl.d.e_2 vbo)
	{
		// The pressed region is dropped here; AndEngine's button shows it while touched.
		super(x, y, normal, vbo);
	}

	/** Sets the click listener. */
	public void a(e_2 listener) { this.listener = listener; }

	/** A tap on the button's centre. */
	public void click()
	{
		if (listener != null) listener.a(this, w / 2, h / 2);
	}
}
