// Stand-in for Box2D's contact impulse (com.badlogic.gdx.physics.box2d.ContactImpulse); no impulses are computed.
package com.badlogic.gdx.physics.box2d;

/**
 * Empty here; Box2D's impulse carries normal and tangent impulses.
 */
public class ContactImpulse
{
}
