/*
 * Builds a level from a TMX map and holds its live game objects. loadLevel and
 * loadMultiplayerLevel reset the 20x20 collisionGrid, load the map through mapLoader, which holds
 * a TileLoader bound to this world, and lay the background. They then turn the package-visible
 * spawn lists into the player, BoxBody, WallBody and Launcher objects kept in entities and
 * launchers. In multiplayer, reloadLevel places the player at a host or guest spawn and adds an
 * Enemy for each other player. Creating and moving bodies is handed to game as CreateBodyTask and
 * SetTransformTask objects. release() empties most lists before the next load.
 */
package game;

import activity.Game;

import app.entity2.BoxBody;
import app.entity2.WallBody;
import app.enemy.Enemy;
import game.player.Player;
import app.weapon.EnemyBase;
import app.weapon.FireMode;
import app.weapon.FireProfile;
import app.weapon.Launcher;

import game.sprite.GameResources;

import com.badlogic.gdx.physics.box2d.GameBodyType;

import game.entity.BoxEntity;
import game.entity.Pickup;
import game.entity.EdgeEntity;
import game.entity.EntityType;
import game.entity.EntityUpdater;
import game.entity.ExplosionEntity;

import game.state.GameState;

import shop.Direction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import org.andengine.d.b.o;

public class GameWorld {
	/**
	 * Set to 20 by both level loaders; it sizes collisionGrid as gridSize by gridSize and the
	 * background as gridSize + 6 by gridSize + 3 tiles.
	 */
	private int gridSize;
	Game game;
	/**
	 * Indexed [tileX][tileY]. It is null until the first loadLevel or loadMultiplayerLevel, so the
	 * cell methods throw NullPointerException before then.
	 */
	int[][] collisionGrid;
	float startX = 0;
	float startY = 0;
	/**
	 * True only until the first background build; later loads reuse spriteBatch, so the batch
	 * keeps the size from that first build.
	 */
	private boolean textureDirty = true;
	/**
	 * Box and wall entries are Integer[] and enemy entries are int[]; each create method reads
	 * only elements [0] and [1].
	 */
	ArrayList boxSpawns = new ArrayList();
	ArrayList enemySpawnData = new ArrayList();
	ArrayList wallSpawns = new ArrayList();
	/**
	 * Holds Launchers built from hostSpawnData and guestSpawnData; placePlayer picks from one of
	 * these lists.
	 */
	private ArrayList hostSpawns;
	private ArrayList guestSpawns;
	/**
	 * Chooses the map file prefix in loadMap; only loadMultiplayerLevel sets it true, and release
	 * resets it.
	 */
	boolean isMultiplayerMap = false;
	private org.andengine.b.a.a_2 camera;
	org.andengine.d.a.a.d_2 physicsWorld;
	private org.andengine.d.b.c_2 mapLoader;
	private o tiledMap;
	private org.andengine.d.b.a_2 tiledLayer;
	GameResources resources;
	Player player;
	/**
	 * Chooses which spawn list placePlayer uses; reloadLevel sets it from isHost before placing
	 * the player.
	 */
	private boolean useHostSpawns = true;
	/**
	 * Package-visible position passed to every FireProfile in spawnBossForLevel.
	 */
	float bossX;
	float bossY;
	private ArrayList launchers;
	org.andengine.c.b.e_2 scene;
	ArrayList guestSpawnData;
	ArrayList hostSpawnData;
	private ArrayList effects;
	private ArrayList damagePopups;
	/**
	 * Maps each other player's name to its Enemy; registerEntities fills it and release clears it.
	 */
	private HashMap entitiesByName;
	private Random random;
	private org.andengine.c.d.a.a_2 spriteBatch;
	/**
	 * Holds the player at index 0, followed by boxes, walls and multiplayer Enemy objects.
	 */
	ArrayList entities;

	private GameState levelStats;
	private EntityUpdater tickHandler;

	public GameWorld(Game gameActivity, org.andengine.b.a.a_2 cameraController, org.andengine.d.a.a.d_2 physics, GameResources resources, org.andengine.c.b.e_2 scene, GameState levelStats) {
		hostSpawns = new ArrayList();
		guestSpawns = new ArrayList();
		launchers = new ArrayList();
		guestSpawnData = new ArrayList();
		hostSpawnData = new ArrayList();
		entities = new ArrayList();
		effects = new ArrayList();
		damagePopups = new ArrayList();
		entitiesByName = new HashMap();
		random = new Random();
		game = gameActivity;
		camera = cameraController;
		physicsWorld = physics;
		this.resources = resources;
		this.scene = scene;
		this.levelStats = levelStats;
		// The loader is built once and reused for every level; it receives a TileLoader bound to
		// this world.
		mapLoader = new org.andengine.d.b.c_2(gameActivity.getAssets(), gameActivity.s().h(), org.andengine.opengl.c.f_2.f, gameActivity.t(), new TileLoader(this));
		// tickHandler gets the same effects and damagePopups lists, so whatever spawnPickup adds
		// to them reaches it without further calls.
		tickHandler = new EntityUpdater(effects, damagePopups);
	}

	/**
	 * Adds one Enemy per name and skips myId. A name listed twice gives two Enemy entries in
	 * entities, while entitiesByName keeps only the later one.
	 */
	private void registerEntities(ArrayList names, String myId) {
		for (int i = 0; i < names.size(); i++) {
			if (!((String) names.get(i)).equals(myId)) {
				Enemy enemy = new Enemy(this, (String) names.get(i));
				entities.add(enemy);
				entitiesByName.put(names.get(i), enemy);
			}
		}
	}

	/**
	 * maybeSpawnBonus calls this for every bonus it spawns, in single-player too.
	 */
	private void sendBonus(float x, float y, GameBodyType type) {
		game.getMultiplayerController().sendBonus(x, y, type);
	}

	private void loadMap(int level) {
		try {
			// Level 3 gives "tmx/map3.tmx", or "tmx/map_multiplayer3.tmx" when isMultiplayerMap is
			// set, so that flag must be set before this call.
			tiledMap = mapLoader.a((isMultiplayerMap ? "tmx/map_multiplayer" : "tmx/map") + level + ".tmx");
		} catch (org.andengine.d.b.a.a.b_2 e) {
			org.andengine.f.f.a_2.a(e);
		}
		// Only layer 0 of the map is read; its D() and h(), each plus 96, go to the camera along
		// with -96 and 0.
		tiledLayer = (org.andengine.d.b.a_2) tiledMap.d().get(0);
		camera.a(-96, 0, tiledLayer.D() + 96, tiledLayer.h() + 96);
		camera.a(true);
	}

	/**
	 * Only the listed levels get a FireProfile, and each one raises enemiesAlive by one. The profile
	 * is not stored here.
	 */
	private void spawnBossForLevel(int level) {
		if (level == 5 || level == 8) {
			new FireProfile(bossX, bossY, this, FireMode.SLOW, true);
			levelStats.setEnemiesAlive(levelStats.getEnemiesAlive() + 1);
		} else if (level == 10 || level == 12) {
			new FireProfile(bossX, bossY, this, FireMode.FAST, true);
			levelStats.setEnemiesAlive(levelStats.getEnemiesAlive() + 1);
		} else if (level == 15 || level == 18) {
			new FireProfile(bossX, bossY, this, FireMode.NORMAL, true);
			levelStats.setEnemiesAlive(levelStats.getEnemiesAlive() + 1);
		} else if (level == 25 || level == 30) {
			new FireProfile(bossX, bossY, this, FireMode.SMALL, true);
			levelStats.setEnemiesAlive(levelStats.getEnemiesAlive() + 1);
		} else if (level == 35) {
			new FireProfile(bossX, bossY, this, FireMode.TWO_SHOTS, true);
			levelStats.setEnemiesAlive(levelStats.getEnemiesAlive() + 1);
		} else if (level == 40) {
			new FireProfile(bossX, bossY, this, FireMode.VERY_STRONG, true);
			levelStats.setEnemiesAlive(levelStats.getEnemiesAlive() + 1);
		}

	}

	private void createPlayer() {
		// The Player receives the shared entities list and starts at startX, startY; in
		// multiplayer, placePlayer later moves its body through a SetTransformTask.
		player = new Player(startX, startY, camera, resources.getPlayerTexture(), resources, physicsWorld, scene, game.t(), entities, game);
		// Index 0 keeps the player first in entities, even in loadMultiplayerLevel where boxes
		// and walls are added before it.
		entities.add(0, player);
	}

	// Tiles the background in map-tile cells, with three extra columns on either side of the map.
	private void buildBackgroundGrid() {
		// With gridSize 20 this gives 26 columns (x from -3 to 22) by 23 rows, so the batch is
		// made with room for exactly 598 tiles, one per pass of the loop.
		int tilesAcross = gridSize + 6;
		int tilesDown = gridSize + 3;
		if (textureDirty) {
			spriteBatch = new org.andengine.c.d.a.a_2(resources.getBackgroundAtlas(), tilesAcross * tilesDown, game.t());
			spriteBatch.b(true);
			spriteBatch.c(true);
			for (int y = 0; y < tilesDown; y++) {
				for (int x = -3; x < tilesAcross - 3; x++) {
					spriteBatch.a(resources.getBackgroundTexture(), x * EnemyBase.TILE_SIZE, y * EnemyBase.TILE_SIZE,
							EnemyBase.TILE_SIZE, EnemyBase.TILE_SIZE, 0, 1f, 1f, 1f, 1f);
				}
			}
			spriteBatch.f();
			textureDirty = false;
		}
		if (!spriteBatch.l()) {
			scene.b(spriteBatch);
		}
	}

	private void createBoxes() {
		for (Iterator iterator = boxSpawns.iterator(); iterator.hasNext();) {
			// Box and wall spawns are Integer[], while enemy and player spawns are int[]. A
			// wrong element type throws ClassCastException, and null entries are skipped.
			Integer[] box = (Integer[]) iterator.next();
			if (box != null) {
				// Only the first two elements are read: extra elements are ignored, and an array
				// shorter than two throws ArrayIndexOutOfBoundsException.
				entities.add(new BoxBody(box[0].intValue(), box[1].intValue(), resources.getEntityFactories(), physicsWorld));
			}
		}

	}

	private void createWalls() {
		for (Iterator iterator = wallSpawns.iterator(); iterator.hasNext();) {
			Integer[] wall = (Integer[]) iterator.next();
			if (wall != null) {
				entities.add(new WallBody(wall[0].intValue(), wall[1].intValue(), resources, physicsWorld));
			}
		}
	}

	private void createLaunchers() {
		for (Iterator iterator = enemySpawnData.iterator(); iterator.hasNext();) {
			int[] spawn = (int[]) iterator.next();
			if (spawn != null) {
				// Each enemy spawn becomes a Launcher in launchers. The raw int[] pairs stay in
				// enemySpawnData, which getEnemyPositions returns.
				launchers.add(new Launcher(spawn[0], spawn[1], this));
			}
		}
	}

	/**
	 * Host and guest positions are wrapped in Launcher objects, and placePlayer reads only their
	 * getX() and getY().
	 */
	private void createPlayerSpawns() {
		for (Iterator iterator = hostSpawnData.iterator(); iterator.hasNext();) {
			int[] spawn = (int[]) iterator.next();
			if (spawn != null) {
				hostSpawns.add(new Launcher(spawn[0], spawn[1], this));
			}
		}

		for (Iterator iterator = guestSpawnData.iterator(); iterator.hasNext();) {
			int[] spawn = (int[]) iterator.next();
			if (spawn != null) {
				guestSpawns.add(new Launcher(spawn[0], spawn[1], this));
			}
		}
	}

	// Weighted pick over 96 slots.
	private GameBodyType randomBonusType() {
		// The slots are shared out as BONUS_SCORE_1000 10, BONUS_BULLET_20 18, BONUS_SCORE_500 25,
		// BONUS_LIFE 15 and BONUS_BULLET_10 28, so a roll of 30 gives BONUS_SCORE_500.
		int rand = random.nextInt(96);
		GameBodyType type = null;
		if (rand < 10) {
			type = GameBodyType.BONUS_SCORE_1000;
		} else if (rand >= 10 && rand < 28) {
			type = GameBodyType.BONUS_BULLET_20;
		} else if (rand >= 28 && rand < 53) {
			type = GameBodyType.BONUS_SCORE_500;
		} else if (rand >= 53 && rand < 68) {
			type = GameBodyType.BONUS_LIFE;
		} else if (rand >= 68 && rand < 96) {
			type = GameBodyType.BONUS_BULLET_10;
		} else {
			// nextInt(96) returns 0 to 95 and the ranges above cover all of them, so this branch
			// is reached only if a range is edited to leave a gap.
			throw new IllegalStateException("Unhandled range");
		}
		return type;
	}

	/**
	 * entities is only trimmed, not cleared. effects, damagePopups, player and collisionGrid stay
	 * as they are, and useHostSpawns becomes false, unlike its initial true.
	 */
	public void release() {
		// onGameEnd calls this first and handles the physics world and the scene after it returns.
		game.detachFromScene(tickHandler);
		entities.trimToSize();
		boxSpawns.clear();
		enemySpawnData.clear();
		wallSpawns.clear();
		launchers.clear();
		boxSpawns.trimToSize();
		enemySpawnData.trimToSize();
		wallSpawns.trimToSize();
		launchers.trimToSize();
		entitiesByName.clear();
		hostSpawnData.clear();
		guestSpawnData.clear();
		hostSpawns.clear();
		guestSpawns.clear();
		hostSpawnData.trimToSize();
		guestSpawnData.trimToSize();
		hostSpawns.trimToSize();
		guestSpawns.trimToSize();
		// Reset so that a following loadLevel loads the single-player map file.
		isMultiplayerMap = false;
		useHostSpawns = false;
		tiledMap = null;
		tiledLayer = null;
	}

	/**
	 * Converts pixel coordinates to tile indices by truncation. An x of 2.5 tile widths gives
	 * column 2, and any x between -TILE_SIZE and 0 also gives 0 rather than -1. Indices outside
	 * the grid throw ArrayIndexOutOfBoundsException.
	 */
	public void clearCellAt(float x, float y) {
		int tileX = (int) (x / EnemyBase.TILE_SIZE);
		int tileY = (int) (y / EnemyBase.TILE_SIZE);
		collisionGrid[tileX][tileY] = 0;
	}

	public void maybeSpawnBonus(float x, float y, int chance) {
		// One roll in chance + 3 spawns a bonus: chance 7 gives 1 in 10, and chance -2 always
		// spawns. Any chance below -2 makes nextInt throw IllegalArgumentException.
		int rand = random.nextInt(chance + 3);
		if (rand == 0) {
			GameBodyType type = randomBonusType();
			// The bonus is queued locally and also sent through the multiplayer controller with
			// the same position and type.
			queueBody(x, y, type);
			sendBonus(x, y, type);
		}
	}

	/**
	 * type alone chooses the effect. gameBodyType matters only for the DAMAGE font, and
	 * wallHitDirection only for BULLET.
	 */
	public void spawnPickup(float x, float y, EntityType type, GameBodyType gameBodyType, Direction wallHitDirection, float damage) {
		switch (type) {
			case DAMAGE:
				Pickup text = null;
				// Whole damage values are shown without a fraction
				if (damage % 1 == 0) {
					// A damage of 5.0 shows "-5". Enemy bodies get the medium font, and every
					// other body type gets the large one.
					text = new Pickup(x, y, "-" + (int) damage, gameBodyType == GameBodyType.ENEMY ? resources.getMediumFont() : resources.getLargeFont(), game);
					damagePopups.add(text);
					scene.b(text);
				} else {
					// A damage of 2.5 shows "-2.5".
					text = new Pickup(x, y, "-" + damage, gameBodyType == GameBodyType.ENEMY ? resources.getMediumFont() : resources.getLargeFont(), game);
					damagePopups.add(text);
					scene.b(text);
				}
				break;
			case BULLET:
				// BULLET and BOX add an effect without calling d() on any sound; ENEMY and every
				// BONUS_ case do call it.
				effects.add(new EdgeEntity(x, y, resources.getExplosionTexture(), game.t(), scene, wallHitDirection));
				break;
			case ENEMY:
				effects.add(new BoxEntity(x, y, resources.getEnemyExplosionTexture(), game.t(), scene));
				resources.getExplosionEnemySound().d();
				break;
			case BOX:
				effects.add(new BoxEntity(x, y, resources.getBoxExplosionTexture(), game.t(), scene));
				break;
			case BONUS_LIFE:
				// Bonus animations are placed 32 above y.
				effects.add(new ExplosionEntity(x, y - 32, resources.getLifeAnimation(), game.t(), scene));
				resources.getBonusSound().d();
				break;
			case BONUS_BULLET_10:
				effects.add(new ExplosionEntity(x, y - 32, resources.getBullet10Animation(), game.t(), scene));
				resources.getBonusSound().d();
				break;
			case BONUS_BULLET_20:
				effects.add(new ExplosionEntity(x, y - 32, resources.getBullet20Animation(), game.t(), scene));
				resources.getBonusSound().d();
				break;
			case BONUS_SCORE_500:
				effects.add(new ExplosionEntity(x, y - 32, resources.getScore500Animation(), game.t(), scene));
				resources.getBonusSound().d();
				break;
			case BONUS_SCORE_1000:
				effects.add(new ExplosionEntity(x, y - 32, resources.getScore1000Animation(), game.t(), scene));
				resources.getBonusSound().d();
				break;
		}
	}

	public void queueBody(final float x, final float y, final GameBodyType type) {
		// The body is not created here; a CreateBodyTask carrying this world, x, y and type is
		// handed to game.a instead.
		game.a(new CreateBodyTask(this, x, y, type));
	}

	public void loadLevel(int level) {
		// The grid size and a fresh zeroed grid are set before the map loads, so marks from the
		// previous level do not carry over.
		gridSize = 20;
		collisionGrid = new int[gridSize][gridSize];
		// The create steps below read the spawn lists, so they come after the map load. The boss
		// follows the launchers, and tickHandler is attached last.
		loadMap(level);
		buildBackgroundGrid();
		createPlayer();
		createBoxes();
		createWalls();
		createLaunchers();
		// Levels not listed in spawnBossForLevel get no boss.
		spawnBossForLevel(level);
		game.attachToScene(tickHandler);
	}

	public void markCell(int tileX, int tileY) {
		// Takes tile indices, unlike clearCellAt, which takes pixel coordinates; unmarkCell and
		// clearCellAt set the cell back to 0.
		collisionGrid[tileX][tileY] = 3;
	}

	public void reloadLevel(boolean isHost, ArrayList playerNames, String myId) {
		// Must be set before placePlayer, which chooses the host or guest list from it.
		useHostSpawns = isHost;
		placePlayer();
		registerEntities(playerNames, myId);
		// In multiplayer the tick handler is attached here, because loadMultiplayerLevel does not
		// attach it.
		game.attachToScene(tickHandler);
	}

	public void spawnBodyAt(float[] source, GameBodyType type) {
		// source needs at least two elements: [0] is taken as x and [1] as y.
		queueBody(source[0], source[1], type);
	}

	public void placePlayer() {
		// If the chosen spawn list is empty, nextInt(0) throws IllegalArgumentException.
		int rand = random.nextInt(useHostSpawns ? hostSpawns.size() : guestSpawns.size());
		float spawnX = (useHostSpawns ? ((Launcher) hostSpawns.get(rand)).getX() : ((Launcher) guestSpawns.get(rand)).getX());
		float spawnY = (useHostSpawns ? ((Launcher) hostSpawns.get(rand)).getY() : ((Launcher) guestSpawns.get(rand)).getY());
		// Half the player sprite's e() and f() is added before dividing by 32. A spawn x of 64 with e()
		// 32 gives (16 + 64) / 32 = 2.5.
		float bodyX = (player.getSprite().e() / 2f + spawnX) / 32;
		float bodyY = (spawnY + player.getSprite().f() / 2f) / 32;
		// The move is handed to game.a as a SetTransformTask, and levelStats is refilled after it
		// is queued.
		game.a(new SetTransformTask(this, bodyX, bodyY));
		levelStats.refill();
	}

	public void loadMultiplayerLevel(int level) {
		// Set before loadMap so that the multiplayer file name is used.
		isMultiplayerMap = true;
		gridSize = 20;
		collisionGrid = new int[gridSize][gridSize];
		loadMap(level);
		// Unlike loadLevel, this sets up no launchers, boss or tick handler. The player is created
		// last but still lands at index 0, and its placement waits for reloadLevel.
		createPlayerSpawns();
		buildBackgroundGrid();
		createBoxes();
		createWalls();
		createPlayer();

	}

	public void unmarkCell(int tileX, int tileY) {
		this.collisionGrid[tileX][tileY] = 0;
	}

	public Player getPlayer() {
		return player;
	}

	public ArrayList getLaunchers() {
		return launchers;
	}

	/**
	 * Returns the live list, not a copy, so callers see and make changes directly.
	 */
	public ArrayList getEntities() {
		return entities;
	}

	public HashMap getEntitiesByName() {
		return entitiesByName;
	}

	public org.andengine.c.b.e_2 getScene() {
		return scene;
	}

	public org.andengine.d.a.a.d_2 getPhysicsWorld() {
		return physicsWorld;
	}

	public GameResources getResources() {
		return resources;
	}

	/**
	 * Returns the raw int[] spawn entries, not the Launcher objects that getLaunchers returns.
	 */
	public ArrayList getEnemyPositions() {
		return enemySpawnData;
	}

	public Game getGame() {
		return game;
	}

	public org.andengine.b.a.b_2 getCamera() {
		return camera;
	}

	public GameState getLevelStats() {
		return levelStats;
	}

	/**
	 * Returns the live array, which is null until a level has loaded.
	 */
	public int[][] getCollisionGrid() {
		return collisionGrid;
	}
}
