// Stand-in for the engine's multi pool (obfuscated org.andengine.f.a.c.b_2): one pool per key. Not the real engine.
package org.andengine.f.a.c;

import java.util.concurrent.ConcurrentHashMap;

public class b_2
{
	private final ConcurrentHashMap<Integer, a_2> pools = new ConcurrentHashMap<>();

	/** Registers the pool for key. */
	public void a(int key, a_2 pool) { pools.put(key, pool); }

	/** Obtains an item from key's pool; null when no pool has that key. */
	public Object a(int key)
	{
		a_2 pool = pools.get(key);
		return pool == null ? null : pool.obtain();
	}

	/** Recycles item into key's pool. */
	public void a(int key, Object item)
	{
		a_2 pool = pools.get(key);
		if (pool != null) pool.recycle(item);
	}
}
