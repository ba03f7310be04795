/*
 * Frame update handler that, once setActive(true) has been called, tears down every non-null
 * entity in the game world's entity list on each update. For each entry it loads the sprite,
 * connector and body, and destroys the physics body. It then hands the sprite back to the entity
 * factories under the matching object code, or detaches it from the scene for the player and
 * bonuses. Last, it drops the entry from the list. The sprite, connector, body and bodyType fields
 * carry one entity's state between loadEntity, destroyBody and removeAllEntities.
 */
package app.entity2;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.GameBodyType;

import app.weapon.EnemyBase;

import game.GameWorld;
import game.sprite.ObjectType;

import org.andengine.c.d.h_2;

public class BodyUpdater implements org.andengine.b.b.c_2 {

	// ===========================================================
    // Fields
    // ===========================================================
    private GameWorld gameWorld;
	private h_2 sprite;
	private org.andengine.d.a.a.a_2 connector;
	private Body body;
	private GameBodyType bodyType;
	private boolean active;

	// ===========================================================
	// Constructor
	// ===========================================================
	public BodyUpdater(final GameWorld gameWorld)
	{
		this.gameWorld = gameWorld;
		active = false;		
	}

	private void loadEntity(int i) {
		sprite = ((BaseBody)gameWorld.getEntities().get(i)).getSprite();
		// The connector is found through the sprite, so each sprite must have been registered with
		// a connector when its body was built, as the body constructors here do.
		connector = gameWorld.getPhysicsWorld().b().a(sprite);
		body = connector.b();	
		// The type is read now because destroyBody removes the body afterwards.
		bodyType = body.getBodyType();
	}

	private void removeEntity(int i) {
		gameWorld.getEntities().remove(i);
		gameWorld.getEntities().trimToSize();
	}

	@Override
	public void a()
	{

	}

	@Override
	public void a(final float pSecondsElapsed)
	{
		// While active, the sweep repeats on every frame until setActive(false) is called.
		if(active){
			removeAllEntities();
		}
	}
	
	public void setActive(boolean active) {
		this.active = active;
	}
	
	private void removeAllEntities() {
		for (int i=0; i<gameWorld.getEntities().size(); i++) {
			// Null slots are skipped and stay in the list, because the removal at the end of the
			// loop body is never reached for them.
			if (gameWorld.getEntities().get(i) == null) continue;

			// loadEntity must run first, since destroyBody uses the connector and body it sets.
			loadEntity(i);
			destroyBody();

			switch (bodyType) {
			case PLAYER: 
			case BONUS_LIFE: 
			case BONUS_BULLET_10: 
			case BONUS_BULLET_20:
			case BONUS_SCORE_500:
			case BONUS_SCORE_1000:
				// Player and bonus sprites are not given back to a factory. They are detached from
				// the scene and then passed to C.
				gameWorld.getScene().c(sprite);
				sprite.C();
				break;
			case ENEMY: 
				// Index i still holds this enemy, because the entry is removed only after the
				// switch. Its update handler is detached before its sprite is recycled.
				EnemyBase enemy = (EnemyBase)gameWorld.getEntities().get(i);
				gameWorld.getGame().detachFromScene(enemy.getUpdateHandler());
				switch (enemy.enemyType) {
				// VERY_STRONG and STRONG share the ENEMY_STRONG code, so both go back to the same
				// factory.
				case VERY_STRONG:
				case STRONG: 
					gameWorld.getResources().getEntityFactories().a(ObjectType.ENEMY_STRONG.getCode(), sprite);				
					break;
				case FAST:
					gameWorld.getResources().getEntityFactories().a(ObjectType.ENEMY_FAST.getCode(), sprite);				
					break;
				case SLOW:
					gameWorld.getResources().getEntityFactories().a(ObjectType.ENEMY_SLOW.getCode(), sprite);				
					break;
				case TWO_SHOTS:
					gameWorld.getResources().getEntityFactories().a(ObjectType.ENEMY_TWO_SHOTS.getCode(), sprite);				
					break;
				case SMALL:
					gameWorld.getResources().getEntityFactories().a(ObjectType.ENEMY_SMALL.getCode(), sprite);				
					break;					
				case NORMAL: 
					gameWorld.getResources().getEntityFactories().a(ObjectType.ENEMY_NORMAL.getCode(), sprite);				
					break;
				}	
				break;
			case WALL: 
				gameWorld.getResources().getEntityFactories().a(ObjectType.WALL.getCode(), sprite);
				break;
			case BOX: 
				gameWorld.getResources().getEntityFactories().a(ObjectType.BOX.getCode(), sprite);
				break;
			case ENEMY_BULLET: 
			// All three bullet kinds are returned under the single BULLET code, the same one
			// BulletBody takes its sprite from.
			case M_ENEMY_PLAYER_BULLLET: 
			case PLAYER_BULLET: 
				gameWorld.getResources().getEntityFactories().a(ObjectType.BULLET.getCode(), sprite);
				break;
			}

			// The next entity moves down to index i, so i is taken again.
			removeEntity(i--);
		}						
	}

	// Unregisters the connector, detaches the sprite and removes the body from the world
	private void destroyBody() {
		gameWorld.getPhysicsWorld().b(connector);
		body.detachSprite();
		gameWorld.getPhysicsWorld().a(body);
	}
}
