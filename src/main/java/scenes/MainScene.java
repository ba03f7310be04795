package scenes;

import activity.Game;

import game.player.Player;

import game.state.GameState;

import org.andengine.c.b.e_2;

import app.entity.CounterButton;
import app.entity.PlayerSprite;

public class MainScene extends org.andengine.b.a.a.a_2 {
    private CounterButton playerSprite;
    private PlayerSprite controlPad;
    private Player resources;

    public MainScene(Game game, Player player, GameState state) {
    	b(game.getCamera());
        // Must be set before the create methods, which pass it to both sprites.
        resources = player;

        // Both sprites must exist before the two calls below use them.
        createControlPad(game);
        createPlayerSprite(game, state);

        a((e_2) controlPad);
        controlPad.a(playerSprite);
    }

    private void createControlPad(Game game) {
        // The 0 multipliers make both margins zero, so x is 0 and y is changed only by the
        // subtraction.
        float xControlPad = 0 * game.getGameResources().getScale();
        float yControlPad = game.getGameResources().getHeight2() - game.getGameResources().getControlBaseTexture().c() - 0
            * game.getGameResources().getScale();
        controlPad = new PlayerSprite(xControlPad, yControlPad, resources,
            game);
    }

    private void createPlayerSprite(Game game, GameState state) {
        float location2 = game.getGameResources().getWidth2()
            - game.getGameResources().getShotButtonTexture().a(0).b();
        float top = game.getGameResources().getHeight2()
            - game.getGameResources().getShotButtonTexture().a(0).c();
        playerSprite = new CounterButton(location2, top, game.getCamera(),
            game.getGameResources().getShotButtonTexture(), game.getVertexBufferObjectManager(),
            resources, state, game.getGameResources().getScale());
    }

    /**
     * Both sprites get the new player first; controlPad then runs f() before e().
     */
    public void applyLevel(Player player) {
        playerSprite.setController(player);
        controlPad.setController(player);
        controlPad.f();
        controlPad.e();
    }

    public e_2 getPlayerSprite() {
        return playerSprite;
    }
}
