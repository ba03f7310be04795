// Stand-in for the engine (obfuscated org.andengine.b.a_2): update handlers, the scene and the managers; frames are stepped by the activity's update thread, or by a test when threaded is false. Nothing is drawn. Not the real engine.
package org.andengine.b;

import java.util.concurrent.ConcurrentLinkedQueue;

public class a_2
{
	/** When false the activity runs no update thread; a test steps frames itself with a(nanos). */
	public static volatile boolean threaded = true;

	/** Elapsed nanoseconds. */
	public long a;
	/** Elapsed seconds. */
	public float b;
	/** The engine's update handlers; the first one runs the queued update-thread runnables. */
	public final org.andengine.b.b.d_2 d = new org.andengine.b.b.d_2(this);
	protected final org.andengine.b.c.b_2 options;
	private volatile org.andengine.c.b.e_2 scene;
	private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
	private final org.andengine.opengl.c.d_2 textureManager = new org.andengine.opengl.c.d_2();
	private final org.andengine.opengl.d.e_2 vertexBufferManager = new org.andengine.opengl.d.e_2();
	private final org.andengine.opengl.a.c_2 fontManager = new org.andengine.opengl.a.c_2();
	/**
	 * The sound manager always exists in this stub, unlike the engine, which creates it only when
	 * the options ask for sound and otherwise throws from its getter.
	 */
	private final org.andengine.a.c.c_2 soundManager = new org.andengine.a.c.c_2();

	public a_2(org.andengine.b.c.b_2 options)
	{
		this.options = options;
		d.add(new org.andengine.b.b.c_2()
		{
			public void a(float secondsElapsed)
			{
				for (Runnable runnable; (runnable = queue.poll()) != null;) runnable.run();
			}

			public void a()
			{
			}
		});
	}

	/** One frame of nanoSeconds: one step. */
	public synchronized void a(long nanoSeconds)
	{
		float seconds = nanoSeconds * 0.000000001f;
		a += nanoSeconds;
		b += seconds;
		d.a(seconds);
		b(seconds);
		a(seconds);
	}

	/** Per-step pass: updates the scene. */
	public synchronized void b(float secondsElapsed)
	{
		org.andengine.c.b.e_2 current = scene;
		if (current != null) current.a(secondsElapsed);
	}

	/** Per-frame pass. */
	public void a(float secondsElapsed)
	{
	}

	/** Registers an update handler. */
	public void a(org.andengine.b.b.c_2 handler) { d.add(handler); }

	/** Unregisters an update handler. */
	public void b(org.andengine.b.b.c_2 handler) { d.remove(handler); }

	/** Sets the scene. */
	public void a(org.andengine.c.b.e_2 scene) { this.scene = scene; }

	public org.andengine.c.b.e_2 getScene() { return scene; }

	/** Runs the runnable at the start of the next step. */
	public void post(Runnable runnable) { queue.add(runnable); }

	/** Texture manager. */
	public org.andengine.opengl.c.d_2 h() { return textureManager; }

	public org.andengine.opengl.d.e_2 getVertexBufferManager() { return vertexBufferManager; }

	public org.andengine.opengl.a.c_2 getFontManager() { return fontManager; }

	public org.andengine.a.c.c_2 getSoundManager() { return soundManager; }
}
