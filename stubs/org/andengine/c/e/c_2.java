// Stand-in for the engine's text options (obfuscated org.andengine.c.e.c_2); not the real engine.
package org.andengine.c.e;

public class c_2
{
	private final org.andengine.f.b_2 align;

	public c_2(org.andengine.f.b_2 align)
	{
		this.align = align;
	}
}
