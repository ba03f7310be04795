// Stand-in for Box2D's body definition (com.badlogic.gdx.physics.box2d.BodyDef); only its body types are used.
package com.badlogic.gdx.physics.box2d;

/**
 * Has no fields here, unlike Box2D's BodyDef with its position, type and damping.
 */
public class BodyDef
{
	public enum BodyType
	{
		StaticBody, KinematicBody, DynamicBody
	}
}
