/*
 * Hosts the game's Android screens and connects them to the engine. a() sizes the camera and
 * engine options to the display. a(c_2) shows the loading screen and creates scene. a(e_2, d_2)
 * needs scene from a(c_2), camera from a() and multiplayerController from onCreate; it then builds
 * preferences, resources, the level controller and shop, binds every button and shows the main
 * screen. View changes are posted to the UI thread as tasks. Clicks, back and menu keys and
 * lifecycle callbacks switch screens, start levels and toggle the in-game pause, depending on
 * currentScreen.
 */
package activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TabHost;

import app.signin.MultiplayerController;
import storage.Preferences;
import com.gmail.game.hunter.steel.R;
import game.HudState;
import game.LevelController;
import game.sprite.GameResources;
import shop.AppRater;
import shop.ExitReason;
import shop.ShopScreen;
import timing.FixedStepTimer;
import ui.Dialogs;
import ui.Toasts;

public class Game
	extends org.andengine.e.a.g_2
	implements View.OnClickListener
{
	/**
	 * Every id here gets this activity as click listener in a(e_2, d_2), so a button handled by
	 * onClick only reacts if its id is listed here.
	 */
	private static final int[] BUTTON_IDS = { R.id.button_play, R.id.button_game_over_again, R.id.button_game_over_back, R.id.button_win_again, R.id.button_win_back, R.id.button_win_next, R.id.button_achievements, R.id.button_leaderboards, R.id.button_options, R.id.button_sound, R.id.button_rate_game, R.id.button_buy_full, R.id.button_sign_out, R.id.button_sign_in_2, R.id.button_options_back, R.id.button_maps_back, R.id.button_shop_back };
	static final int[] SCREEN_IDS = { R.id.screen_game, R.id.screen_main, R.id.screen_options, R.id.screen_maps, R.id.screen_shop, R.id.screen_win, R.id.screen_game_over, R.id.screen_tab_host, R.id.screen_loading };
	private org.andengine.c.b.e_2 scene;
	private org.andengine.c.f.c_2 fpsLogger;
	private org.andengine.b.a.c_2 camera;
	LevelController levelController;
	MultiplayerController multiplayerController;
	GameResources gameResources;
	Preferences preferences;
	public boolean cheatMode = false;
	GridView gridView;
	private ShopScreen shopScreen;
	boolean soundOn = true;
	private int screenWidth;
	private int screenHeight;
	/**
	 * -1 means no screen has been shown yet: onResume re-shows nothing while it stays -1, and
	 * onKeyDown hands back presses to the superclass for it.
	 */
	int currentScreen = -1;
	TabHost tabHost;
	/**
	 * These helpers only post a task with runOnUiThread, so the view work happens on the UI thread
	 * and may finish after the helper returns.
	 */
	private void initUi()
	{
		runOnUiThread(new InitUiTask(this));
	}
	private void updateHud()
	{
		runOnUiThread(new HudUpdateTask(this));
	}
	private void showWinResult()
	{
		runOnUiThread(new WinResultTask(this));
	}
	private void updateSoundIcon()
	{
		runOnUiThread(new SoundIconTask(this));
	}
	private void showGameOverScreen(boolean noLife)
	{
		runOnUiThread(new GameOverTask(this, noLife));
	}
	public org.andengine.b.a_2 a(org.andengine.b.c.b_2 options)
	{
		return new FixedStepTimer(options, 45);
	}
	/**
	 * The camera is built from (0, 0) with the display's width and height, so a 1280 by 720
	 * display gives a 1280 by 720 camera and options of the same size.
	 */
	public org.andengine.b.c.b_2 a()
	{
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		camera = new org.andengine.b.a.c_2(0.0f, 0.0f, screenWidth, screenHeight);
		org.andengine.b.c.b_2 options = new org.andengine.b.c.b_2(true, org.andengine.b.c.e_2.LANDSCAPE_FIXED, new org.andengine.b.c.a.c_2(screenWidth, screenHeight), camera);
		options.c().a(true);
		options.d().a(true);
		return options;
	}
	/**
	 * Returns at once; the switch happens when the UI thread runs ShowScreenTask, so code right
	 * after this call must not assume the new screen is shown.
	 */
	public void showScreenAsync(int screenId)
	{
		runOnUiThread(new ShowScreenTask(this, screenId));
	}
	/**
	 * Always leaves the multiplayer game first. Only the maps, win and game-over screens are
	 * accepted; any other id throws. noLife is only used for game over.
	 */
	public void showScreen(int screenId, boolean noLife)
	{
		multiplayerController.leaveGame();
		switch (screenId)
		{
		// A request for the maps screen ends the level as a back-key exit and shows the tab host
		// screen, not screen_maps itself.
		case R.id.screen_maps:
			levelController.onGameEnd(ExitReason.backKey);
			showScreenAsync(R.id.screen_tab_host);
			updateHud();
			System.gc();
			break;
		case R.id.screen_win:
			levelController.onGameEnd(ExitReason.win);
			showWinResult();
			shopScreen.loadPrefs();
			shopScreen.refreshView();
			showScreenAsync(R.id.screen_win);
			updateHud();
			// At current level 40 the sum is 41, the same bound at which the next button refuses
			// to start another level; here it unlocks the achievement and shows the finish dialog.
			if (levelController.getCurrentLevel() + 1 == 41)
			{
				multiplayerController.getAchievementTracker().unlock(R.string.achievement_perfectionist);
				Dialogs.showFinishDialog(this);
			}
			System.gc();
			break;
		case R.id.screen_game_over:
			levelController.onGameEnd(ExitReason.gameOver);
			showGameOverScreen(noLife);
			shopScreen.loadPrefs();
			shopScreen.refreshView();
			showScreenAsync(R.id.screen_game_over);
			updateHud();
			System.gc();
			break;
		default:
			throw new IllegalArgumentException("Unhandled case: " + screenId);
		}
	}
	public void registerUpdateHandler(org.andengine.b.b.c_2 handler)
	{
		b.a(handler);
	}
	/**
	 * multiplayerController is created here and is later given the level controller in a(e_2,
	 * d_2), so it must exist before that callback runs.
	 */
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		multiplayerController = new MultiplayerController(this);
		multiplayerController.getSessionDelegate().onCreate(savedInstanceState);
	}
	/**
	 * initUiControls and initUi are posted in that order. The camera gets getScale only after
	 * loadResources. The level controller is built before multiplayerController receives it.
	 * callback.a() comes last, once everything is set.
	 */
	public void a(org.andengine.c.b.e_2 rootScene, org.andengine.e.d_2 callback)
	{
		fpsLogger = new org.andengine.c.f.c_2();
		attachToScene(fpsLogger);
		preferences = new Preferences(this);
		scene.b(true);
		b.a(scene);
		initUiControls();
		initUi();
		// findViewById returns null for an id missing from the layout, so each listed id must
		// exist in main_layout or this loop throws.
		for (int id : BUTTON_IDS)
		findViewById(id).setOnClickListener(this);
		gameResources = new GameResources(this);
		gameResources.loadResources(scene);
		camera.d(gameResources.getScale());
		levelController = new LevelController(this);
		multiplayerController.setLevelController(levelController);
		shopScreen = new ShopScreen(this);
		soundOn = preferences.getBoolean("isSoundOn", true);
		updateSoundIcon();
		showScreenAsync(R.id.screen_main);

		AppRater.check(this);

		callback.a();
	}
	public void a(org.andengine.e.b_2 callback)
	{
		callback.a();
	}
	/**
	 * Shows the loading screen, creates scene and passes it to the callback; every later use of
	 * scene, such as attachToScene, depends on this having run.
	 */
	public void a(org.andengine.e.c_2 callback)
	{
		showScreenAsync(R.id.screen_loading);
		scene = new org.andengine.c.b.e_2();
		callback.a(scene);
	}
	protected int b()
	{
		return R.layout.main_layout;
	}
	/**
	 * The level is started by the registered LevelStartHandler rather than directly here, while
	 * the game screen is posted to the UI thread.
	 */
	public void startLevel(int level)
	{
		registerUpdateHandler(new LevelStartHandler(this, level));
		showScreenAsync(R.id.screen_game);
	}
	public void unregisterUpdateHandler(org.andengine.b.b.c_2 handler)
	{
		b.b(handler);
	}
	protected int c()
	{
		return R.id.render_surface_view;
	}
	public void attachToScene(org.andengine.b.b.c_2 handler)
	{
		scene.a(handler);
	}
	public void initUiControls()
	{
		runOnUiThread(new InitControlsTask(this));
	}
	public void detachFromScene(org.andengine.b.b.c_2 handler)
	{
		scene.b(handler);
	}
	public GameResources getGameResources()
	{
		return gameResources;
	}
	public org.andengine.opengl.d.e_2 getVertexBufferObjectManager()
	{
		return t();
	}
	public org.andengine.b.a.c_2 getCamera()
	{
		return camera;
	}
	public org.andengine.c.b.e_2 getRootScene()
	{
		return scene;
	}
	public LevelController getLevelController()
	{
		return levelController;
	}
	public MultiplayerController getMultiplayerController()
	{
		return multiplayerController;
	}
	public Preferences getPreferences()
	{
		return preferences;
	}
	protected void onActivityResult(int requestCode, int responseCode, Intent intent)
	{
		super.onActivityResult(requestCode, responseCode, intent);
		multiplayerController.getSessionDelegate().onActivityResult(requestCode, responseCode, intent);
	}
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.button_play:
			showScreenAsync(R.id.screen_tab_host);
			break;
		case R.id.button_options:
			showScreenAsync(R.id.screen_options);
			break;
		case R.id.button_options_back:
		case R.id.button_maps_back:
		case R.id.button_shop_back:
			showScreenAsync(R.id.screen_main);
			break;
		case R.id.button_leaderboards:
			runOnUiThread(new LeaderboardsTask(this));
			break;
		case R.id.button_achievements:
			runOnUiThread(new AchievementsTask(this));
			break;
		case R.id.button_win_again:
		case R.id.button_game_over_again:
			startLevel(levelController.getCurrentLevel());
			break;
		case R.id.button_win_back:
		case R.id.button_game_over_back:
			showScreenAsync(R.id.screen_tab_host);
			break;
		case R.id.button_win_next:
			// At level 40 a toast is shown instead of starting level 41; at level 12, level 13
			// starts.
			if (levelController.getCurrentLevel() + 1 == 41)
			{
				Toasts.showToastRes(this, R.string.toast_finish);
			}
			else
			{
				startLevel(levelController.getCurrentLevel() + 1);
			}
			break;
		case R.id.button_sound:
			soundOn = !soundOn;
			updateSoundIcon();
			break;
		case R.id.button_rate_game:
			runOnUiThread(new RateGameTask(this));
			break;
		case R.id.button_sign_in_2:
			multiplayerController.signIn();
			break;
		case R.id.button_sign_out:
			multiplayerController.signOut();
		}
	}
	protected void onStart()
	{
		super.onStart();
		multiplayerController.getSessionDelegate().start();
	}
	protected void onStop()
	{
		multiplayerController.getSessionDelegate().stop();
		super.onStop();
	}
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only ACTION_DOWN is handled, so each press acts once.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) switch (currentScreen)
		{
		// Back during loading is swallowed: nothing happens, but true is returned, so the
		// superclass handler is not called.
		case R.id.screen_loading:
			break;
		case R.id.screen_game:
			// Back in game toggles pause: GAME_HUD becomes PAUSE and any other HUD state returns
			// to GAME_HUD; the menu key below does the same, but only on the game screen.
			if (levelController.getHudState() == HudState.GAME_HUD)
			{
				levelController.setHudState(HudState.PAUSE);
			}
			else
			{
				levelController.setHudState(HudState.GAME_HUD);
			}
			break;
		case R.id.screen_options:
		case R.id.screen_tab_host:
			showScreenAsync(R.id.screen_main);
			break;
		case R.id.screen_game_over:
		case R.id.screen_win:
			showScreenAsync(R.id.screen_tab_host);
			break;
		case R.id.screen_main:
			Dialogs.showQuitDialog(this);
			break;
		default:
			return super.onKeyDown(keyCode, event);
		}
		else if ((keyCode == KeyEvent.KEYCODE_MENU) && (event.getAction() == KeyEvent.ACTION_DOWN) && (currentScreen == R.id.screen_game))
		{
			if (levelController.getHudState() == HudState.GAME_HUD)
			{
				levelController.setHudState(HudState.PAUSE);
			}
			else
			{
				levelController.setHudState(HudState.GAME_HUD);
			}
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
	protected synchronized void onResume()
	{
		super.onResume();
		multiplayerController.getSessionDelegate().initPlusOneButton();
		// Re-posts the last screen so the views show it again after a resume; this is skipped
		// while no screen has been shown.
		if (currentScreen != -1) showScreenAsync(currentScreen);
	}
	protected void onPause()
	{
		super.onPause();
		// Only the game screen is paused, so a resumed game comes back on the pause HUD.
		if (currentScreen == R.id.screen_game) levelController.setHudState(HudState.PAUSE);
	}
}
