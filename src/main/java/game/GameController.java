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
    private org.andengine.d.a.a.d_2 scene;
    private Game game;
    private GameObjectUpdater hud;
    private EnemySpawner bodyFactory;
    private SpriteUpdateHandler spriteUpdater;
    private StateUpdateHandler stateUpdater;

    public GameController(GameWorld gameWorld, GameState gameState, SceneController sceneController, Game game) {
        this.scene = gameWorld.getPhysicsWorld();
        this.game = game;

        hud = new GameObjectUpdater(gameWorld);
        bodyFactory = new EnemySpawner(gameWorld, gameState);
        spriteUpdater = new SpriteUpdateHandler(sceneController, gameState);
        stateUpdater = new StateUpdateHandler(game, gameState);

        // stateUpdater is registered once here and attach() never removes it, so it keeps running
        // whatever the mode.
        game.registerUpdateHandler(stateUpdater);
    }

    private void registerSingleplayer() {
        game.attachToScene(scene);
        game.registerUpdateHandler(hud);
        game.registerUpdateHandler(bodyFactory);
        game.registerUpdateHandler(spriteUpdater);
    }

    /**
     * Same as singleplayer but without bodyFactory.
     */
    private void registerQuickGame() {
        game.attachToScene(scene);
        game.registerUpdateHandler(hud);
        game.registerUpdateHandler(spriteUpdater);
    }

    /**
     * Undoes either register method: it detaches the scene and removes hud, bodyFactory and
     * spriteUpdater, including bodyFactory after a quick game that never added it.
     */
    public void attach() {
        game.detachFromScene(scene);
        game.unregisterUpdateHandler(hud);
        game.unregisterUpdateHandler(bodyFactory);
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
