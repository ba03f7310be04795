/*
 * Robolectric tests of the shell around the engine: each starts Game through GameHarness, acts
 * through clicks, taps, key events and dialog buttons, and checks the current screen, the views
 * and the "game" preferences. Several tests start Game more than once in a row to see what a later
 * launch reads from preferences an earlier one wrote.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;


import com.gmail.game.hunter.steel.R;

import game.player.PlayerStats;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import timing.FixedStepTimer;
import ui.Dialogs;

/** The app shell: start, navigation, maps grid, shop, sound and the rate/finish dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest
{
	/**
	 * The same market URI that RateGameTask opens.
	 */
	private static final String STORE = "market://details?id=com.gmail.game.hunter.steel";

	@After
	public void threadOn()
	{
		// GameHarness clears this static flag; restoring it keeps one test's setting out of the
		// next.
		org.andengine.b.a_2.threaded = true;
	}

	private static SharedPreferences prefs()
	{
		// The file Preferences uses, opened directly so the tests can seed and check values
		// without Game.
		return RuntimeEnvironment.getApplication().getSharedPreferences("game", Context.MODE_PRIVATE);
	}

	private static String text(Game game, int id)
	{
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	private static int image(View view)
	{
		// The resource id the view's drawable was created from, as Robolectric records it.
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	private static void back(Game game)
	{
		// Only a key-down is sent, by calling onKeyDown directly rather than dispatching.
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		GameHarness.idle();
	}

	private static AlertDialog latest()
	{
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void press(AlertDialog dialog, int which)
	{
		dialog.getButton(which).performClick();
		GameHarness.idle();
	}

	/** Taps a view with a finger (down and up), as a player does: a disabled view takes no click. */
	private static void tap(View view)
	{
		long t = SystemClock.uptimeMillis();
		// Down and up 50 ms apart at (1, 1), inside the view.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		GameHarness.idle();
	}

	/** Job 1: the engine callbacks run, the loading screen gives way to the main one; the rate prompt comes at launch 5, never after "dontshowagain". */
	@Test
	public void startShowsMainScreenAndRatePromptFromThreshold()
	{
		// Seeding 3 means this start stores 4 and shows no dialog, and the next start reaches 5.
		prefs().edit().putInt("launch_count", 3).commit();
		Game game = GameHarness.start();
		// game.b is expected to be a FixedStepTimer whose scene is the root scene.
		assertTrue(game.b instanceof FixedStepTimer);
		assertSame(game.getRootScene(), game.b.getScene());
		assertNotNull(game.getLevelController());
		// The maps grid adapter offers 40 levels.
		assertEquals(40, ((GridView) game.findViewById(R.id.grid_view)).getAdapter().getCount());
		assertEquals(R.id.screen_main, GameHarness.screen(game));
		assertEquals(View.VISIBLE, game.findViewById(R.id.screen_main).getVisibility());
		assertEquals(View.GONE, game.findViewById(R.id.screen_loading).getVisibility());
		assertEquals(4, prefs().getInt("launch_count", 0));
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
		// Second start: the count reaches 5, so the rate dialog appears.
		GameHarness.start();
		AlertDialog rate = latest();
		assertTrue(rate.isShowing());
		assertEquals(game.getString(R.string.dialog_rate), shadowOf(rate).getMessage().toString());
		// The negative button stores "dontshowagain" and opens no activity.
		press(rate, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(rate.isShowing());
		assertTrue(prefs().getBoolean("dontshowagain", false));
		assertNull(shadowOf(game).getNextStartedActivity());
		// Third start: AppRater returns before counting, so no dialog is added and the count stays
		// 5.
		GameHarness.start();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals(5, prefs().getInt("launch_count", 0));
	}

	/** Job 2: Play, Options and the Back buttons and the Back key go where Game says; Back on the main screen asks to quit and No closes it. */
	@Test
	public void buttonsAndBackKeyNavigate()
	{
		Game game = GameHarness.start();
		// Each pair is a button and the screen it must open, taken in order, so each click starts
		// from the screen the previous one left.
		int[][] clicks = { { R.id.button_play, R.id.screen_tab_host }, { R.id.button_maps_back, R.id.screen_main }, { R.id.button_options, R.id.screen_options },
				{ R.id.button_options_back, R.id.screen_main }, { R.id.button_play, R.id.screen_tab_host }, { R.id.button_shop_back, R.id.screen_main } };
		for (int[] click : clicks)
		{
			GameHarness.click(game, click[0]);
			assertEquals(click[1], GameHarness.screen(game));
			assertEquals(View.VISIBLE, game.findViewById(click[1]).getVisibility());
		}
		// The Back key mirrors the Back buttons: from options and from the tab host it returns to
		// the main screen.
		GameHarness.click(game, R.id.button_options);
		back(game);
		assertEquals(R.id.screen_main, GameHarness.screen(game));
		GameHarness.click(game, R.id.button_play);
		back(game);
		assertEquals(R.id.screen_main, GameHarness.screen(game));
		// On the main screen Back opens the quit dialog, and its negative button keeps the
		// activity running.
		back(game);
		AlertDialog quit = latest();
		assertTrue(quit.isShowing());
		assertEquals(game.getString(R.string.dialog_quit_title), shadowOf(quit).getTitle().toString());
		press(quit, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(quit.isShowing());
		assertEquals(R.id.screen_main, GameHarness.screen(game));
		assertFalse(game.isFinishing());
	}

	/** Back on the win and game-over screens goes to the tab host, and is ignored while loading. */
	@Test
	public void backKeyOnResultAndLoadingScreens()
	{
		Game game = GameHarness.start();
		for (int screen : new int[] { R.id.screen_win, R.id.screen_game_over })
		{
			// The task runs on the test thread directly, so nothing needs posting.
			new ShowScreenTask(game, screen).run();
			back(game);
			assertEquals(R.id.screen_tab_host, GameHarness.screen(game));
		}
		// While loading, Back changes nothing.
		new ShowScreenTask(game, R.id.screen_loading).run();
		back(game);
		assertEquals(R.id.screen_loading, GameHarness.screen(game));
	}

	/** Job 3: the grid shows each level per "map_N_stars" (level 1 open on a fresh install); a tap on an open level starts it, on a locked one does nothing. */
	@Test
	public void mapsGridShowsStarsAndStartsOpenLevels()
	{
		// Stored values 1 to 4 for levels 2 to 5; levels 1 and 6 have none.
		prefs().edit().putInt("map_2_stars", 1).putInt("map_3_stars", 2).putInt("map_4_stars", 3).putInt("map_5_stars", 4).commit();
		Game game = GameHarness.start();
		GameHarness.click(game, R.id.button_play);
		GridView grid = game.findViewById(R.id.grid_view);
		// A stored value shows the map_unlocked_ image numbered one below it, level 1 with nothing
		// stored counts as open with map_unlocked_0, and level 6 with nothing stored is locked.
		int[] images = { R.raw.map_unlocked_0, R.raw.map_unlocked_0, R.raw.map_unlocked_1, R.raw.map_unlocked_2, R.raw.map_unlocked_3, R.raw.map_locked };
		for (int i = 0; i < images.length; i++)
		{
			View row = grid.getChildAt(i);
			assertEquals("level " + (i + 1), images[i], image(row.findViewById(R.id.map_button)));
			// Only the first five rows are enabled and show their number; locked rows keep the
			// number's space as INVISIBLE.
			assertEquals(i < 5, row.findViewById(R.id.map_button).isEnabled());
			assertEquals(i < 5 ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.map_number).getVisibility());
		}
		// Number images are looked up by name, "number_" plus the level.
		assertEquals(game.getResources().getIdentifier("number_3", "raw", game.getPackageName()), image(grid.getChildAt(2).findViewById(R.id.map_number)));
		// A tap on locked level 6 starts nothing, even after two engine steps.
		tap(grid.getChildAt(5).findViewById(R.id.map_button));
		GameHarness.step(game, 2);
		assertEquals(R.id.screen_tab_host, GameHarness.screen(game));
		assertNull(game.getLevelController().getGameWorld().getPlayer());
		// An open level switches to the game screen at once, but the player exists only after one
		// engine step, when LevelStartHandler runs.
		tap(grid.getChildAt(2).findViewById(R.id.map_button));
		assertEquals(R.id.screen_game, GameHarness.screen(game));
		GameHarness.step(game, 1);
		assertEquals(3, game.getLevelController().getCurrentLevel());
		assertNotNull(game.getLevelController().getGameWorld().getPlayer());
	}

	/** A stored 0 locks even level 1. */
	@Test
	public void levelOneLockedByStoredZero()
	{
		// Any stored value, 0 included, overrides level 1's open default.
		prefs().edit().putInt("map_1_stars", 0).commit();
		Game game = GameHarness.start();
		GameHarness.click(game, R.id.button_play);
		View row = ((GridView) game.findViewById(R.id.grid_view)).getChildAt(0);
		assertFalse(row.findViewById(R.id.map_button).isEnabled());
		assertEquals(R.raw.map_locked, image(row.findViewById(R.id.map_button)));
	}

	/** Job 7: each of the five upgrades is bought (money, stat and count saved, next price shown), and the next level's player has the bought stats. */
	@Test
	public void shopBuysEveryUpgradeAndNextLevelUsesThem()
	{
		// 10000 covers one of each upgrade.
		prefs().edit().putInt("money", 10000).commit();
		Game game = GameHarness.start();
		GameHarness.click(game, R.id.button_play);
		assertEquals("10000", text(game, R.id.money));
		int[] buttons = { R.id.life_button, R.id.ammo_button, R.id.speed_button, R.id.defence_button, R.id.attack_button };
		for (int button : buttons)
			GameHarness.click(game, button);
		// Prices 1500, 500, 1500, 1500 and 1500 sum to 6500, leaving 3500.
		assertEquals(10000 - 1500 - 500 - 1500 - 1500 - 1500, prefs().getInt("money", 0));
		assertEquals("3500", text(game, R.id.money));
		assertEquals(4, prefs().getInt("life", 0));
		assertEquals(190, prefs().getInt("ammo", 0));
		// One speed step is 3.0 times 1.03.
		assertEquals(3.09f, prefs().getFloat("playerSpeed", 0), 1e-4f);
		assertEquals(2, prefs().getInt("armor", 0));
		assertEquals(3, prefs().getInt("attackPower", 0));
		for (String key : new String[] { "lifeHowTimes", "ammoHowTimes", "playerSpeedHowTimes", "armorHowTimes", "attackPowerHowTimes" })
			assertEquals(key, 1, prefs().getInt(key, 0));
		// Counts, then next prices; speed shows the step count "1" from SpeedLevels rather than
		// the speed itself.
		String[][] shown = { { "4", "4000" }, { "190", "1000" }, { "1", "3000" }, { "2", "3000" }, { "3", "3000" } };
		int[][] ids = { { R.id.life_count, R.id.life_price }, { R.id.ammo_count, R.id.ammo_price }, { R.id.speed_count, R.id.speed_price },
				{ R.id.defence_count, R.id.defence_price }, { R.id.attack_count, R.id.attack_price } };
		for (int i = 0; i < ids.length; i++)
		{
			assertEquals(shown[i][0], text(game, ids[i][0]));
			assertEquals(shown[i][1], text(game, ids[i][1]));
		}
		// The new level's Player reads the bought stats from the same preference keys.
		game.startLevel(1);
		GameHarness.step(game, 1);
		PlayerStats stats = game.getLevelController().getGameWorld().getPlayer().getStats();
		assertEquals(4f, game.getLevelController().getLevelStats().getLife(), 0f);
		assertEquals(190, game.getLevelController().getLevelStats().getAmmo());
		assertEquals(3.09f, stats.getForce(), 1e-4f);
		assertEquals(2, stats.getArmor());
		assertEquals(3, stats.getAttackPower());
	}

	/** Too little money only toasts; the last tier shows "max" and a disabled button; all maxed unlocks the mechanic achievement (signed out: in preferences). */
	@Test
	public void shopRefusesWithoutMoneyAndMaxesOut()
	{
		// Attack starts at its last tier and life one purchase short of it; 41000 pays the 40000
		// life price with 1000 left.
		prefs().edit().putInt("money", 41000).putInt("lifeHowTimes", 5).putInt("ammoHowTimes", 30).putInt("playerSpeedHowTimes", 8).putInt("armorHowTimes", 19)
				.putInt("attackPowerHowTimes", 18).putInt("life", 8).commit();
		Game game = GameHarness.start();
		String mechanic = game.getString(R.string.achievement_mechanic);
		// A maxed row shows "max", disables its button and hides its price icon.
		assertEquals("max", text(game, R.id.attack_price));
		assertFalse(game.findViewById(R.id.attack_button).isEnabled());
		assertEquals(View.INVISIBLE, game.findViewById(R.id.attack_price_image).getVisibility());
		assertEquals("40000", text(game, R.id.life_price));
		GameHarness.click(game, R.id.life_button);
		assertEquals(9, prefs().getInt("life", 0));
		assertEquals(1000, prefs().getInt("money", 0));
		assertEquals("max", text(game, R.id.life_price));
		assertFalse(game.findViewById(R.id.life_button).isEnabled());
		// Signed out, the achievement is kept in preferences with its own string as key, and
		// nothing reaches the client's unlocked list.
		assertTrue(prefs().getBoolean(mechanic, false));
		assertTrue(game.getMultiplayerController().getGamesClient().unlocked.isEmpty());

		// Cleared preferences with 1000 money, while the first life purchase costs 1500.
		prefs().edit().clear().putInt("money", 1000).commit();
		game = GameHarness.start();
		ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
		GameHarness.click(game, R.id.life_button);
		assertEquals(game.getString(R.string.toast_shop), ShadowToast.getTextOfLatestToast());
		// A refused purchase writes nothing: money stays, no life keys appear and the price is
		// unchanged.
		assertEquals(1000, prefs().getInt("money", 0));
		assertFalse(prefs().contains("life") || prefs().contains("lifeHowTimes"));
		assertEquals("1500", text(game, R.id.life_price));
		assertFalse(prefs().getBoolean(mechanic, false));
	}

	/** Job 8: the sound button flips the icon and the setting, which the next start reads. */
	@Test
	public void soundButtonFlipsSettingKeptAcrossStarts()
	{
		Game game = GameHarness.start();
		// Sound starts on when "isSoundOn" is absent.
		assertEquals(R.drawable.sound_on, image(game.findViewById(R.id.button_sound)));
		GameHarness.click(game, R.id.button_sound);
		assertEquals(R.drawable.sound_off, image(game.findViewById(R.id.button_sound)));
		assertFalse(prefs().getBoolean("isSoundOn", true));
		// A new start reads the saved false and shows the off icon.
		game = GameHarness.start();
		assertEquals(R.drawable.sound_off, image(game.findViewById(R.id.button_sound)));
		GameHarness.click(game, R.id.button_sound);
		assertEquals(R.drawable.sound_on, image(game.findViewById(R.id.button_sound)));
		assertTrue(prefs().getBoolean("isSoundOn", false));
	}

	/** Job 9: the rate dialog's yes opens the store and stops the prompt; later only closes; the rate button opens the store. */
	@Test
	public void rateDialogYesOpensStoreAndStopsPrompt()
	{
		// Seeding 4 makes this start the fifth, so the dialog shows at once.
		prefs().edit().putInt("launch_count", 4).commit();
		Game game = GameHarness.start();
		// The neutral button only closes: no flag is stored and no store opens.
		press(latest(), DialogInterface.BUTTON_NEUTRAL);
		assertFalse(latest().isShowing());
		assertFalse(prefs().contains("dontshowagain"));
		assertNull(shadowOf(game).getNextStartedActivity());
		game = GameHarness.start();
		// The next start, the sixth, shows the dialog again, two shown in all.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		// The positive button opens the store and stores the flag.
		press(latest(), DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(STORE, store.getDataString());
		assertTrue(prefs().getBoolean("dontshowagain", false));
		assertFalse(latest().isShowing());
		game = GameHarness.start();
		// After the flag no new dialog appears, while the rate button still opens the store.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		GameHarness.click(game, R.id.button_rate_game);
		assertEquals(STORE, shadowOf(game).getNextStartedActivity().getDataString());
	}

	/** With no store app, the rate dialog's yes still stops the prompt, and no store tap crashes. */
	@Test
	public void rateWithoutStoreStillStopsPrompt()
	{
		// Robolectric now throws ActivityNotFoundException for intents nothing resolves, as on a
		// device with no store.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		prefs().edit().putInt("launch_count", 4).commit();
		Game game = GameHarness.start();
		// The flag is stored even though the store could not open.
		press(latest(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(prefs().getBoolean("dontshowagain", false));
		assertFalse(latest().isShowing());
		// Neither the rate button nor the finish dialog's yes crashes, and no activity is
		// recorded.
		GameHarness.click(game, R.id.button_rate_game);
		Dialogs.showFinishDialog(game);
		GameHarness.idle();
		press(latest(), DialogInterface.BUTTON_POSITIVE);
		assertFalse(latest().isShowing());
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	/** The finish dialog's yes opens the store without stopping the rate prompt; later only closes it. */
	@Test
	public void finishDialogOpensStoreOrCloses()
	{
		Game game = GameHarness.start();
		Dialogs.showFinishDialog(game);
		GameHarness.idle();
		assertEquals(game.getString(R.string.dialog_finish), shadowOf(latest()).getMessage().toString());
		// Neutral closes without starting anything.
		press(latest(), DialogInterface.BUTTON_NEUTRAL);
		assertFalse(latest().isShowing());
		assertNull(shadowOf(game).getNextStartedActivity());
		Dialogs.showFinishDialog(game);
		GameHarness.idle();
		// Positive opens the store but leaves "dontshowagain" unset, so the launch prompt keeps
		// coming.
		press(latest(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(STORE, shadowOf(game).getNextStartedActivity().getDataString());
		assertFalse(latest().isShowing());
		assertFalse(prefs().contains("dontshowagain"));
	}
}
