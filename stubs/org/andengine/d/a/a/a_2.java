// Stand-in for the engine's physics connector (obfuscated org.andengine.d.a.a.a_2: ties a sprite to a body); not the real engine.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.d.h_2;

public class a_2
{
	final h_2 shape;
	private final Body body;
	private final boolean updatePosition, updateRotation;

	public a_2(h_2 shape, Body body, boolean updatePosition, boolean updateRotation)
	{
		this.shape = shape;
		this.body = body;
		this.updatePosition = updatePosition;
		this.updateRotation = updateRotation;
	}

	public Body b()
	{
		return body;
	}

	/** Moves the sprite so its centre sits on the body's centre, and turns it to the body's angle. */
	void a()
	{
		Vector2 centre = body.getWorldCenter();
		if (updatePosition)
		{
			shape.a_(centre.x * c_2.PIXELS_PER_METRE - shape.e() / 2, centre.y * c_2.PIXELS_PER_METRE - shape.f() / 2);
		}
		if (updateRotation)
		{
			shape.c((float) Math.toDegrees(body.getAngle()));
		}
	}
}
