// Stand-in for the engine's generic pool (obfuscated org.andengine.f.a.c.a_2); not the real engine.
package org.andengine.f.a.c;

import java.util.ArrayList;

public abstract class a_2
{
	private final ArrayList<Object> available = new ArrayList<>();

	/** Makes a new item. */
	public abstract Object b();

	/** Called on an item as it is obtained. */
	public void a(Object item)
	{
	}

	/** Called on an item as it is recycled. */
	public void b(Object item)
	{
	}

	/** Allocates count items ahead. */
	public synchronized void a(int count)
	{
		for (int i = 0; i < count; i++) available.add(b());
	}

	public synchronized Object obtain()
	{
		Object item = available.isEmpty() ? b() : available.remove(available.size() - 1);
		a(item);
		return item;
	}

	public synchronized void recycle(Object item)
	{
		if (item == null) throw new IllegalArgumentException("Cannot recycle null item!");
		b(item);
		available.add(item);
	}
}
