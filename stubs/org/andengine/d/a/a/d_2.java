// Stand-in for the engine's physics world (obfuscated org.andengine.d.a.a.d_2: a Box2D world stepped as an update handler); not the real engine.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

public class d_2 implements org.andengine.b.b.c_2
{
	final World world;
	private final b_2 connectors = new b_2();

	public d_2(Vector2 gravity, boolean allowSleep)
	{
		world = new World(gravity, allowSleep);
	}

	public void a(ContactListener listener)
	{
		world.setContactListener(listener);
	}

	public void a(a_2 connector)
	{
		connectors.add(connector);
	}

	public void b(a_2 connector)
	{
		connectors.remove(connector);
	}

	public void a(Body body)
	{
		world.destroyBody(body);
	}

	public b_2 b()
	{
		return connectors;
	}

	/** One step of the world, then every connector moves its sprite onto its body. */
	@Override
	public void a(float secondsElapsed)
	{
		world.step(secondsElapsed, 8, 8);
		for (a_2 connector : new ArrayList<a_2>(connectors))
		{
			connector.a();
		}
	}

	/** Reset keeps bodies and connectors: after a level ends BodyUpdater still looks up each entity's connector. */
	@Override
	public void a()
	{
	}
}
