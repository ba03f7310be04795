// Stand-in for the engine's physics factory (obfuscated org.andengine.d.a.a.c_2); not the real engine.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.d.h_2;

public class c_2
{
	static final float PIXELS_PER_METRE = 32f;

	public static FixtureDef a(float density, float elasticity, float friction)
	{
		FixtureDef def = new FixtureDef();
		def.density = density;
		def.restitution = elasticity;
		def.friction = friction;
		return def;
	}

	/** A box body the sprite's scaled size, centred on the sprite's centre in the scene. */
	public static Body a(d_2 world, h_2 shape, BodyDef.BodyType type, FixtureDef fixture)
	{
		float[] centre = shape.e(shape.e() / 2, shape.f() / 2);
		return world.world.createBody(type, centre[0] / PIXELS_PER_METRE, centre[1] / PIXELS_PER_METRE,
				shape.g() / 2 / PIXELS_PER_METRE, shape.h() / 2 / PIXELS_PER_METRE, fixture);
	}
}
