// Stand-in for Box2D's fixture (com.badlogic.gdx.physics.box2d.Fixture); one box per body here.
package com.badlogic.gdx.physics.box2d;

/**
 * Holds only its body and a filter copy; Box2D's fixture also has a shape, density and friction.
 */
public class Fixture
{
	private final Body body;
	final Filter filter = new Filter();

	Fixture(Body body, Filter def)
	{
		this.body = body;
		filter.categoryBits = def.categoryBits;
		filter.maskBits = def.maskBits;
		filter.groupIndex = def.groupIndex;
	}

	public Body getBody()
	{
		return body;
	}
}
