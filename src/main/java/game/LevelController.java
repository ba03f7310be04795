/*
 * Runs a level from start to end on objects built once in the constructor: a physics world,
 * GameState, GameWorld, body updater, collision handler, HUD, pause menu and GameController, all
 * reused for every level. startGame loads a single-player map fully. A quick game finishes setup
 * only when reloadLevel is called with the player names. onGameEnd releases the world, saves and
 * reports the result from levelStats, then clears levelStats before calling into physicsWorld and
 * scene.
 */
package game;

import activity.Game;

import app.entity2.BodyUpdater;
import game.player.Player;

import game.sprite.GameResources;

import game.collision.CollisionHandler;

import com.badlogic.gdx.math.Vector2;
import com.gmail.game.hunter.steel.R;

import game.state.GameState;

import storage.Preferences;
import storage.PrefsEditor;

import scenes.MainMenuScene;
import scenes.SceneController;

import shop.ExitReason;
import shop.GameMode;
import shop.ShopData;
import shop.StatFactory;
import shop.TierCalculator;

import java.util.ArrayList;

public class LevelController {

	/**
	 * Starts as GAME_HUD and is changed only by setHudState.
	 */
	private HudState hudState = HudState.GAME_HUD;

	private Preferences preferences;

	private Game game;

	private org.andengine.c.b.e_2 scene;

	private org.andengine.b.a.c_2 camera;

	private org.andengine.d.a.a.d_2 physicsWorld;

	private BodyUpdater bodyUpdater;

	private Player player;

	private StatFactory levelInfoProvider;

	private SceneController hudController;

	private GameController gameController;

	private MainMenuScene pauseMenu;

	private GameResources resources;

	private GameState levelStats;

	private GameWorld gameWorld;

	/**
	 * Set by both start methods; saveResult builds its preference keys from it.
	 */
	private int currentLevel;

	public LevelController(Game appActivity) {
		game = appActivity;
		scene = appActivity.getRootScene();
		resources = appActivity.getGameResources();
		camera = appActivity.getCamera();
		// One physics world, created once and shared with GameWorld and CollisionHandler for every
		// level.
		physicsWorld = new org.andengine.d.a.a.d_2(new Vector2(0, 0), false);
		levelInfoProvider = resources.getLevelInfoProvider();
		preferences = appActivity.getPreferences();
		levelStats = new GameState(resources);
		gameWorld = new GameWorld(appActivity, camera, physicsWorld, resources, scene, levelStats);
		bodyUpdater = new BodyUpdater(gameWorld);
		// No reference to the handler is kept.
		new CollisionHandler(levelStats, physicsWorld, gameWorld);
		// player is still null here. The player is handed over later through applyLevel().
		hudController = new SceneController(appActivity, player, levelStats);
		pauseMenu = new MainMenuScene(appActivity, scene, camera, resources, this);
		gameController = new GameController(gameWorld, levelStats, hudController, appActivity);
		// bodyUpdater is registered only once, here. The start methods set it inactive, and
		// onGameEnd sets it active again.
		appActivity.registerUpdateHandler(bodyUpdater);
	}

	/**
	 * The player only exists after gameWorld.loadLevel, so player is read after it. levelStats
	 * then takes its starting lives and bullets from that player.
	 */
	private void startSinglePlayer(int level) {
		bodyUpdater.setActive(false);
		currentLevel = level;
		gameWorld.loadLevel(level);
		player = gameWorld.getPlayer();
		// getLevelInfo supplies this level's ShopData from levelInfoProvider.
		levelStats.loadLevel(getLevelInfo(level), player.getStats().getLives(), player.getStats().getBullets());
		hudController.startGameMode(GameMode.SINGLEPLAYER);
		hudController.applyLevel(player);
		gameController.setGameType(GameMode.SINGLEPLAYER);
		setHudState(HudState.GAME_HUD);
	}

	/**
	 * saveResult runs first. Both methods read levelStats, which onGameEnd clears only after this
	 * returns.
	 */
	private void applyResult(boolean win) {
		saveResult(win);
		showResult(win);
	}

	/**
	 * Sets up only the map and the player; the game type and HUD state come later, in reloadLevel.
	 * levelStats.restart() takes no level data, unlike loadLevel in startSinglePlayer.
	 */
	private void startQuickGame(int level) {
		bodyUpdater.setActive(false);
		currentLevel = level;
		gameWorld.loadMultiplayerLevel(level);
		player = gameWorld.getPlayer();
		levelStats.restart();
		hudController.startGameMode(GameMode.QUICK_GAME);
		hudController.applyLevel(player);
	}

	private void showResult(boolean win) {
		if (win) {
			// The completion achievement is sent only on a win. Kills, bonuses taken and score
			// are reported on either outcome.
			game.getMultiplayerController().getAchievementTracker().rankProgress();
		}
		game.getMultiplayerController().getAchievementTracker().hunterProgress(levelStats.getEnemiesKilled());
		game.getMultiplayerController().getAchievementTracker().luckyProgress(levelStats.getBonusesTaken());
		game.getMultiplayerController().getLeaderboardReporter().reportKills(levelStats.getEnemiesKilled());
		// A lost game only counts 40% of the score
		float ratio = win ? 1f : 0.4f;
		// A lost game with a score of 1000 reports 400.
		game.getMultiplayerController().getLeaderboardReporter().reportMoney((int) (levelStats.getScore() * ratio));
	}

	private ShopData getLevelInfo(int level) {
		return levelInfoProvider.forLevel(level);
	}

	/**
	 * Uses the same win/loss ratio as showResult, and writes every change in one commit at the
	 * end.
	 */
	private void saveResult(boolean win) {
		PrefsEditor editor = preferences.edit();
		float ratio = win ? 1f : 0.4f;
		int score = (int) (levelStats.getScore() * ratio);
		// For level 3 the key is "map_3_score"; the value is 0 if the level has no stored score.
		int bestScore = preferences.getInt("map_" + currentLevel + "_score", 0);
		// Money grows on every result, win or loss: a loss with a score of 2500 adds 1000.
		int bank = preferences.getInt("money", 0) + score;
		editor.putInt("money", bank);
		// Once the bank reaches 1000000, unlock is called again on every later save.
		if (bank >= 1000000) {
			game.getMultiplayerController().getAchievementTracker().unlock(R.string.achievement_millionaire);
		}
		if (win) {
			// Only a win that beats the stored best updates score and stars, and only then can the
			// next map be opened.
			if (score > bestScore) {
				editor.putInt("map_" + currentLevel + "_score", score);
				editor.putInt("map_" + currentLevel + "_stars", TierCalculator.calculateTier(score, getLevelInfo(currentLevel)));
				// Unlock the next map the first time this one is beaten
				if (!preferences.contains("map_" + (currentLevel + 1) + "_stars")) {
					editor.putInt("map_" + (currentLevel + 1) + "_score", 0);
					editor.putInt("map_" + (currentLevel + 1) + "_stars", 1);
				}
			}
		}
		// These use the scaled score and are set after a loss too.
		resources.setLastScore(score);
		resources.setLastTier(TierCalculator.calculateTier(score, getLevelInfo(currentLevel)));
		editor.commit();
	}

	public int getCurrentLevel() {
		return currentLevel;
	}

	public void startGame(int mapId, GameMode mode) {
		// Any mode other than SINGLEPLAYER and QUICK_GAME does nothing.
		switch (mode) {
			case SINGLEPLAYER:
				startSinglePlayer(mapId);
				break;
			case QUICK_GAME:
				startQuickGame(mapId);
				break;
		}
	}

	public void setHudState(HudState state) {
		this.hudState = state;
		switch (state) {
			case PAUSE:
				// PAUSE passes pauseMenu to scene.a with three flags, and GAME_HUD passes
				// hudController.
				scene.a(pauseMenu, false, true, true);
				break;
			case GAME_HUD:
				scene.a(hudController);
				break;
		}
	}

	/**
	 * The world is released first. applyResult must run before levelStats.clear because it reads
	 * score, bonusesTaken and enemiesKilled from there.
	 */
	public void onGameEnd(ExitReason reason) {
		gameWorld.release();
		bodyUpdater.setActive(true);
		gameController.detach();
		// Only ExitReason.win counts as a win; every other reason is scored as a loss at 40%.
		applyResult(reason == ExitReason.win);
		levelStats.clear();
		physicsWorld.a();
		scene.s();
		scene.t();
		scene.E();
		scene.u();
		scene.F();
		scene.a();
	}

	/**
	 * Finishes a quick game begun by startQuickGame: it places the player and adds an Enemy for
	 * each other name, then sets the game type and HUD state.
	 */
	public void reloadLevel(boolean isHost, ArrayList<String> playerNames, String gamerId) {
		gameWorld.reloadLevel(isHost, playerNames, gamerId);
		// The handlers are always registered for QUICK_GAME, whatever isHost says.
		gameController.setGameType(GameMode.QUICK_GAME);
		setHudState(HudState.GAME_HUD);
	}

	public GameWorld getGameWorld() {
		return gameWorld;
	}

	public HudState getHudState() {
		return hudState;
	}

	public GameState getLevelStats() {
		return levelStats;
	}
}
