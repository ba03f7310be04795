/*
 * Builds a static box obstacle. It takes a sprite from the entity factories by the BOX code,
 * places it at (x, y), creates a static body and registers a connector. It then tags the body BOX,
 * which is the tag BodyUpdater switches on to return the sprite under that same code.
 */
package app.entity2;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.GameBodyType;

import game.sprite.ObjectType;

import org.andengine.c.d.h_2;

public class BoxBody extends BaseBody {
	
    public BoxBody(float x, float y, org.andengine.f.a.c.b_2 entityFactories, org.andengine.d.a.a.d_2 physicsWorld){
    	sprite = (h_2) entityFactories.a(ObjectType.BOX.getCode());
		sprite.a_(x, y);
		sprite.d(0f, 0f);
		sprite.d(0.5f);
		FixtureDef fix = org.andengine.d.a.a.c_2.a(0f, 0f, 0f);
		body = org.andengine.d.a.a.c_2.a(physicsWorld, sprite, BodyType.StaticBody, fix);
		physicsWorld.a(new org.andengine.d.a.a.a_2(sprite, body, false, false));
		attachSprite();

		body.setBodyType(GameBodyType.BOX);
	}
}
