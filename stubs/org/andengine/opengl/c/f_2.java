// Stand-in for the engine's texture options (obfuscated org.andengine.opengl.c.f_2); not the real engine.
package org.andengine.opengl.c;

public class f_2
{
	public static final f_2 b = new f_2(false, false);
	public static final f_2 f = new f_2(true, false);
	public static final f_2 i = new f_2(true, true);

	private final boolean bilinear, repeating;

	private f_2(boolean bilinear, boolean repeating)
	{
		this.bilinear = bilinear;
		this.repeating = repeating;
	}
}
