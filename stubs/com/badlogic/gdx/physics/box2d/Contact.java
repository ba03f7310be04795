// Stand-in for Box2D's contact (com.badlogic.gdx.physics.box2d.Contact) between two touching fixtures.
package com.badlogic.gdx.physics.box2d;

/**
 * Only the fixtures and enabled flag exist; Box2D's contact also gives its manifold, friction and
 * restitution.
 */
public class Contact
{
	private final Fixture fixtureA, fixtureB;
	boolean enabled = true;
	int stamp;

	Contact(Fixture fixtureA, Fixture fixtureB)
	{
		this.fixtureA = fixtureA;
		this.fixtureB = fixtureB;
	}

	public Fixture getFixtureA()
	{
		return fixtureA;
	}

	public Fixture getFixtureB()
	{
		return fixtureB;
	}

	/** Box2D re-enables every contact each step; disabling it in preSolve lets the pair pass for that step. */
	public void setEnabled(boolean flag)
	{
		enabled = flag;
	}
}
