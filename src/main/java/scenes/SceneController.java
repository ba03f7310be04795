/*
 * Owns the MainScene and HUD for one game mode. startGameMode builds a new MainScene and a FullHud
 * or CompactHud according to the mode, then passes the HUD to a() on the scene's fire button.
 * applyLevel and getHud rely on startGameMode having run, since both fields start as null.
 */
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
    private AbstractHud hud;
    private Game game;
    private Player player;
    private GameState state;

    public SceneController(Game game, Player player, GameState state) {
        this.game = game;
        this.player = player;
        this.state = state;
        b(game.getCamera());
    }

    private AbstractHud createHud(GameMode mode, Game game, GameState state) {
        AbstractHud hud;

        switch (mode) {
        case SINGLEPLAYER:
            hud = new FullHud(game, state);
            break;
        case QUICK_GAME:
            hud = new CompactHud(game, state);
            break;
        // Any other mode fails here rather than leaving hud null.
        default:
            throw new IllegalArgumentException("Unhandled game type: " + mode.toString());
        }

        return hud;
    }

    public void applyLevel(Player player) {
        mainScene.applyLevel(player);
    }

    public void startGameMode(GameMode mode) {
        // Each call replaces the earlier mainScene and hud instead of reusing them.
        mainScene = new MainScene(game, player, state);
        hud = createHud(mode, game, state);
        a(mainScene);
        // createHud runs first, so the fire button never receives a null HUD; an unknown mode
        // throws before this point.
        mainScene.getFireButton().a(hud);
    }

    public AbstractHud getHud() {
        return hud;
    }
}
