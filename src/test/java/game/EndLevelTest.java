/*
 * Plays whole levels through a Game activity hosted by Robolectric and checks the end screens and
 * the values written to Preferences. Level 1 is played to a win and level 2 to a loss by spent
 * ammo. Then the Again, Back and Next buttons are tried, and level 40 is finished with a raised
 * attack power. The helpers advance frames through GameHarness: kill marks enemies each frame and
 * fireAll empties the ammo. The single test runs in order, and each step depends on the money,
 * unlocked maps and screen that the previous step left.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.Game;
import activity.GameHarness;

import android.widget.TextView;

import app.entity.CounterButton;
import app.entity2.BaseBody;
import app.weapon.EnemyBase;
import app.weapon.FireMode;

import com.gmail.game.hunter.steel.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import storage.Preferences;
import storage.PrefsEditor;

@RunWith(RobolectricTestRunner.class)
public class EndLevelTest
{
	@After
	public void threaded()
	{
		// The flag is static, so it is set back to true after every test; a value left by one test
		// would otherwise carry into the next in the same JVM.
		org.andengine.b.a_2.threaded = true;
	}

	/** Steps frames, every enemy on the field hit each frame as by a player's bullet, until the level ends or the kills reach the given count. */
	static void kill(Game game, int kills)
	{
		// The 5000-frame bound keeps a level that never ends from hanging the run; a later
		// assertion then fails instead. A count of 99 is above level 1's ten enemies, so in
		// practice the loop stops when the screen leaves the game screen.
		for (int i = 0; i < 5000 && GameHarness.screen(game) == R.id.screen_game && game.getLevelController().getLevelStats().getEnemiesKilled() < kills; i++)
		{
			// The entity list is read again every frame because enemies keep appearing over time;
			// only EnemyBase entities are marked.
			for (Object entity : game.getLevelController().getGameWorld().getEntities())
				if (entity instanceof EnemyBase) ((BaseBody) entity).getSprite().e(true);
			GameHarness.step(game, 1);
		}
	}

	/** Presses the fire button until the ammo is spent. */
	static void fireAll(Game game)
	{
		// The fire button sits four child scenes below the root; if the nesting of the HUD scenes
		// changes, this cast throws ClassCastException.
		CounterButton fire = (CounterButton) game.getRootScene().getChildScene().getChildScene().getChildScene().getChildScene();
		// No frame is stepped inside this loop, so it ends only if each click lowers the ammo
		// count by itself.
		while (game.getLevelController().getLevelStats().getAmmo() > 0)
			((org.andengine.c.d.d_2) fire.getTouchAreas().get(0)).click();
		// One frame after the last shot lets the game see the empty ammo and end the level.
		GameHarness.step(game, 1);
	}

	static String text(Game game, int id)
	{
		// An id with no view gives null here and a NullPointerException on getText.
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	/** Job 5: a won level banks its score, stars and the next map; a loss banks 40% and says why; Again, Next and Back; level 40's finish. */
	@Test
	public void endLevel()
	{
		Game game = GameHarness.start();
		Preferences prefs = game.getPreferences();
		game.startLevel(1);
		kill(game, 99);
		assertEquals(R.id.screen_win, GameHarness.screen(game));
		// The screen shows one star while map_1_stars stores 2, and map_2_stars going from 0 to 1
		// is the unlock of the next map.
		assertEquals("Score: 1200", text(game, R.id.text_win_score));
		assertEquals("Stars: 1", text(game, R.id.text_win_stars));
		assertEquals(1200, prefs.getInt("money", 0));
		assertEquals(1200, prefs.getInt("map_1_score", 0));
		assertEquals(2, prefs.getInt("map_1_stars", 0));
		assertEquals(1, prefs.getInt("map_2_stars", 0));
		assertEquals(1, prefs.getInt("achievement_recruit", 0));
		assertEquals(10, prefs.getInt("achievement_budding_hunter", 0));
		assertEquals(10, prefs.getInt("killedEnemiesTotal", 0));
		assertEquals(1200, prefs.getInt("moneyGainedTotal", 0));

		// The level starts only after the click is followed by a frame step.
		GameHarness.click(game, R.id.button_win_next);
		GameHarness.step(game, 1);
		assertEquals(R.id.screen_game, GameHarness.screen(game));
		assertEquals(2, game.getLevelController().getCurrentLevel());
		kill(game, 2);
		fireAll(game);
		assertEquals(R.id.screen_game_over, GameHarness.screen(game));
		assertEquals("You ran out of ammo", text(game, R.id.text_game_over_reason));
		// The loss banks exactly the shown score: money goes from 1200 to 1296. 96 fits 40% of
		// 240, that is two kills worth 120 each, the rate level 1's 1200 for ten kills implies.
		assertEquals("Score: 96", text(game, R.id.text_game_over_score));
		assertEquals(1296, prefs.getInt("money", 0));
		// A loss never unlocks the following map.
		assertEquals(0, prefs.getInt("map_3_stars", 0));

		GameHarness.click(game, R.id.button_game_over_again);
		GameHarness.step(game, 1);
		assertEquals(R.id.screen_game, GameHarness.screen(game));
		assertEquals(2, game.getLevelController().getCurrentLevel());
		// Again replays the same level with the ammo refilled to 180, not the amount left over.
		assertEquals(180, game.getLevelController().getLevelStats().getAmmo());
		fireAll(game);
		GameHarness.click(game, R.id.button_game_over_back);
		assertEquals(R.id.screen_tab_host, GameHarness.screen(game));

		// A gun bought far up in the shop, so each hit kills level 40's strong enemies.
		PrefsEditor editor = prefs.edit();
		// The value is committed before startLevel, so it is already stored when level 40 begins.
		editor.putInt("attackPower", 100000);
		editor.commit();
		game.startLevel(40);
		GameHarness.step(game, 1);
		EnemyBase boss = null;
		for (Object entity : game.getLevelController().getGameWorld().getEntities())
			if (entity instanceof EnemyBase && boss == null) boss = (EnemyBase) entity;
		assertEquals(FireMode.VERY_STRONG, boss.enemyType);
		// The world centre is in physics units; times 32 gives pixels, the same 32 the collision
		// test divides by to find grid cells. The delta of 32 allows one cell of drift.
		assertEquals(320f, boss.getBody().getWorldCenter().x * 32, 32f);
		assertEquals(64f, boss.getBody().getWorldCenter().y * 32, 32f);
		kill(game, 99);
		assertEquals(R.id.screen_win, GameHarness.screen(game));
		assertTrue(prefs.getBoolean("achievement_perfectionist", false));
		assertEquals(game.getString(R.string.dialog_finish_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		GameHarness.click(game, R.id.button_win_next);
		GameHarness.step(game, 1);
		// Next on the last map shows a toast and leaves the win screen in place.
		assertEquals("That was the last map!", ShadowToast.getTextOfLatestToast());
		assertEquals(R.id.screen_win, GameHarness.screen(game));
	}
}
