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

/**
 * Holds the per-level entity and spawn lists. loadLevel and loadMultiplayerLevel fill them, and
 * release() empties most of them.
 */
public class GameWorld {
	private int gridSize;
	Game game;
	/**
	 * Indexed [x tile][y tile] and recreated at 20 × 20 on every load. Shown writers store only 0
	 * or 3, with no bounds checks.
	 */
	int[][] collisionGrid;
	float startX = 0;
	float startY = 0;
	/**
	 * Only the first buildBackgroundGrid call builds the batch. Later loads reuse it, because
	 * nothing shown sets this back to true.
	 */
	private boolean textureDirty = true;
	ArrayList obstacleSpawns = new ArrayList();
	ArrayList enemySpawnData = new ArrayList();
	ArrayList itemSpawns = new ArrayList();
	private ArrayList multiplayerSpawns;
	private ArrayList singleSpawns;
	boolean isMultiplayerMap = false;
	private org.andengine.b.a.a_2 camera;
	org.andengine.d.a.a.d_2 physicsWorld;
	private org.andengine.d.b.c_2 mapLoader;
	private o tiledMap;
	private org.andengine.d.b.a_2 tiledLayer;
	GameResources resources;
	Player player;
	private boolean useMultiplayerSpawns = true;
	float shotX;
	float shotY;
	private ArrayList enemies;
	org.andengine.c.b.e_2 scene;
	ArrayList singleSpawnData;
	ArrayList multiplayerSpawnData;
	private ArrayList bonuses;
	private ArrayList scorePopups;
	private HashMap entitiesByName;
	private Random random;
	private org.andengine.c.d.a.a_2 spriteBatch;
	ArrayList entities;

	private GameState levelStats;
	private EntityUpdater tickHandler;

	public GameWorld(Game gameActivity, org.andengine.b.a.a_2 cameraController, org.andengine.d.a.a.d_2 physics, GameResources resources, org.andengine.c.b.e_2 scene, GameState levelStats) {
		multiplayerSpawns = new ArrayList();
		singleSpawns = new ArrayList();
		enemies = new ArrayList();
		singleSpawnData = new ArrayList();
		multiplayerSpawnData = new ArrayList();
		entities = new ArrayList();
		bonuses = new ArrayList();
		scorePopups = new ArrayList();
		entitiesByName = new HashMap();
		random = new Random();
		game = gameActivity;
		camera = cameraController;
		physicsWorld = physics;
		this.resources = resources;
		this.scene = scene;
		this.levelStats = levelStats;
		mapLoader = new org.andengine.d.b.c_2(gameActivity.getAssets(), gameActivity.s().h(), org.andengine.opengl.c.f_2.f, gameActivity.t(), new TileLoader(this));
		tickHandler = new EntityUpdater(bonuses, scorePopups);
	}

	/**
	 * Every name except myId becomes an Enemy. A duplicate name adds two entities, but the map
	 * keeps only the last one.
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

	private void createBody(float x, float y, GameBodyType type) {
		game.getMultiplayerController().sendBonus(x, y, type);
	}

	private void loadMap(int level) {
		try {
			// Level 3 loads "tmx/map3.tmx", or "tmx/map_multiplayer3.tmx" on a multiplayer map. If
			// loading throws, the exception is only logged and tiledMap keeps its old value, which
			// is null after release().
			tiledMap = mapLoader.a((isMultiplayerMap ? "tmx/map_multiplayer" : "tmx/map") + level + ".tmx");
		} catch (org.andengine.d.b.a.a.b_2 e) {
			org.andengine.f.f.a_2.a(e);
		}
		tiledLayer = (org.andengine.d.b.a_2) tiledMap.d().get(0);
		// The bounds come from the first layer's D() and h(), each plus 96, with the left edge at
		// -96 and the top at 0.
		camera.a(-96, 0, tiledLayer.D() + 96, tiledLayer.h() + 96);
		camera.a(true);
	}

	/**
	 * Only the listed levels get a FireProfile, and each one raises enemiesAlive by one. The profile is
	 * not stored here.
	 */
	private void spawnShooterForLevel(int level) {
		if (level == 5 || level == 8) {
			new FireProfile(shotX, shotY, this, FireMode.SLOW, true);
			levelStats.setEnemiesAlive(levelStats.getEnemiesAlive() + 1);
		} else if (level == 10 || level == 12) {
			new FireProfile(shotX, shotY, this, FireMode.FAST, true);
			levelStats.setEnemiesAlive(levelStats.getEnemiesAlive() + 1);
		} else if (level == 15 || level == 18) {
			new FireProfile(shotX, shotY, this, FireMode.NORMAL, true);
			levelStats.setEnemiesAlive(levelStats.getEnemiesAlive() + 1);
		} else if (level == 25 || level == 30) {
			new FireProfile(shotX, shotY, this, FireMode.SMALL, true);
			levelStats.setEnemiesAlive(levelStats.getEnemiesAlive() + 1);
		} else if (level == 35) {
			new FireProfile(shotX, shotY, this, FireMode.TWO_SHOTS, true);
			levelStats.setEnemiesAlive(levelStats.getEnemiesAlive() + 1);
		} else if (level == 40) {
			new FireProfile(shotX, shotY, this, FireMode.VERY_STRONG, true);
			levelStats.setEnemiesAlive(levelStats.getEnemiesAlive() + 1);
		}

	}

	private void createPlayer() {
		player = new Player(startX, startY, camera, resources.getPlayerTexture(), resources, physicsWorld, scene, game.t(), entities, game);
		// Index 0 keeps the player first in entities, even in loadMultiplayerLevel where obstacles
		// and items are added before it.
		entities.add(0, player);
	}

	// Tiles the background in 32px cells, with three extra columns on either side of the map.
	private void buildBackgroundGrid() {
		// With gridSize 20 this gives 26 × 23 = 598 tiles. x runs from -3 to 22 (-96 to 704 px)
		// and y from 0 to 22 (0 to 704 px).
		int rows = gridSize + 6;
		int cols = gridSize + 3;
		if (textureDirty) {
			spriteBatch = new org.andengine.c.d.a.a_2(resources.getBackgroundAtlas(), rows * cols, game.t());
			spriteBatch.b(true);
			spriteBatch.c(true);
			for (int y = 0; y < cols; y++) {
				for (int x = -3; x < rows - 3; x++) {
					spriteBatch.a(resources.getBackgroundTexture(), x * 32, y * 32, 32, 32, 0, 1f, 1f, 1f, 1f);
				}
			}
			spriteBatch.f();
			textureDirty = false;
		}
		if (!spriteBatch.l()) {
			scene.b(spriteBatch);
		}
	}

	private void createObstacles() {
		for (Iterator iterator = obstacleSpawns.iterator(); iterator.hasNext();) {
			// Obstacle and item spawns are Integer[], while enemy and player spawns are int[]. A
			// wrong element type throws ClassCastException, and null entries are skipped.
			Integer[] obstacle = (Integer[]) iterator.next();
			if (obstacle != null) {
				entities.add(new BoxBody(obstacle[0].intValue(), obstacle[1].intValue(), resources.getEntityFactories(), physicsWorld));
			}
		}

	}

	private void createItems() {
		for (Iterator iterator = itemSpawns.iterator(); iterator.hasNext();) {
			Integer[] item = (Integer[]) iterator.next();
			if (item != null) {
				entities.add(new WallBody(item[0].intValue(), item[1].intValue(), resources, physicsWorld));
			}
		}
	}

	private void createEnemies() {
		for (Iterator iterator = enemySpawnData.iterator(); iterator.hasNext();) {
			int[] enemy = (int[]) iterator.next();
			if (enemy != null) {
				enemies.add(new Launcher(enemy[0], enemy[1], this));
			}
		}
	}

	private void createPlayerSpawns() {
		for (Iterator iterator = multiplayerSpawnData.iterator(); iterator.hasNext();) {
			int[] spawn = (int[]) iterator.next();
			if (spawn != null) {
				multiplayerSpawns.add(new Launcher(spawn[0], spawn[1], this));
			}
		}

		for (Iterator iterator = singleSpawnData.iterator(); iterator.hasNext();) {
			int[] spawn = (int[]) iterator.next();
			if (spawn != null) {
				singleSpawns.add(new Launcher(spawn[0], spawn[1], this));
			}
		}
	}

	// Weighted pick over 96 slots.
	private GameBodyType randomBonusType() {
		// Out of 96: score 1000 gets 10, bullet 20 gets 18, score 500 gets 25, life gets 15 and
		// bullet 10 gets 28. nextInt(96) never reaches the else branch.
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
			throw new IllegalStateException("Unhandled range");
		}
		return type;
	}

	/**
	 * entities is only trimmed, not cleared. bonuses, scorePopups, player and collisionGrid stay
	 * as they are, and useMultiplayerSpawns becomes false, unlike its initial true.
	 */
	public void release() {
		game.detachFromScene(tickHandler);
		entities.trimToSize();
		obstacleSpawns.clear();
		enemySpawnData.clear();
		itemSpawns.clear();
		enemies.clear();
		obstacleSpawns.trimToSize();
		enemySpawnData.trimToSize();
		itemSpawns.trimToSize();
		enemies.trimToSize();
		entitiesByName.clear();
		multiplayerSpawnData.clear();
		singleSpawnData.clear();
		multiplayerSpawns.clear();
		singleSpawns.clear();
		multiplayerSpawnData.trimToSize();
		singleSpawnData.trimToSize();
		multiplayerSpawns.trimToSize();
		singleSpawns.trimToSize();
		isMultiplayerMap = false;
		useMultiplayerSpawns = false;
		tiledMap = null;
		tiledLayer = null;
	}

	public void clearCellAt(float x, float y) {
		// x selects the first index. Casting truncates toward zero, so -TILE_SIZE < x < 0 still
		// maps to 0, and anything past the grid throws.
		int row = (int) (x / EnemyBase.TILE_SIZE);
		int col = (int) (y / EnemyBase.TILE_SIZE);
		collisionGrid[row][col] = 0;
	}

	public void maybeSpawnBonus(float x, float y, int chance) {
		// The chance is 1 in (chance + 3), so chance 7 gives 1 in 10. chance must be above -3, or
		// nextInt throws IllegalArgumentException.
		int rand = random.nextInt(chance + 3);
		if (rand == 0) {
			GameBodyType type = randomBonusType();
			// The body is queued on the game and also sent through the game helper.
			queueBody(x, y, type);
			createBody(x, y, type);
		}
	}

	public void spawnPickup(float x, float y, EntityType type, GameBodyType gameBodyType, Direction wallHitDirection, float damage) {
		switch (type) {
			case DAMAGE:
				Pickup text = null;
				// Whole damage values are shown without a fraction
				if (damage % 1 == 0) {
					// ENEMY bodies use the medium font and every other type uses the large one.
					text = new Pickup(x, y, "-" + (int) damage, gameBodyType == GameBodyType.ENEMY ? resources.getMediumFont() : resources.getLargeFont(), game);
					scorePopups.add(text);
					scene.b(text);
				} else {
					// Fractional values keep Java float formatting, so 12.5 shows as "-12.5".
					text = new Pickup(x, y, "-" + damage, gameBodyType == GameBodyType.ENEMY ? resources.getMediumFont() : resources.getLargeFont(), game);
					scorePopups.add(text);
					scene.b(text);
				}
				break;
			case BULLET:
				bonuses.add(new EdgeEntity(x, y, resources.getExplosionTexture(), game.t(), scene, wallHitDirection));
				break;
			case ENEMY:
				bonuses.add(new BoxEntity(x, y, resources.getEnemyExplosionTexture(), game.t(), scene));
				resources.getExplosionEnemySound().d();
				break;
			case BOX:
				bonuses.add(new BoxEntity(x, y, resources.getBoxExplosion(), game.t(), scene));
				break;
			case BONUS_LIFE:
				// Bonus animations are placed 32 below the given y on the y axis.
				bonuses.add(new ExplosionEntity(x, y - 32, resources.getLifeAnimation(), game.t(), scene));
				resources.getBonusSound().d();
				break;
			case BONUS_BULLET_10:
				bonuses.add(new ExplosionEntity(x, y - 32, resources.getBullet10Animation(), game.t(), scene));
				resources.getBonusSound().d();
				break;
			case BONUS_BULLET_20:
				bonuses.add(new ExplosionEntity(x, y - 32, resources.getBullet20Animation(), game.t(), scene));
				resources.getBonusSound().d();
				break;
			case BONUS_SCORE_500:
				bonuses.add(new ExplosionEntity(x, y - 32, resources.getScore500Animation(), game.t(), scene));
				resources.getBonusSound().d();
				break;
			case BONUS_SCORE_1000:
				bonuses.add(new ExplosionEntity(x, y - 32, resources.getScore1000Animation(), game.t(), scene));
				resources.getBonusSound().d();
				break;
		}
	}

	public void queueBody(final float x, final float y, final GameBodyType type) {
		game.a(new CreateBodyTask(this, x, y, type));
	}

	/**
	 * collisionGrid is rebuilt before the map loads, so cell marks from the previous level are
	 * gone.
	 */
	public void loadLevel(int level) {
		gridSize = 20;
		collisionGrid = new int[gridSize][gridSize];
		loadMap(level);
		buildBackgroundGrid();
		createPlayer();
		createObstacles();
		createItems();
		createEnemies();
		spawnShooterForLevel(level);
		game.attachToScene(tickHandler);
	}

	public void markCell(int row, int col) {
		// markCell writes 3, while unmarkCell and clearCellAt write 0.
		collisionGrid[row][col] = 3;
	}

	public void reloadLevel(boolean isMultiplayerMode, ArrayList playerNames, String myId) {
		useMultiplayerSpawns = isMultiplayerMode;
		placePlayer();
		registerEntities(playerNames, myId);
		game.attachToScene(tickHandler);
	}

	public void spawnBodyAt(float[] source, GameBodyType type) {
		queueBody(source[0], source[1], type);
	}

	public void placePlayer() {
		// nextInt throws IllegalArgumentException if the chosen spawn list is empty.
		// loadMultiplayerLevel fills these lists, loadLevel does not, and release() empties them.
		int rand = random.nextInt(useMultiplayerSpawns ? multiplayerSpawns.size() : singleSpawns.size());
		float spawnX = (useMultiplayerSpawns ? ((Launcher) multiplayerSpawns.get(rand)).getWidth() : ((Launcher) singleSpawns.get(rand)).getWidth());
		float spawnY = (useMultiplayerSpawns ? ((Launcher) multiplayerSpawns.get(rand)).getHeight() : ((Launcher) singleSpawns.get(rand)).getHeight());
		// Half the player sprite's e() and f() is added before dividing by 32. A spawn x of 64 with e()
		// 32 gives (16 + 64) / 32 = 2.5.
		float tileX = (player.getSprite().e() / 2f + spawnX) / 32;
		float tileY = (spawnY + player.getSprite().f() / 2f) / 32;
		game.a(new SetTransformTask(this, tileX, tileY));
		levelStats.refill();
	}

	/**
	 * Unlike loadLevel, this does not attach tickHandler; reloadLevel does that later.
	 */
	public void loadMultiplayerLevel(int level) {
		isMultiplayerMap = true;
		gridSize = 20;
		collisionGrid = new int[gridSize][gridSize];
		loadMap(level);
		createPlayerSpawns();
		buildBackgroundGrid();
		createObstacles();
		createItems();
		createPlayer();

	}

	public void unmarkCell(int row, int col) {
		this.collisionGrid[row][col] = 0;
	}

	public Player getPlayer() {
		return player;
	}

	public ArrayList getEnemies() {
		return enemies;
	}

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
	 * Returns the live enemySpawnData list itself, which release() clears.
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

	public int[][] getCollisionGrid() {
		return collisionGrid;
	}
}
