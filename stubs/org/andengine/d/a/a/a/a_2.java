// Stand-in for the engine's vector pool (obfuscated org.andengine.d.a.a.a.a_2); not the real engine.
package org.andengine.d.a.a.a;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayDeque;

public class a_2
{
	private static final ArrayDeque<Vector2> POOL = new ArrayDeque<Vector2>();

	public static synchronized Vector2 a(float x, float y)
	{
		Vector2 v = POOL.poll();
		return v == null ? new Vector2(x, y) : v.set(x, y);
	}

	public static synchronized void a(Vector2 v)
	{
		POOL.push(v);
	}
}
