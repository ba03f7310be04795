package scenes;

import activity.Game;

import game.player.Player;

import game.state.GameState;

import app.hud.AbstractHud;
import app.hud.CompactHud;
import app.hud.FullHud;

import shop.GameMode;

public class SceneController extends org.andengine.b.a.a.a_2 {
    private MainScene mainScene;
    private AbstractHud modeScene;
    private Game game;
    private Player resources;
    private GameState state;

    public SceneController(Game game, Player player, GameState state) {
        this.game = game;
        resources = player;
        this.state = state;
        b(game.getCamera());
    }

    private AbstractHud createModeHandler(GameMode mode, Game game, GameState state) {
        AbstractHud handler;

        switch (mode) {
        case SINGLEPLAYER:
            handler = new FullHud(game, state);
            break;
        case QUICK_GAME:
            handler = new CompactHud(game, state);
            break;
        // Any other mode fails here rather than leaving modeScene null.
        default:
            throw new IllegalArgumentException("Unhandled game type: " + mode.toString());
        }

        return handler;
    }

    /**
     * Requires startGameMode first, because mainScene is null until then.
     */
    public void applyLevel(Player player) {
        mainScene.applyLevel(player);
    }

    public void startGameMode(GameMode mode) {
        // Each call builds a new MainScene and HUD, replacing the previous ones.
        mainScene = new MainScene(game, resources, state);
        modeScene = createModeHandler(mode, game, state);
        a(mainScene);
        mainScene.getPlayerSprite().a(modeScene);
    }

    public AbstractHud getModeScene() {
        return modeScene;
    }
}
