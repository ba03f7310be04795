// Stand-in for the engine's menu animator (obfuscated org.andengine.c.b.b.a.d_2): lays the items out in a centred column. Not the real engine.
package org.andengine.c.b.b.a;

import java.util.List;

public class d_2
{
	public static final d_2 e = new d_2();

	/** Centres the items in a column on a width x height screen. */
	public void layout(List<org.andengine.c.d.h_2> items, float width, float height)
	{
		float total = 0;
		for (org.andengine.c.d.h_2 item : items) total += item.f();
		float y = (height - total) / 2;
		for (org.andengine.c.d.h_2 item : items)
		{
			item.a_((width - item.e()) / 2, y);
			y += item.f();
		}
	}
}
