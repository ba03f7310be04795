// Stand-in for Box2D's world (com.badlogic.gdx.physics.box2d.World): axis-aligned boxes, no rigid-body solver; not the real Box2D.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class World
{
	/** Boxes this close count as touching; a gap this small is not yet an overlap. */
	private static final float SKIN = 0.02f, EPSILON = 0.0001f;
	private final Vector2 gravity = new Vector2();
	private final ArrayList<Body> bodies = new ArrayList<Body>();
	private final HashMap<Long, Contact> contacts = new HashMap<Long, Contact>();
	private final Manifold manifold = new Manifold();
	private ContactListener listener;
	private int lastId, stamp;

	/**
	 * doSleep is ignored and bodies never sleep, unlike Box2D.
	 */
	public World(Vector2 gravity, boolean doSleep)
	{
		this.gravity.set(gravity);
	}

	public void setContactListener(ContactListener listener)
	{
		this.listener = listener;
	}

	/** A box body centred at (x, y) with the given half extents, all in metres. */
	public Body createBody(BodyDef.BodyType type, float x, float y, float halfWidth, float halfHeight, FixtureDef def)
	{
		Body body = new Body(type, x, y, halfWidth, halfHeight, def);
		body.id = ++lastId;
		bodies.add(body);
		return body;
	}

	/** As in Box2D, the body's contacts end (endContact); safe to call from a callback. */
	public void destroyBody(Body body)
	{
		if (!bodies.remove(body))
		{
			return;
		}
		body.destroyed = true;
		ArrayList<Contact> ended = new ArrayList<Contact>();
		for (Contact contact : contacts.values())
		{
			if (contact.getFixtureA().getBody() == body || contact.getFixtureB().getBody() == body)
			{
				ended.add(contact);
			}
		}
		contacts.values().removeAll(ended);
		end(ended);
	}

	/** Long steps are cut into steps of at most 1/60 s (10 at most), so nothing skips through a box. */
	public void step(float timeStep, int velocityIterations, int positionIterations)
	{
		// The iteration counts are ignored, unlike Box2D; timeStep 1/30 gives 2 substeps of 1/60
		// s, while a 1 s step gives the cap of 10 substeps of 0.1 s.
		int steps = Math.min(10, Math.max(1, (int) Math.ceil(timeStep * 60f)));
		for (int i = 0; i < steps; i++)
		{
			collide();
			move(timeStep / steps);
		}
	}

	/** Finds the touching pairs (one body at least dynamic) and reports them: begin once, preSolve every step, end when apart. */
	private void collide()
	{
		// postSolve is never called here, unlike Box2D.
		stamp++;
		ArrayList<Body> list = new ArrayList<Body>(bodies);
		for (Body a : list)
		{
			for (Body b : list)
			{
				if (a.type == BodyDef.BodyType.DynamicBody && (b.type != BodyDef.BodyType.DynamicBody || a.id < b.id))
				{
					touch(a, b);
				}
			}
		}
		ArrayList<Contact> ended = new ArrayList<Contact>();
		for (Iterator<Contact> it = contacts.values().iterator(); it.hasNext();)
		{
			Contact contact = it.next();
			if (contact.stamp != stamp)
			{
				it.remove();
				ended.add(contact);
			}
		}
		end(ended);
	}

	private void touch(Body a, Body b)
	{
		if (a.destroyed || b.destroyed || !overlap(a, b, true, SKIN) || !overlap(a, b, false, SKIN)
				|| !a.fixture.filter.accepts(b.fixture.filter))
		{
			return;
		}
		Contact contact = contacts.get(key(a, b));
		boolean begins = contact == null;
		if (begins)
		{
			contact = new Contact(a.fixture, b.fixture);
			contacts.put(key(a, b), contact);
		}
		contact.stamp = stamp;
		contact.enabled = true;
		if (listener != null && begins)
		{
			listener.beginContact(contact);
		}
		if (listener != null && !a.destroyed && !b.destroyed)
		{
			listener.preSolve(contact, manifold);
		}
	}

	private void end(ArrayList<Contact> ended)
	{
		for (Contact contact : ended)
		{
			if (listener != null)
			{
				listener.endContact(contact);
			}
		}
	}

	/** Moves every non-static body by its velocity; dynamic bodies stop at static boxes they collide with. */
	private void move(float dt)
	{
		// Unlike Box2D, only dynamic-against-static pairs block movement: dynamic and kinematic
		// bodies pass through each other, restitution is ignored and angles never change.
		for (Body body : new ArrayList<Body>(bodies))
		{
			if (body.type == BodyDef.BodyType.StaticBody)
			{
				continue;
			}
			if (body.type == BodyDef.BodyType.DynamicBody)
			{
				body.velocity.mulAdd(gravity, dt);
			}
			body.position.x += sweep(body, true, body.velocity.x * dt);
			body.position.y += sweep(body, false, body.velocity.y * dt);
		}
	}

	/** How far a body may go along one axis before it meets a static box (it stops there, its velocity kept); a pair disabled in preSolve passes. */
	private float sweep(Body body, boolean xAxis, float distance)
	{
		if (body.type != BodyDef.BodyType.DynamicBody || distance == 0)
		{
			return distance;
		}
		float allowed = Math.abs(distance);
		for (Body other : bodies)
		{
			if (other.type != BodyDef.BodyType.StaticBody || !overlap(body, other, !xAxis, -EPSILON)
					|| !body.fixture.filter.accepts(other.fixture.filter))
			{
				continue;
			}
			Contact contact = contacts.get(key(body, other));
			if (contact != null && !contact.enabled)
			{
				continue;
			}
			float gap = distance > 0 ? other.min(xAxis) - body.max(xAxis) : body.min(xAxis) - other.max(xAxis);
			if (gap > -EPSILON && gap < allowed)
			{
				allowed = Math.max(gap, 0);
			}
		}
		return distance > 0 ? allowed : -allowed;
	}

	private static boolean overlap(Body a, Body b, boolean xAxis, float margin)
	{
		return a.min(xAxis) < b.max(xAxis) + margin && b.min(xAxis) < a.max(xAxis) + margin;
	}

	private static long key(Body a, Body b)
	{
		return ((long) a.id << 32) | b.id;
	}
}
