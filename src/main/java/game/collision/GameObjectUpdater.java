/*
 * Handles entities that collisions have marked. a(float) walks GameWorld's entity list and, for
 * each marked entry, loadBody fills the sprite, a_2 and Body fields before a handler is chosen by
 * body type; handlers read those fields, so loadBody must come first for the same index. Handlers
 * detach the body, spawn pickups, update GameState counters and drop the entry from the list,
 * except that an enemy with health left stays in the list.
 */
package game.collision;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.GameBodyType;

import app.weapon.EnemyBase;
import app.entity2.BaseBody;
import game.GameWorld;
import game.entity.EntityType;
import game.player.Player;
import game.sprite.ObjectType;
import game.state.GameState;

import shop.FloatUtils;

import java.util.Random;

import org.andengine.b.b.c_2;
import org.andengine.c.d.h_2;
import org.andengine.d.a.a.a_2;

public class GameObjectUpdater implements  c_2{

	/**
	 * Scratch state for the entity being handled, overwritten by loadBody for each marked entry.
	 */
	private h_2 sprite;
	private a_2 connector;
	private Body body;
	private GameBodyType bodyType;
	private EnemyBase enemy;
	private Player player;
	private float randomFactor, damage;
	private GameWorld context;
	private GameState level;
	private Random random;
	
	public GameObjectUpdater(final GameWorld context){
		this.context = context;
		this.level = context.getLevelStats();
		this.random = new Random();
	}
	
	private void handleWallHit(final int index){
		detachFromWorld();
		context.getResources().getEntityFactories().a(ObjectType.WALL.getCode(), sprite);	
		removeEntity(index);
	}
	
	private void maybeDropBonus(final h_2 box){
		context.maybeSpawnBonus(box.c_(), 
				box.o(), 6);
	}
	
	/**
	 * The bonus chance is skipped when sprite.Q() is true; the cell is cleared and a BOX pickup
	 * spawned either way.
	 */
	private void handleBox(final int index){
		detachFromWorld();
		if (!sprite.Q()){
			maybeDropBonus(sprite);
		}
		context.clearCellAt(sprite.c_(), sprite.o());			
		context.spawnPickup(sprite.c_(), 
				sprite.o(), EntityType.BOX, null, null, 0f);
		context.getResources().getEntityFactories().a(ObjectType.BOX.getCode(), sprite);
		removeEntity(index);
	}
	
	/**
	 * The bullet's direction is read before removeEntity, which shifts the list and would change
	 * what index points to.
	 */
	private void handleBullet(final int index){
		detachFromWorld();
		context.spawnPickup(sprite.c_(), sprite.o(), 
				EntityType.BULLET, bodyType, ((BaseBody)context.getEntities().
						get(index)).getDirection(), 0f);
		context.getResources().getEntityFactories().a(ObjectType.BULLET.getCode(), sprite);
		removeEntity(index);
	}
	
	/**
	 * Used for the player and bonuses; unlike the other handlers it makes no entity factory call.
	 */
	private void removeAndDispose(final int index){
		detachFromWorld();
		context.getScene().c(sprite);		
		sprite.C();
		removeEntity(index);
	}
	
	/**
	 * Goes through the same removal path as the player, then counts one more bonus taken in
	 * bonusesTaken, which the lucky achievement reads; the player's life is GameState's life.
	 */
	private void handleBonusPickup(final int index){
		removeAndDispose(index);
		level.setBonusesTaken(level.getBonusesTaken() + 1);
	}
	
	private void loadBody(final int index){
		sprite = ((BaseBody)context.getEntities().get(index)).getSprite();
		connector = context.getPhysicsWorld().b().a(sprite);
		body = connector.b();
		bodyType = body.getBodyType();
	}
		
	/**
	 * remove shifts every later entry down one place, which is why a(float) steps back after a
	 * removal; trimToSize then cuts the capacity to the size.
	 */
	private void removeEntity(final int index){
		context.getEntities().remove(index);
		context.getEntities().trimToSize();
	}
	
	/**
	 * Uses the connector and body from the last loadBody call, so it must follow loadBody for the
	 * same index.
	 */
	private void detachFromWorld(){
		context.getPhysicsWorld().b(connector);
		body.detachSprite();
		context.getPhysicsWorld().a(body);
	}
	
	private void handleEnemy(final int index){
		
		// Index 0 is cast to Player, so the player must be the list's first entry when an enemy is
		// handled.
		enemy = (EnemyBase)context.getEntities().get(index);
		player = (Player)context.getEntities().get(0);
		
		// Damage is attackPower / (armor * 2), raised by up to 50 percent. For example, attack
		// 6, armor 3 and factor 0.2 give 1.2. It is subtracted from the enemy's remaining health.
		randomFactor = random.nextFloat()/2f;
		damage = (player.getStats().getAttackPower()/(enemy.getArmor()*2f));
		damage += damage*randomFactor;
		damage = FloatUtils.round2(damage);
		enemy.setHealth(enemy.getHealth() - damage);
		context.spawnPickup(sprite.c_()-sprite.g()/2f, sprite.o(), EntityType.DAMAGE, 
				GameBodyType.ENEMY, null, damage);
		
		// An enemy with health left is only stunned. It stays in the world and its entity is kept.
		if (enemy.getHealth() > 0){
			// The hit is taken once: the mark is cleared so the next frame does not hit it again.
			enemy.setMarkedForRemoval(false);
			enemy.setMoving(false);
			enemy.setHit(true);
			enemy.setFrozen(true);
		}
		else
		{
			// Health of 0 or below lands here. VERY_STRONG and STRONG share the ENEMY_STRONG code;
			// an unlisted type skips its counter and factory call but still counts as killed
			// below.
			detachFromWorld();
			
			switch (enemy.enemyType) {
			case NORMAL:
				level.setNormalKilled(level.getNormalKilled() + 1);
				context.getResources().getEntityFactories().a(ObjectType.ENEMY_NORMAL.getCode(), sprite);
				break;
			case FAST:
				level.setFastKilled(level.getFastKilled() + 1);
				context.getResources().getEntityFactories().a(ObjectType.ENEMY_FAST.getCode(), sprite);
				break;
			case SLOW:
				level.setSlowKilled(level.getSlowKilled() + 1);
				context.getResources().getEntityFactories().a(ObjectType.ENEMY_SLOW.getCode(), sprite);
				break;
			case VERY_STRONG:
				level.setVeryStrongKilled(level.getVeryStrongKilled() + 1);
				context.getResources().getEntityFactories().a(ObjectType.ENEMY_STRONG.getCode(), sprite);
				break;
			case TWO_SHOTS:
				level.setTwoShotsKilled(level.getTwoShotsKilled() + 1);
				context.getResources().getEntityFactories().a(ObjectType.ENEMY_TWO_SHOTS.getCode(), sprite);
				break;
			case SMALL:
				level.setSmallKilled(level.getSmallKilled() + 1);
				context.getResources().getEntityFactories().a(ObjectType.ENEMY_SMALL.getCode(), sprite);
				break;
			case STRONG:
				level.setStrongKilled(level.getStrongKilled() + 1);
				context.getResources().getEntityFactories().a(ObjectType.ENEMY_STRONG.getCode(), sprite);
				break;
			default:
				break;
			}
					
			level.setEnemiesAlive(level.getEnemiesAlive() - 1);
			level.setEnemiesKilled(level.getEnemiesKilled() + 1);
			level.adjustScore(true, enemy.getKillScore());
			level.setHudDirty(true);
			context.maybeSpawnBonus(sprite.c_() + sprite.h()/8, sprite.o() + sprite.h()/2, 5);
			context.spawnPickup(sprite.c_() + sprite.g()/2, sprite.o() + sprite.h()/2, 
					EntityType.ENEMY, null, null, 0f);
			context.getGame().detachFromScene(enemy.getUpdateHandler());
			removeEntity(index);		
		}
	}
	
	@Override
	public void a(final float pSecondsElapsed) {
		
		for (int i=0; i<context.getEntities().size();i++){
			if (!(context.getEntities().get(i)==null)){
				if (((BaseBody)context.getEntities().get(i)).isMarkedForRemoval()){
					// A handler that removes its entity moves the next one down to index i.
					int count = context.getEntities().size();
					loadBody(i);
					switch (bodyType){
					case PLAYER_BULLET:
					case ENEMY_BULLET:
					case M_ENEMY_PLAYER_BULLLET:
						handleBullet(i);
						break;
					case PLAYER:
						removeAndDispose(i);
						break;
					case ENEMY:
						handleEnemy(i);
						break;
					case WALL:
						handleWallHit(i);
						break;
					case BOX:
						handleBox(i);
						break;
					case BONUS_LIFE:
					case BONUS_BULLET_10:
					case BONUS_BULLET_20:
					case BONUS_SCORE_500:
					case BONUS_SCORE_1000:
						handleBonusPickup(i);
						break;
					}
					// Example: with five entries and a removal at i = 2, the old index 3 is now 2,
					// so i drops to 1 and i++ returns to 2. A stunned enemy keeps the size, so
					// there is no step back.
					if (context.getEntities().size() < count) i--;
				}
			}
		}
	}

	@Override
	public void a() {	
	}
}
