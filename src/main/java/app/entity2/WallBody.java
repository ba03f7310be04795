/*
 * Builds a static wall tile. It takes a sprite from the entity factories by the WALL code, places
 * it at (x, y), creates a static body and registers a connector. It then tags the body WALL so
 * BodyUpdater can return the sprite to the factory under that code.
 */
package app.entity2;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.GameBodyType;

import game.sprite.GameResources;
import game.sprite.ObjectType;

import org.andengine.c.d.h_2;

public class WallBody extends BaseBody {
	
    public WallBody(float x, float y, GameResources gameResources, org.andengine.d.a.a.d_2 physicsWorld){
    	
    	sprite = (h_2)gameResources.getEntityFactories().a(ObjectType.WALL.getCode());
		sprite.a_(x, y);
		sprite.d(0f, 0f);
		sprite.d(0.5f);
		FixtureDef fix = org.andengine.d.a.a.c_2.a(0f, 0f, 0f);
		body = org.andengine.d.a.a.c_2.a(physicsWorld, sprite, BodyType.StaticBody, fix);
		physicsWorld.a(new org.andengine.d.a.a.a_2(sprite, body, false, false));
		attachSprite();
		body.setBodyType(GameBodyType.WALL);
	}
}
