// Stand-in for Box2D's contact manifold (com.badlogic.gdx.physics.box2d.Manifold); no contact points are kept.
package com.badlogic.gdx.physics.box2d;

/**
 * Empty here; Box2D's manifold holds contact points and a normal.
 */
public class Manifold
{
}
