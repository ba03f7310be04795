// Stand-in for Box2D's fixture definition (com.badlogic.gdx.physics.box2d.FixtureDef); not the real Box2D.
package com.badlogic.gdx.physics.box2d;

/**
 * No shape or isSensor here, unlike Box2D's definition.
 */
public class FixtureDef
{
	public float density, restitution, friction;
	public final Filter filter = new Filter();
}
