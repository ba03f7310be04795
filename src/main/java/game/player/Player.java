/*
 * Builds the player's tank in its constructor: a sprite, a dynamic body bound to it, the stats
 * read from preferences, and registration with the scene. fire() queues a PlayerFireTask through
 * Game and tells the multiplayer controller; the task later calls shoot(), which makes a
 * PLAYER_BULLET and appends it to the entities list passed in. The stats are read only once here,
 * so shop purchases reach the player only when a new Player is built.
 */
package game.player;

import activity.Game;

import app.entity2.BaseBody;
import app.entity2.BulletBody;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.GameBodyType;

import game.sprite.GameResources;

import java.util.ArrayList;

import org.andengine.c.d.h_2;

import shop.Direction;

/**
 * The player's tank: a PLAYER body whose user data is its PlayerStats. The stick (PlayerSprite)
 * moves and turns it; the fire button calls fire().
 */
public class Player extends BaseBody {
	private PlayerStats stats;
	private GameResources resources;
	private org.andengine.d.a.a.d_2 physicsWorld;
	/**
	 * The list shoot() appends bullets to; the caller passes it in.
	 */
	private ArrayList entities;
	private Game game;

	public Player(float x, float y, org.andengine.b.a.a_2 camera, org.andengine.opengl.c.c.b_2 region, GameResources resources, org.andengine.d.a.a.d_2 physicsWorld, org.andengine.c.b.e_2 scene, org.andengine.opengl.d.e_2 vbo, ArrayList entities, Game game)
	{
		this.resources = resources;
		this.physicsWorld = physicsWorld;
		this.entities = entities;
		this.game = game;
		stats = new PlayerStats(game.getPreferences());
		sprite = new h_2(x, y, region, vbo);
		sprite.d(0.5f);
		FixtureDef fix = org.andengine.d.a.a.c_2.a(1f, 0f, 1f);
		// The player bullets' negative group: a shot leaving the gun never hits the player itself.
		fix.filter.groupIndex = -2;
		body = org.andengine.d.a.a.c_2.a(physicsWorld, sprite, BodyType.DynamicBody, fix);
		// Only the position follows the body; the stick sets the sprite's rotation itself.
		physicsWorld.a(new org.andengine.d.a.a.a_2(sprite, body, true, false));
		body.setBodyType(GameBodyType.PLAYER);
		// Enemy bullets read the armor from here.
		body.setUserData(stats);
		attachSprite();
		scene.b(sprite);
	}

	/**
	 * The bullet is made on the update thread, as bodies cannot be created while the world steps.
	 * The room (in a quick game) is told, so the other player sees the shot.
	 */
	public void fire()
	{
		game.a(new PlayerFireTask(this));
		game.getMultiplayerController().sendBullet();
	}

	/**
	 * Shoots from the gun's muzzle, nudged per facing the same way the other player's tank does.
	 */
	void shoot()
	{
		// Example: a point of (100, 50) facing DOWN becomes (97.5, 44); facing UP only x moves, to
		// 99.
		float[] point = sprite.e(sprite.e() / 2f, -10f);
		float x = point[0], y = point[1];
		// A null direction matches no branch and leaves the point unchanged.
		if (direction == Direction.DOWN) {
			x -= 2.5f;
			y -= 6f;
		} else if (direction == Direction.LEFT) {
			x += 2f;
			y -= 3.5f;
		} else if (direction == Direction.RIGHT) {
			x -= 6f;
			y -= 2f;
		} else if (direction == Direction.UP) {
			x -= 1f;
		}
		// The bullet takes this tank's direction at the moment of firing.
		BulletBody bullet = new BulletBody(x, y, GameBodyType.PLAYER_BULLET, direction, physicsWorld, resources, (short) 8, 7f);
		resources.getShotSound().d();
		entities.add(bullet);
	}

	public PlayerStats getStats()
	{
		return stats;
	}
}
