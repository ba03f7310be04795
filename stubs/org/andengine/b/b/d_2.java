// Stand-in for the engine's update handler list (obfuscated org.andengine.b.b); not the real engine.
package org.andengine.b.b;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Handlers may register or unregister handlers (themselves too) while the list updates; one that is
 * unregistered during a pass is not run later in that pass.
 */
public class d_2 implements c_2
{
	private final CopyOnWriteArrayList<c_2> handlers = new CopyOnWriteArrayList<>();
	private final Object lock;

	public d_2(Object lock)
	{
		this.lock = lock == null ? this : lock;
	}

	public void add(c_2 handler) { handlers.add(handler); }

	public boolean remove(c_2 handler) { return handlers.remove(handler); }

	public void clear() { handlers.clear(); }

	public List<c_2> list() { return handlers; }

	public void a(float secondsElapsed)
	{
		synchronized (lock)
		{
			for (c_2 handler : handlers)
				if (handlers.contains(handler)) handler.a(secondsElapsed);
		}
	}

	public void a()
	{
		for (c_2 handler : handlers) handler.a();
	}
}
