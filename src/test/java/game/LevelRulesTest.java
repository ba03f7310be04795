/*
 * Unit tests of three pieces: GameState's win, finish and bonus rules, LevelController.onGameEnd
 * saving to Preferences, and EnemySpawner's caps. A Game from GameHarness supplies the resources,
 * the level controller and a live GameWorld, and each GameState is built by hand. data() builds a
 * ten-enemy ShopData fixture that the state and spawner tests load.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import activity.Game;
import activity.GameHarness;

import app.weapon.EnemyBase;
import app.weapon.EnemySpawner;
import app.weapon.FireMode;

import com.badlogic.gdx.physics.box2d.GameBodyType;

import game.state.GameState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import shop.ExitReason;
import shop.ShopData;
import storage.Preferences;
import storage.PrefsEditor;

@RunWith(RobolectricTestRunner.class)
public class LevelRulesTest
{
	@After
	public void threaded()
	{
		org.andengine.b.a_2.threaded = true;
	}

	/** A level of one enemy per kind, except two FAST, STRONG and TWO_SHOTS, at most limit alive. */
	static ShopData data(int limit)
	{
		ShopData data = new ShopData();
		// Counts 1+1+1+1+2+2+2 give ten enemies, which is why the win check flips at ten kills
		// below.
		data.normalCount = data.slowCount = data.smallCount = data.veryStrongCount = 1;
		data.fastCount = data.strongCount = data.twoShotsCount = 2;
		data.aliveLimit = limit;
		// apply() is called after every count and the limit are set, so whatever it derives sees
		// the final values.
		data.apply();
		return data;
	}

	/** Finish by ammo (noLife false) or by life (noLife true, life checked last), never while inactive or frozen; win at the target; death; bonuses. */
	@Test
	public void gameStateRules()
	{
		Game game = GameHarness.start();
		GameState state = new GameState(game.getGameResources());
		// The numbers follow from the bonus totals below: 3 is the starting life and 5 the
		// starting ammo.
		state.loadLevel(data(3), 3, 5);
		assertFalse(state.checkFinished() || state.checkWon() || state.isDead());
		state.setEnemiesKilled(9);
		assertFalse(state.checkWon());
		state.setEnemiesKilled(10);
		assertTrue(state.checkWon());
		// Running out of ammo finishes the level without setting noLife.
		state.setAmmo(0);
		assertTrue(state.checkFinished());
		assertFalse(state.noLife);
		state.setLife(0);
		assertTrue(state.checkFinished() && state.noLife && state.isDead());
		state.clear();
		assertFalse(state.checkFinished() || state.checkWon() || state.isDead());
		// After restart with no loadLevel, zero life makes isDead true but checkFinished stays
		// false.
		state.restart();
		state.setLife(0);
		assertFalse(state.checkFinished());
		assertTrue(state.isDead());

		state.loadLevel(data(3), 3, 5);
		state.applyBonus(GameBodyType.BONUS_LIFE);
		state.applyBonus(GameBodyType.BONUS_BULLET_10);
		state.applyBonus(GameBodyType.BONUS_BULLET_20);
		state.applyBonus(GameBodyType.BONUS_SCORE_500);
		state.applyBonus(GameBodyType.BONUS_SCORE_1000);
		// BOX changes nothing. Life is 3 + 1 = 4, ammo is 5 + 10 + 20 = 35 and score is 500 + 1000
		// = 1500.
		state.applyBonus(GameBodyType.BOX);
		assertEquals(4f, state.getLife(), 0f);
		assertEquals(35, state.getAmmo());
		assertEquals(1500, state.getScore());
	}

	/** Money grows by the score (40% on a loss); best score and stars only grow on a better win; the next map unlocks once; a million unlocks the achievement. */
	@Test
	public void levelSaving()
	{
		Game game = GameHarness.start();
		Preferences prefs = game.getPreferences();
		LevelController levels = game.getLevelController();
		game.startLevel(1);
		GameHarness.step(game, 1);
		// Each onGameEnd banks only the score added since the previous one; the later results show
		// scores do not pile up.
		levels.getLevelStats().adjustScore(true, 2000);
		levels.onGameEnd(ExitReason.win);
		// A 2000 win on map 1 gives 2000 money and best score, 3 stars, and unlocks map 2 at 1.
		assertEquals("2000 2000 3 1 0", saved(prefs));
		assertEquals(3, game.getGameResources().getLastTier());

		PrefsEditor editor = prefs.edit();
		// Map 2 is preset to 3 stars to show that a later unlock never lowers a higher stored
		// value.
		editor.putInt("map_2_stars", 3);
		editor.commit();
		levels.getLevelStats().adjustScore(true, 3000);
		levels.onGameEnd(ExitReason.win);
		// 3000 beats 2000, so the best score and stars rise; money is 2000 + 3000.
		assertEquals("5000 3000 4 3 0", saved(prefs));
		levels.getLevelStats().adjustScore(true, 1000);
		levels.onGameEnd(ExitReason.win);
		// A worse win still adds money (6000) but leaves the best score and stars alone. lastScore
		// and lastTier describe this run: 1000, tier 1.
		assertEquals("6000 3000 4 3 0", saved(prefs));
		assertEquals(1000, game.getGameResources().getLastScore());
		assertEquals(1, game.getGameResources().getLastTier());
		levels.getLevelStats().adjustScore(true, 2500);
		levels.onGameEnd(ExitReason.gameOver);
		// The loss banks 40%: 2500 × 0.4 = 1000, so money reaches 7000, while lastScore keeps the
		// 1000 of the last win.
		assertEquals("7000 3000 4 3 0", saved(prefs));
		assertEquals(1000, game.getGameResources().getLastScore());

		assertFalse(prefs.getBoolean("achievement_millionaire", false));
		// 999000 plus a 1000 win reaches exactly one million.
		editor.putInt("money", 999_000);
		editor.commit();
		levels.getLevelStats().adjustScore(true, 1000);
		levels.onGameEnd(ExitReason.win);
		assertTrue(prefs.getBoolean("achievement_millionaire", false));
	}

	/** money, map 1's score and stars, map 2's stars and score. */
	private static String saved(Preferences prefs)
	{
		return prefs.getInt("money", 0) + " " + prefs.getInt("map_1_score", 0) + " " + prefs.getInt("map_1_stars", 0) + " " + prefs.getInt("map_2_stars", 0) + " " + prefs.getInt("map_2_score", 0);
	}

	/** The spawner fills each kind up to its cap, counting kills (a boss's) against it, and stops at the target and at the limit alive. */
	@Test
	public void spawnerCaps()
	{
		Game game = GameHarness.start();
		game.startLevel(1);
		// The level is started only to get a live GameWorld; the spawner below runs against a
		// separate GameState.
		GameHarness.step(game, 1);
		GameWorld world = game.getLevelController().getGameWorld();
		GameState state = new GameState(game.getGameResources());
		// A limit of 20 is above the ten enemies, so only the per-kind caps bind.
		state.loadLevel(data(20), 3, 100);
		assertEquals("{NORMAL=1, FAST=2, SLOW=1, STRONG=2, SMALL=1, TWO_SHOTS=2, VERY_STRONG=1}", spawn(world, state).toString());
		state.loadLevel(data(3), 3, 100);
		// With a limit of 3, only three are alive at the end of the run.
		assertEquals(3, spawn(world, state).values().stream().mapToInt(Integer::intValue).sum());
		state.loadLevel(data(20), 3, 100);
		state.setEnemiesKilled(7);
		// 7 of 10 already killed leaves room for 3 more before the target.
		assertEquals(3, spawn(world, state).values().stream().mapToInt(Integer::intValue).sum());
		state.loadLevel(data(20), 3, 100);
		state.setNormalKilled(1);
		state.setFastKilled(2);
		state.setSlowKilled(1);
		state.setStrongKilled(2);
		state.setSmallKilled(1);
		state.setTwoShotsKilled(2);
		state.setVeryStrongKilled(1);
		// Every kind is killed up to its count, so nothing spawns.
		assertEquals("{}", spawn(world, state).toString());
	}

	/** Runs a new spawner for a while; the enemies it adds to the world, by kind. */
	private static Map<FireMode, Integer> spawn(GameWorld world, GameState state)
	{
		// A new spawner per call keeps no spawn timing between cases. The world is shared, though,
		// so enemies from earlier calls stay in it.
		EnemySpawner spawner = new EnemySpawner(world, state);
		// The snapshot lets only enemies added by this run be counted.
		ArrayList<Object> before = new ArrayList<Object>(world.getEntities());
		for (int i = 0; i < 1000; i++)
		{
			// 1000 iterations of 300 ms each move the shadow clock by 300 s, with an update of
			// 0.02 per iteration.
			ShadowSystemClock.advanceBy(Duration.ofMillis(300));
			spawner.a(0.02f);
		}
		Map<FireMode, Integer> kinds = new EnumMap<>(FireMode.class);
		for (Object entity : world.getEntities())
			if (entity instanceof EnemyBase && !before.contains(entity)) kinds.merge(((EnemyBase) entity).enemyType, 1, Integer::sum);
		// The kinds found in the world must add up to the state's alive count.
		assertEquals(state.getEnemiesAlive(), kinds.values().stream().mapToInt(Integer::intValue).sum());
		return kinds;
	}
}
