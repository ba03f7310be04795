// Stand-in for the engine's physics connector list (obfuscated org.andengine.d.a.a.b_2); not the real engine.
package org.andengine.d.a.a;

import java.util.ArrayList;

import org.andengine.c.d.h_2;

public class b_2 extends ArrayList<a_2>
{
	/** The connector of this sprite, or null. */
	public a_2 a(h_2 shape)
	{
		for (a_2 connector : this)
		{
			if (connector.shape == shape)
			{
				return connector;
			}
		}
		return null;
	}
}
