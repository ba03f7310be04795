// Stand-in for the engine's menu scene (obfuscated org.andengine.c.b.b.a_2): items in a column and a click listener. No touch input: clickItem(...) stands for a tap on an item. Not the real engine.
package org.andengine.c.b.b;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends org.andengine.c.b.e_2
{
	private final org.andengine.b.a.b_2 camera;
	private final ArrayList<org.andengine.c.b.b.b.a_2> items = new ArrayList<>();
	private org.andengine.c.b.b.a.d_2 animator = org.andengine.c.b.b.a.d_2.e;
	private b_2 listener;

	public a_2(org.andengine.b.a.b_2 camera)
	{
		this.camera = camera;
	}

	/** Sets the animator. */
	public void a(org.andengine.c.b.b.a.d_2 animator) { this.animator = animator; }

	/** Adds an item. */
	public void a(org.andengine.c.b.b.b.a_2 item)
	{
		items.add(item);
		if (item instanceof org.andengine.c.c_2) b((org.andengine.c.c_2) item);
	}

	/** Builds the layout of the items. */
	public void e()
	{
		List<org.andengine.c.d.h_2> sprites = new ArrayList<>();
		for (org.andengine.c.b.b.b.a_2 item : items)
			if (item instanceof org.andengine.c.d.h_2) sprites.add((org.andengine.c.d.h_2) item);
		if (animator != null && camera != null) animator.layout(sprites, camera.getWidth(), camera.getHeight());
	}

	/** Sets the item click listener. */
	public void a(b_2 listener) { this.listener = listener; }

	public List<org.andengine.c.b.b.b.a_2> getItems() { return items; }

	/** A tap on the item: hands it to the click listener. */
	public boolean clickItem(org.andengine.c.b.b.b.a_2 item)
	{
		// The local coordinates are always 0 here; the engine passes the touch point within the
		// item.
		return listener != null && listener.a(this, item, 0, 0);
	}

	/** A tap on the item with this id; false when there is none. */
	public boolean clickItem(int id)
	{
		for (org.andengine.c.b.b.b.a_2 item : items)
			if (item.b() == id) return clickItem(item);
		return false;
	}
}
