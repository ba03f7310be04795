// Stand-in for the engine's scene (obfuscated org.andengine.c.b.e_2): update handlers, children, child scene, touch areas. Not the real engine.
package org.andengine.c.b;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class e_2 extends org.andengine.c.c_2
{
	private final org.andengine.b.b.d_2 handlers = new org.andengine.b.b.d_2(null);
	private final CopyOnWriteArrayList<org.andengine.c.c_2> children = new CopyOnWriteArrayList<>();
	private final CopyOnWriteArrayList<d_2> touchAreas = new CopyOnWriteArrayList<>();
	private volatile e_2 childScene;
	private volatile boolean childModalUpdate;
	protected boolean background = true;

	/** Registers an update handler. */
	public void a(org.andengine.b.b.c_2 handler) { handlers.add(handler); }

	/** Unregisters an update handler. */
	public boolean b(org.andengine.b.b.c_2 handler) { return handlers.remove(handler); }

	/** Attaches a child. */
	public void b(org.andengine.c.c_2 entity)
	{
		if (entity.l()) throw new IllegalStateException("pEntity already has a parent!");
		children.add(entity);
		entity.setParent(this);
	}

	/** Detaches a child. */
	public boolean c(org.andengine.c.c_2 entity)
	{
		if (!children.remove(entity)) return false;
		entity.setParent(null);
		return true;
	}

	/** Sets the child scene. */
	public void a(e_2 scene) { a(scene, false, false, false); }

	/** Sets the child scene; while modalUpdate is set only the child scene updates. */
	public void a(e_2 scene, boolean modalDraw, boolean modalUpdate, boolean modalTouch)
	{
		// modalDraw and modalTouch are ignored here, unlike the engine, which uses them to stop
		// the parent scene drawing and taking touches.
		childModalUpdate = modalUpdate;
		childScene = scene;
	}

	/** Clears the child scene. */
	public void E() { childScene = null; }

	/** Detaches all children. */
	public void s()
	{
		for (org.andengine.c.c_2 child : children) c(child);
	}

	/** Clears the entity modifiers. */
	public void t() { clearModifiers(); }

	/** Clears the update handlers. */
	public void u() { handlers.clear(); }

	/** Clears the touch areas. */
	public void F() { touchAreas.clear(); }

	/** Registers a touch area. */
	public void a(d_2 area) { touchAreas.add(area); }

	/** Background on or off. */
	public void d(boolean enabled) { background = enabled; }

	public e_2 getChildScene() { return childScene; }

	public List<org.andengine.c.c_2> getChildren() { return children; }

	public List<d_2> getTouchAreas() { return touchAreas; }

	public List<org.andengine.b.b.c_2> getUpdateHandlers() { return handlers.list(); }

	@Override
	public void a(float secondsElapsed)
	{
		e_2 child = childScene;
		if (child == null || !childModalUpdate)
		{
			super.a(secondsElapsed);
			handlers.a(secondsElapsed);
			for (org.andengine.c.c_2 entity : children)
				if (entity.getParent() == this) entity.a(secondsElapsed);
		}
		if (child != null) child.a(secondsElapsed);
	}

	/** Reset: also clears the child scene. */
	@Override
	public void a()
	{
		super.a();
		E();
	}
}
