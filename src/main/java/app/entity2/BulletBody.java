/*
 * Creates a moving bullet. It takes a sprite from the factories by the BULLET code, builds a
 * dynamic body flagged as a Box2D bullet for continuous collision against fast motion, and
 * registers a connector. The body's rotation and velocity are then chosen from the direction.
 */
package app.entity2;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.GameBodyType;

import game.sprite.GameResources;
import game.sprite.ObjectType;

import org.andengine.c.d.h_2;

import shop.Direction;

public class BulletBody extends BaseBody {	
	
    public BulletBody(float x, float y, GameBodyType type, Direction direction, org.andengine.d.a.a.d_2 physicsWorld, GameResources gameResources, short bitBullet, float speedBullet){
		this.direction = direction;
    	sprite = (h_2)gameResources.getEntityFactories().a(ObjectType.BULLET.getCode());
		sprite.a_(x, y);
		FixtureDef fix = org.andengine.d.a.a.c_2.a(0f, 0f, 0f);
		// The category bits come from the caller, so each shooter decides the filtering. Player
		// bullets also get group index -2, and Box2D fixtures sharing a negative group index never
		// collide, so player bullets never hit one another.
		fix.filter.categoryBits = bitBullet;
		if(type == GameBodyType.PLAYER_BULLET){
			fix.filter.groupIndex = -2;
		}

		body = org.andengine.d.a.a.c_2.a(physicsWorld, sprite, BodyType.DynamicBody, fix);
		body.setBullet(true);
		physicsWorld.a(new org.andengine.d.a.a.a_2(sprite, body, true, false));

		
		Vector2 dir = new Vector2();
		// Body angle (radians) and sprite rotation (degrees) are kept in step, and the velocity
		// follows the direction. For example, RIGHT gives 1.570796 rad and 90 degrees with
		// velocity (speedBullet, 0). UP uses negative y.
		switch (direction) {
		case UP:
			body.setTransform(body.getWorldCenter(), 0f);
			sprite.c(0f);
			dir = org.andengine.d.a.a.a.a_2.a(0f, -1f*speedBullet);
			break;
		case DOWN:
			body.setTransform(body.getWorldCenter(), 3.141592f);
			sprite.c(180f);
			dir = org.andengine.d.a.a.a.a_2.a(0f, 1f*speedBullet);
			break;
		case LEFT:
			body.setTransform(body.getWorldCenter(), 4.712388f);
			sprite.c(270f);
			dir = org.andengine.d.a.a.a.a_2.a(-1f*speedBullet, 0f);			
			break;
		case RIGHT:
			body.setTransform(body.getWorldCenter(), 1.570796f);
			sprite.c(90f);
			dir = org.andengine.d.a.a.a.a_2.a(1f*speedBullet, 0f);			
			break;
		// Any other direction leaves dir as a zero vector, so the bullet does not move.
		default:
			break;
		}
		attachSprite();
		body.setLinearVelocity(dir);
		org.andengine.d.a.a.a.a_2.a(dir);
		// The type is set last. BodyUpdater reads it to recycle this sprite under the BULLET code.
		body.setBodyType(type);
	}
}
