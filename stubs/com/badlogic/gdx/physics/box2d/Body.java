// Stand-in for the engine's Box2D fork body (com.badlogic.gdx.physics.box2d.Body, which carries the game's type and sprite); not the real Box2D.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.andengine.c.d.h_2;

public class Body
{
	final BodyDef.BodyType type;
	final Fixture fixture;
	final Vector2 position = new Vector2(), velocity = new Vector2();
	private final Vector2 worldCenter = new Vector2();
	final float halfWidth, halfHeight;
	int id;
	float angle, mass = 1f;
	boolean destroyed, bullet, fixedRotation, awake = true;
	private GameBodyType bodyType;
	private h_2 attachedSprite;
	private Object userData;

	Body(BodyDef.BodyType type, float x, float y, float halfWidth, float halfHeight, FixtureDef def)
	{
		this.type = type;
		this.halfWidth = halfWidth;
		this.halfHeight = halfHeight;
		position.set(x, y);
		fixture = new Fixture(this, def.filter);
	}

	public GameBodyType getBodyType()
	{
		return bodyType;
	}

	public void setBodyType(GameBodyType bodyType)
	{
		this.bodyType = bodyType;
	}

	public h_2 getAttachedSprite()
	{
		return attachedSprite;
	}

	public void setAttachedSprite(h_2 sprite)
	{
		attachedSprite = sprite;
	}

	public void detachSprite()
	{
		attachedSprite = null;
	}

	public Object getUserData()
	{
		return userData;
	}

	public void setUserData(Object userData)
	{
		this.userData = userData;
	}

	/** The centre of the box, in metres; the same vector is reused on every call. */
	public Vector2 getWorldCenter()
	{
		return worldCenter.set(position);
	}

	public float getAngle()
	{
		return angle;
	}

	public void setTransform(Vector2 position, float angle)
	{
		setTransform(position.x, position.y, angle);
	}

	public void setTransform(float x, float y, float angle)
	{
		position.set(x, y);
		this.angle = angle;
	}

	public void setLinearVelocity(Vector2 v)
	{
		velocity.set(v);
	}

	public void setLinearVelocity(float x, float y)
	{
		velocity.set(x, y);
	}

	public void setMassData(MassData data)
	{
		mass = data.mass;
	}

	public void setFixedRotation(boolean flag)
	{
		fixedRotation = flag;
	}

	public void setBullet(boolean flag)
	{
		bullet = flag;
	}

	public void setAwake(boolean flag)
	{
		// The World here never reads awake, so a body put to sleep keeps moving, unlike Box2D.
		awake = flag;
	}

	/** Half extents along x and y; a box turned a quarter (or three quarters) swaps them. */
	float extent(boolean xAxis)
	{
		// Box2D collides the turned polygon, but here the box stays axis-aligned and only swaps
		// its half extents once |sin(angle)| passes 0.7071; at 60 degrees (sin 0.866) width and
		// height trade places.
		boolean turned = Math.abs(Math.sin(angle)) > 0.7071f;
		return xAxis != turned ? halfWidth : halfHeight;
	}

	float min(boolean xAxis)
	{
		return (xAxis ? position.x : position.y) - extent(xAxis);
	}

	float max(boolean xAxis)
	{
		return (xAxis ? position.x : position.y) + extent(xAxis);
	}
}
