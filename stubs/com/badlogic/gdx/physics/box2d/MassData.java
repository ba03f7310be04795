// Stand-in for Box2D's mass data (com.badlogic.gdx.physics.box2d.MassData); only the mass is used.
package com.badlogic.gdx.physics.box2d;

/**
 * Box2D's mass data also has a centre and rotational inertia.
 */
public class MassData
{
	public float mass;
}
