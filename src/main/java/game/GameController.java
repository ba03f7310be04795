package game;

import activity.Game;

import app.weapon.EnemySpawner;

import game.collision.GameObjectUpdater;

import game.state.GameState;
import game.state.StateUpdateHandler;

import scenes.SceneController;
import scenes.SpriteUpdateHandler;

import shop.GameMode;

public class GameController {
    private org.andengine.d.a.a.d_2 physicsWorld;
    private Game game;
    private GameObjectUpdater objectUpdater;
    private EnemySpawner enemySpawner;
    private SpriteUpdateHandler spriteUpdater;
    private StateUpdateHandler stateUpdater;

    public GameController(GameWorld gameWorld, GameState gameState, SceneController sceneController, Game game) {
        this.physicsWorld = gameWorld.getPhysicsWorld();
        this.game = game;

        objectUpdater = new GameObjectUpdater(gameWorld);
        enemySpawner = new EnemySpawner(gameWorld, gameState);
        spriteUpdater = new SpriteUpdateHandler(sceneController, gameState);
        stateUpdater = new StateUpdateHandler(game, gameState);

        // stateUpdater is registered once here and detach() never removes it, so it keeps running
        // whatever the mode.
        game.registerUpdateHandler(stateUpdater);
    }

    private void registerSingleplayer() {
        game.attachToScene(physicsWorld);
        game.registerUpdateHandler(objectUpdater);
        game.registerUpdateHandler(enemySpawner);
        game.registerUpdateHandler(spriteUpdater);
    }

    /**
     * Same as singleplayer but without enemySpawner.
     */
    private void registerQuickGame() {
        game.attachToScene(physicsWorld);
        game.registerUpdateHandler(objectUpdater);
        game.registerUpdateHandler(spriteUpdater);
    }

    /**
     * Undoes either register method: it detaches the physics world and removes objectUpdater,
     * enemySpawner and spriteUpdater, including enemySpawner after a quick game that never added
     * it.
     */
    public void detach() {
        game.detachFromScene(physicsWorld);
        game.unregisterUpdateHandler(objectUpdater);
        game.unregisterUpdateHandler(enemySpawner);
        game.unregisterUpdateHandler(spriteUpdater);
    }

    public void setGameType(GameMode gameMode) {
        // Any other mode registers nothing.
        switch (gameMode) {
        case SINGLEPLAYER:
            registerSingleplayer();
            break;
        case QUICK_GAME:
            registerQuickGame();
            break;
        }
    }
}
