/*
 * Checks how CollisionHandler reacts to contacts and how GameObjectUpdater removes flagged
 * entities. touch() builds a fresh physics world with a new handler, puts two overlapping bodies
 * in it and steps once. The sprites it returns are then inspected. The fields game and state are
 * assigned by each test before touch() is called, because touch and body both read them.
 * removalByType instead runs the updater on a real level-1 world, with extra entities added by
 * hand.
 */
package game.collision;

import static com.badlogic.gdx.physics.box2d.GameBodyType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import activity.Game;
import activity.GameHarness;

import app.entity2.BaseBody;
import app.entity2.BulletBody;
import app.entity2.GameBody;
import app.weapon.EnemyBase;
import app.weapon.EnemyUserData;
import app.weapon.FireMode;
import app.weapon.FireProfile;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.GameBodyType;

import game.GameWorld;
import game.player.PlayerStats;
import game.state.GameState;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.d.h_2;
import org.andengine.d.a.a.c_2;
import org.andengine.d.a.a.d_2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shop.Direction;
import shop.ShopData;

@RunWith(RobolectricTestRunner.class)
public class CollisionRulesTest
{
	private Game game;
	private GameState state;

	@After
	public void threaded()
	{
		org.andengine.b.a_2.threaded = true;
	}

	/** Two bodies of the given types and user data made to touch in a new world; their sprites. */
	private h_2[] touch(GameBodyType typeA, Object dataA, GameBodyType typeB, Object dataB)
	{
		// A new world per pair, with zero gravity, keeps contacts from earlier pairs out of the
		// result.
		d_2 physics = new d_2(new Vector2(), false);
		// The handler instance is not kept; only the effect of its construction on physics is
		// used.
		new CollisionHandler(state, physics, game.getLevelController().getGameWorld());
		// Both sprites are made at 100, 100, so the two bodies overlap.
		h_2[] sprites = { body(physics, typeA, dataA), body(physics, typeB, dataB) };
		physics.a(0.02f);
		return sprites;
	}

	private h_2 body(d_2 physics, GameBodyType type, Object data)
	{
		h_2 sprite = new h_2(100, 100, game.getGameResources().getPlayerTexture(), game.t());
		Body body = c_2.a(physics, sprite, BodyType.DynamicBody, c_2.a(1f, 0f, 0f));
		// Type, user data and sprite are set on the body after it is created; the handler reads
		// them from the bodies.
		body.setBodyType(type);
		body.setUserData(data);
		body.setAttachedSprite(sprite);
		return sprite;
	}

	/** Contacts are handled by the bodies' types, whichever body comes first. */
	@Test
	public void dispatchByType()
	{
		game = GameHarness.start();
		state = new GameState(game.getGameResources());
		// An empty ShopData with life 3 and ammo 100.
		state.loadLevel(new ShopData(), 3, 100);
		Object enemy = new EnemyUserData(null, 0, 4, 1);
		h_2[] s = touch(PLAYER_BULLET, null, ENEMY, enemy);
		assertTrue(s[0].M() && s[1].M());
		// The same pair in swapped order gives the same result.
		s = touch(ENEMY, enemy, PLAYER_BULLET, null);
		assertTrue(s[0].M() && s[1].M());
		s = touch(WALL, null, PLAYER_BULLET, null);
		assertTrue(!s[0].M() && s[1].M());
		s = touch(ENEMY_BULLET, null, BOX, null);
		assertTrue(s[0].M() && s[1].M());
		s = touch(ENEMY, enemy, ENEMY_BULLET, enemy);
		// An enemy bullet carrying the enemy's own user data object has no effect on it; a
		// different object with equal arguments does.
		assertFalse(s[0].M() || s[1].M());
		s = touch(ENEMY, enemy, ENEMY_BULLET, new EnemyUserData(null, 0, 4, 1));
		assertTrue(!s[0].M() && s[1].M());
		s = touch(ENEMY, enemy, WALL, null);
		// The enemy's flags are the same whether it meets a wall or a box, and whether it is first
		// or second, and the other body is never touched.
		assertTrue(s[0].N() && s[0].P() && !s[0].O() && !s[1].M());
		s = touch(BOX, null, ENEMY, enemy);
		assertTrue(s[1].N() && s[1].O() && !s[1].P() && !s[0].M());
		s = touch(PLAYER, null, BOX, null);
		assertFalse(s[0].M() || s[1].M());

		int texts = game.getRootScene().getChildren().size();
		s = touch(ENEMY_BULLET, enemy, PLAYER, new PlayerStats(game.getPreferences()));
		assertTrue(s[0].M() && !s[1].M());
		// 4 / (armor 1 * 2), plus up to half again.
		assertTrue(state.getLife() <= 1f && state.getLife() > 0f);
		// The hit adds exactly one child to the root scene. Life went from 3 to between 0 and 1.
		assertEquals(texts + 1, game.getRootScene().getChildren().size());
		s = touch(BONUS_BULLET_10, null, PLAYER, null);
		assertTrue(s[0].M() && !s[1].M());
		// The 10-bullet bonus adds to the starting 100.
		assertEquals(110, state.getAmmo());
	}

	/** Flagged entities leave the world by type: bullets and boxes go, a hit enemy is stunned or killed and counted by kind, a bonus counts a life. */
	@Test
	public void removalByType()
	{
		game = GameHarness.start();
		game.startLevel(1);
		GameHarness.step(game, 1);
		GameWorld world = game.getLevelController().getGameWorld();
		GameState level = world.getLevelStats();
		GameObjectUpdater updater = new GameObjectUpdater(world);

		// Entity 1 of the level is taken to be a box, and the cast fails otherwise.
		BaseBody box = (BaseBody) world.getEntities().get(1);
		// The grid cell is the sprite's coordinates divided by 32; it holds 2 for the box and 0
		// once the box is removed.
		int col = (int) (box.getSprite().c_() / 32), row = (int) (box.getSprite().o() / 32);
		assertEquals(2, world.getCollisionGrid()[col][row]);
		BulletBody bullet = new BulletBody(300, 300, PLAYER_BULLET, Direction.UP, world.getPhysicsWorld(), world.getResources(), (short) 8, 7f);
		world.getEntities().add(bullet);
		GameBody bonus = new GameBody(300, 400, game.t(), world.getPhysicsWorld(), BONUS_LIFE, world.getResources());
		world.getEntities().add(bonus);
		List<EnemyBase> enemies = new ArrayList<>();
		for (FireMode mode : new FireMode[] { FireMode.STRONG, FireMode.NORMAL, FireMode.FAST, FireMode.SLOW, FireMode.SMALL, FireMode.TWO_SHOTS, FireMode.VERY_STRONG })
			enemies.add(new FireProfile(100 + 60 * enemies.size(), 300, world, mode, false));
		// Alive is set by hand to match the seven enemies added outside the spawner.
		level.setEnemiesAlive(7);
		int size = world.getEntities().size();

		for (BaseBody hit : new BaseBody[] { box, bullet, bonus, enemies.get(0) })
			hit.getSprite().e(true);
		updater.a(0.02f);
		updater.a(0.02f);
		// The box, bullet and bonus are gone, but the hit STRONG enemy stays.
		assertEquals(size - 3, world.getEntities().size());
		assertFalse(world.getEntities().contains(box) || world.getEntities().contains(bullet) || world.getEntities().contains(bonus));
		assertEquals(0, world.getCollisionGrid()[col][row]);
		assertEquals(1, level.getBonusesTaken());
		assertTrue(world.getEntities().contains(enemies.get(0)));
		assertTrue(enemies.get(0).getHealth() < 3f && enemies.get(0).getHealth() > 0f);
		float health = enemies.get(0).getHealth();
		updater.a(0.02f);
		// A third update with no new flag leaves health unchanged, so one flag is one hit.
		assertEquals(health, enemies.get(0).getHealth(), 0f);
		assertEquals(0, level.getEnemiesKilled());

		// Each hit is taken once; the enemies are hit until each dies.
		for (int i = 0; i < 100; i++)
		{
			for (EnemyBase enemy : enemies)
				enemy.getSprite().e(true);
			updater.a(0.02f);
		}
		// Ten fewer: the three from before plus all seven enemies.
		assertEquals(size - 10, world.getEntities().size());
		assertEquals(7, level.getEnemiesKilled());
		assertEquals(0, level.getEnemiesAlive());
		// The seven kill scores sum to 3270, the one-of-each weighted total in LevelDataTest's
		// tier bands.
		assertEquals(120 + 500 + 300 + 650 + 400 + 550 + 750, level.getScore());
		assertEquals("1 1 1 1 1 1 1", level.getNormalKilled() + " " + level.getFastKilled() + " " + level.getSlowKilled() + " " + level.getStrongKilled() + " " + level.getSmallKilled() + " " + level.getTwoShotsKilled() + " " + level.getVeryStrongKilled());
	}
}
