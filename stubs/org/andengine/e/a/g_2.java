// Stand-in for the engine's layout game activity (obfuscated org.andengine.e.a.g_2): makes the engine in onCreate, runs the game's create callbacks on the first onResume, and steps frames on an update thread while resumed. Not the real engine.
package org.andengine.e.a;

import android.app.Activity;
import android.os.Bundle;

public abstract class g_2 extends Activity
{
	/** The engine. */
	public org.andengine.b.a_2 b;
	private boolean created;
	private volatile boolean running;
	private Thread updateThread;

	/** Engine options. */
	public abstract org.andengine.b.c.b_2 a();

	/** Makes the engine. */
	public abstract org.andengine.b.a_2 a(org.andengine.b.c.b_2 options);

	/** Layout id. */
	protected abstract int b();

	/** Render view id. */
	protected abstract int c();

	public abstract void a(org.andengine.e.b_2 callback);

	public abstract void a(org.andengine.e.c_2 callback);

	public abstract void a(org.andengine.c.b.e_2 scene, org.andengine.e.d_2 callback);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		b = a(a());
		setContentView(b());
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (!created)
		{
			created = true;
			// The create callbacks run here on the UI thread at the first resume; AndEngine's
			// activity runs them when its render surface is created, on the render thread.
			createGame();
		}
		startUpdateThread();
	}

	@Override
	protected void onPause()
	{
		stopUpdateThread();
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		stopUpdateThread();
		super.onDestroy();
	}

	/** Resources, then scene, then populate, as when the engine's surface has been created. */
	private void createGame()
	{
		a(new org.andengine.e.b_2()
		{
			public void a()
			{
				g_2.this.a(new org.andengine.e.c_2()
				{
					public void a(final org.andengine.c.b.e_2 scene)
					{
						b.a(scene);
						g_2.this.a(scene, new org.andengine.e.d_2()
						{
							// Does nothing here; AndEngine's activity goes on to its game-created
							// and game-resumed steps.
							public void a()
							{
							}
						});
					}
				});
			}
		});
	}

	private synchronized void startUpdateThread()
	{
		if (updateThread != null || !org.andengine.b.a_2.threaded) return;
		running = true;
		final org.andengine.b.a_2 engine = b;
		updateThread = new Thread(new Runnable()
		{
			public void run()
			{
				long last = System.nanoTime();
				while (running)
				{
					try
					{
						Thread.sleep(16);
					}
					catch (InterruptedException e)
					{
						return;
					}
					long now = System.nanoTime();
					synchronized (engine)
					{
						if (running && org.andengine.b.a_2.threaded) engine.a(now - last);
					}
					last = now;
				}
			}
		}, "UpdateThread");
		updateThread.setDaemon(true);
		updateThread.start();
	}

	private synchronized void stopUpdateThread()
	{
		running = false;
		Thread thread = updateThread;
		updateThread = null;
		if (thread == null || thread == Thread.currentThread()) return;
		thread.interrupt();
		try
		{
			thread.join(2000);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	/** Runs the runnable on the update thread, at the start of the next engine step. */
	public void a(Runnable runnable) { b.post(runnable); }

	/** Engine. */
	public org.andengine.b.a_2 s() { return b; }

	/** Vertex buffer object manager. */
	public org.andengine.opengl.d.e_2 t() { return b.getVertexBufferManager(); }

	/** Texture manager. */
	public org.andengine.opengl.c.d_2 u() { return b.h(); }

	/** Font manager. */
	public org.andengine.opengl.a.c_2 v() { return b.getFontManager(); }

	/** Sound manager. */
	public org.andengine.a.c.c_2 w() { return b.getSoundManager(); }
}
