// Stand-in for the engine's text (obfuscated org.andengine.c.e.b_2): an entity whose size comes from the font size and text length; nothing is drawn. Not the real engine.
package org.andengine.c.e;

public class b_2 extends org.andengine.c.c_2
{
	/** Average glyph width as a share of the font size. */
	private static final float GLYPH_WIDTH = 0.6f;
	private final org.andengine.opengl.a.a_2 font;
	private final CharSequence text;

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, org.andengine.opengl.d.e_2 vbo)
	{
		this(x, y, font, text, new c_2(org.andengine.f.b_2.LEFT), vbo);
	}

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, c_2 options, org.andengine.opengl.d.e_2 vbo)
	{
		super(x, y);
		this.font = font;
		this.text = text;
		// Width and height are estimates here; AndEngine's text measures the font's actual glyphs
		// and lines.
		w = text.length() * font.getSize() * GLYPH_WIDTH;
		h = font.getSize();
	}

	/** Width. */
	public float e() { return w; }

	public CharSequence getText() { return text; }
}
