/*
 * Turns physics contacts into game effects. A CollisionListener built in the constructor forwards
 * each new contact to dispatchContact, which sorts the two bodies by type and passes them, matched
 * body first, to one of four handlers. The handlers call e, f, g or h on the attached sprites,
 * apply enemy-bullet damage and bonuses to the shared GameState, and ask GameWorld to spawn
 * pickups.
 */
package game.collision;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.GameBodyType;

import game.GameWorld;
import game.entity.EntityType;
import game.state.GameState;
import game.player.PlayerStats;
import app.weapon.EnemyUserData;

import shop.FloatUtils;

import java.util.Random;

import org.andengine.c.d.h_2;
import org.andengine.d.a.a.d_2;

public class CollisionHandler {
	
	/**
	 * Shared state: damage lowers its life and bonuses go through applyBonus, each followed by
	 * setting the HUD dirty flag.
	 */
	private GameState state;
	private GameWorld context;
	
	public CollisionHandler(final GameState state, final d_2 physicsWorld, 
			final GameWorld gameWorld){
		this.state = state;
		this.context = gameWorld;
		//when collision occurs, call corresponding handle methods via contact listener
		physicsWorld.a(createContactListener());
	}
	
	/**
	 * For a bullet, player, wall, enemy or box the player bullet gets e(true); the other body also
	 * gets it unless it is the player or a wall. Bonuses and other types change nothing.
	 */
	private void onPlayerBulletHit(final Body playerBullet, final Body anotherBody){
		switch (anotherBody.getBodyType()) {					
			case PLAYER_BULLET:
			case ENEMY_BULLET:
				playerBullet.getAttachedSprite().e(true);
				anotherBody.getAttachedSprite().e(true);
			 	break;
			
			case PLAYER:
			case WALL:
				playerBullet.getAttachedSprite().e(true);
				break;
			
			case ENEMY:
				playerBullet.getAttachedSprite().e(true);
				anotherBody.getAttachedSprite().e(true);
				break;
			
			case BOX:
				playerBullet.getAttachedSprite().e(true);
				anotherBody.getAttachedSprite().e(true);
				break;
			default:
				break;
		}
	}
	
	//adjust first two arguments to ensure which one is which in method body
	final void dispatchContact(final Body bodyA, final Body bodyB, final Contact contact) {
		// The order of tests sets precedence: a player bullet against an enemy goes to
		// onPlayerBulletHit, an enemy against an enemy bullet or the player goes to
		// onEnemyContact, and onBonusContact only sees pairs with none of the earlier types. Pairs
		// with none of these four types are ignored.
		if (bodyA.getBodyType() == GameBodyType.PLAYER_BULLET) {
			onPlayerBulletHit(bodyA, bodyB);
		} else if (bodyB.getBodyType() == GameBodyType.PLAYER_BULLET) {
			onPlayerBulletHit(bodyB, bodyA);
		} else if (bodyA.getBodyType() == GameBodyType.ENEMY) {
			onEnemyContact(bodyA, bodyB, contact);
		} else if (bodyB.getBodyType() == GameBodyType.ENEMY) {
			onEnemyContact(bodyB, bodyA, contact);
		} else if (bodyA.getBodyType() == GameBodyType.ENEMY_BULLET) {
			onEnemyBulletHit(bodyA, bodyB);
		} else if (bodyB.getBodyType() == GameBodyType.ENEMY_BULLET) {
			onEnemyBulletHit(bodyB, bodyA);
		} else if (bodyA.getBodyType() == GameBodyType.PLAYER) {
			onBonusContact(bodyA, bodyB);
		} else if (bodyB.getBodyType() == GameBodyType.PLAYER) {
			onBonusContact(bodyB, bodyA);
		}
	}

	private void addBonus(final GameBodyType bonus) {
		state.applyBonus(bonus);
		state.setHudDirty(true);
	}
	
	
	private ContactListener createContactListener() {
		return new CollisionListener(this);
	}
	
	/**
	 * Player bullets and enemies never reach here because dispatchContact routes them first, so
	 * the ENEMY_BULLET case means two enemy bullets.
	 */
	private void onEnemyBulletHit(final Body enemyBullet, final Body anotherBody){
		switch (anotherBody.getBodyType()) {		
			case ENEMY_BULLET:
			case BOX:
				enemyBullet.getAttachedSprite().e(true);
				anotherBody.getAttachedSprite().e(true);
			 	break;
			
			// Damage is base = the enemy's attackPower / (the player's armor * 2), scaled by 1 +
			// randomFactor with randomFactor in [0, 0.5).
			// For example, attackPower 4, armor 2 and randomFactor 0.25 give 1.25. Float division means an
			// armor of 0 yields Infinity, not an exception.
			case PLAYER:
				// The casts need EnemyUserData on the enemy bullet and PlayerStats on the player;
				// other user data throws ClassCastException.
				final EnemyUserData udEnemy = (EnemyUserData)enemyBullet.getUserData();
				final PlayerStats udPlayer = (PlayerStats)anotherBody.getUserData();
				final float randomFactor = new Random().nextFloat()/2f;
				final float damage = FloatUtils.round2(udEnemy.getAttackPower()/(udPlayer.getArmor()*2f)
						+ (randomFactor*(udEnemy.getAttackPower()/(udPlayer.getArmor()*2f))));
				final h_2 spritePlayer = anotherBody.getAttachedSprite();	
				context.spawnPickup(spritePlayer.c_()-spritePlayer.g()/2, spritePlayer.o(), 
						EntityType.DAMAGE, null, null, damage);
				// Life is lowered without a floor, so it can drop below zero; only the bullet gets
				// e(true).
				state.setLife(state.getLife() - damage);
				state.setHudDirty(true);
				enemyBullet.getAttachedSprite().e(true);				
				break;
			
			case WALL:
				enemyBullet.getAttachedSprite().e(true);
				break;
			default:
				break;
		}
	}
	
	/**
	 * An enemy bullet whose user data differs from the enemy's falls through to the bonus cases
	 * and gets e(true). Player, enemy, wall and box contacts call f(true) on the enemy (both
	 * enemies for a pair); a wall adds h(true), a box adds g(true).
	 */
	private void onEnemyContact(final Body enemy, final Body anotherBody, final Contact contact){
		switch (anotherBody.getBodyType()) {		
			case ENEMY_BULLET:
				// == compares references, so only the bullet sharing this enemy's user data object
				// is ignored; preSolve repeats the disable while they touch.
				if (enemy.getUserData() == anotherBody.getUserData()){
					contact.setEnabled(false);
					break;
				}
			case BONUS_LIFE:
			case BONUS_BULLET_10:
			case BONUS_BULLET_20:
			case BONUS_SCORE_500:
			case BONUS_SCORE_1000:
						anotherBody.getAttachedSprite().e(true);
			 			break;				
			case PLAYER:
				enemy.getAttachedSprite().f(true);
				break;				
			case ENEMY:
				enemy.getAttachedSprite().f(true);
				anotherBody.getAttachedSprite().f(true);
				break;				
			case WALL:
				enemy.getAttachedSprite().f(true);
				enemy.getAttachedSprite().h(true);
				break;			
			case BOX:
				enemy.getAttachedSprite().f(true);
				enemy.getAttachedSprite().g(true);
				break;	
			default:
				return;
		}
	}
	
	/**
	 * For each of the five bonus types the pickup is spawned, then the state changes, then the
	 * bonus sprite gets e(true).
	 */
	private void onBonusContact(final Body player, final Body bonus){
		switch (bonus.getBodyType()) {		
			case BONUS_LIFE:
			case BONUS_BULLET_10:
			case BONUS_BULLET_20:
			case BONUS_SCORE_500:
			case BONUS_SCORE_1000:
				showBonusAnimation(bonus.getBodyType(), bonus);
				addBonus(bonus.getBodyType());
				bonus.getAttachedSprite().e(true);
			 	break;			
			default:
				break;
		}
	}
	
	/**
	 * Each bonus type spawns the EntityType of the same name with value 0. The throw is not
	 * reached from onBonusContact, which passes only those five types.
	 */
	private void showBonusAnimation(final GameBodyType bonus, final Body body){
		switch (bonus) {
		case BONUS_LIFE:
			context.spawnPickup(body.getAttachedSprite().c_(), 
					body.getAttachedSprite().o(), EntityType.BONUS_LIFE, null, null, 0f);
			break;
		case BONUS_BULLET_10:
			context.spawnPickup(body.getAttachedSprite().c_(), 
					body.getAttachedSprite().o(), EntityType.BONUS_BULLET_10, null, null, 0f);
			break;
		case BONUS_BULLET_20:
			context.spawnPickup(body.getAttachedSprite().c_(), 
					body.getAttachedSprite().o(), EntityType.BONUS_BULLET_20, null, null, 0f);
			break;
		case BONUS_SCORE_500:
			context.spawnPickup(body.getAttachedSprite().c_(), 
					body.getAttachedSprite().o(), EntityType.BONUS_SCORE_500, null, null, 0f);
			break;
		case BONUS_SCORE_1000:
			context.spawnPickup(body.getAttachedSprite().c_(), 
					body.getAttachedSprite().o(), EntityType.BONUS_SCORE_1000, null, null, 0f);
			break;
		default: throw new IllegalArgumentException("Wrong case: " + bonus.toString());
		}
	}
}
