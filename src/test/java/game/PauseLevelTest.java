/*
 * Pauses and resumes a level through key events and the pause menu, and checks whether play
 * advances. The Game is driven through an ActivityController so that a lifecycle pause can be
 * fired at the end. The menu scene found at the first pause is kept and reused for every later
 * click. The final identity check depends on that.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import activity.Game;
import activity.GameHarness;

import android.view.KeyEvent;

import com.gmail.game.hunter.steel.R;

import org.andengine.c.b.b.a_2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import scenes.MainMenuScene;
import scenes.SceneController;

@RunWith(RobolectricTestRunner.class)
public class PauseLevelTest
{
	@After
	public void threaded()
	{
		org.andengine.b.a_2.threaded = true;
	}

	static void key(Game game, int code)
	{
		// The return value of onKeyDown is ignored; only the state change is checked.
		game.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}

	/** Job 6: Back and Menu toggle the pause menu, which stops play; Resume, Restart and Maps; leaving the app pauses. */
	@Test
	public void pause()
	{
		ActivityController<Game> controller = GameHarness.controller();
		Game game = controller.get();
		game.startLevel(1);
		GameHarness.step(game, 2);
		org.andengine.c.b.e_2 root = game.getRootScene();
		// The stick sits three child scenes below the root.
		org.andengine.b.a.a.a.e_2 stick = (org.andengine.b.a.a.a.e_2) root.getChildScene().getChildScene().getChildScene();
		// The knob is held so the player keeps moving, which shows whether frames advance while
		// paused.
		stick.moveKnob(0f, -1f);
		key(game, KeyEvent.KEYCODE_BACK);
		assertEquals(HudState.PAUSE, game.getLevelController().getHudState());
		assertTrue(root.getChildScene() instanceof MainMenuScene);
		float y = game.getLevelController().getGameWorld().getPlayer().getSprite().o();
		GameHarness.step(game, 20);
		// Twenty frames while paused leave the value read through o() unchanged.
		assertEquals(y, game.getLevelController().getGameWorld().getPlayer().getSprite().o(), 0f);
		key(game, KeyEvent.KEYCODE_BACK);
		assertTrue(root.getChildScene() instanceof SceneController);
		GameHarness.step(game, 20);
		// The second Back resumes play, and the held knob lowers the value within twenty frames.
		assertTrue(game.getLevelController().getGameWorld().getPlayer().getSprite().o() < y);
		stick.moveKnob(0f, 0f);

		key(game, KeyEvent.KEYCODE_MENU);
		a_2 menu = (a_2) root.getChildScene();
		assertTrue(menu instanceof MainMenuScene);
		// Item 0 resumes; items 1 and 2 below restart and go back to the maps.
		menu.clickItem(0);
		assertEquals(HudState.GAME_HUD, game.getLevelController().getHudState());
		assertTrue(root.getChildScene() instanceof SceneController);

		org.andengine.c.d.d_2 fire = (org.andengine.c.d.d_2) stick.getChildScene().getTouchAreas().get(0);
		// Two shots put extra entities in the world that the restart must remove.
		fire.click();
		fire.click();
		Object player = game.getLevelController().getGameWorld().getPlayer();
		java.util.List<Object> before = new java.util.ArrayList<Object>(game.getLevelController().getGameWorld().getEntities());
		key(game, KeyEvent.KEYCODE_MENU);
		menu.clickItem(1);
		GameHarness.step(game, 1);
		// Every entity of the ended level is torn down before the level starts again.
		assertTrue(java.util.Collections.disjoint(before, game.getLevelController().getGameWorld().getEntities()));
		assertEquals(R.id.screen_game, GameHarness.screen(game));
		// The restart refills the ammo to 180 and builds a new player object.
		assertEquals(180, game.getLevelController().getLevelStats().getAmmo());
		assertTrue(player != game.getLevelController().getGameWorld().getPlayer());
		assertTrue(root.getChildScene() instanceof SceneController);

		key(game, KeyEvent.KEYCODE_BACK);
		menu.clickItem(2);
		GameHarness.idle();
		assertEquals(R.id.screen_tab_host, GameHarness.screen(game));
		// Leaving for the maps removes every child scene from the root.
		assertEquals(null, root.getChildScene());

		game.startLevel(1);
		GameHarness.step(game, 2);
		controller.pause();
		assertEquals(HudState.PAUSE, game.getLevelController().getHudState());
		// A lifecycle pause opens the same menu instance as the keys.
		assertSame(menu, root.getChildScene());
	}
}
