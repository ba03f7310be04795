/*
 * Builds the in-game control layer on the game camera: a PlayerSprite control pad and a
 * CounterButton fire button, both bound to the player. The pad is passed to a() on this scene and
 * receives the fire button through its own a(). applyLevel rebinds both controls to a new player.
 */
package scenes;

import activity.Game;

import game.player.Player;

import game.state.GameState;

import org.andengine.c.b.e_2;

import app.entity.CounterButton;
import app.entity.PlayerSprite;

public class MainScene extends org.andengine.b.a.a.a_2 {
    private CounterButton fireButton;
    private PlayerSprite controlPad;
    private Player player;

    public MainScene(Game game, Player player, GameState state) {
    	b(game.getCamera());
        // player is stored before the controls are built, because createControlPad reads the
        // field.
        this.player = player;

        // Both controls must exist before controlPad.a receives fireButton; otherwise it would get
        // null.
        createControlPad(game);
        createFireButton(game, state);

        a((e_2) controlPad);
        controlPad.a(fireButton);
    }

    private void createControlPad(Game game) {
        // Both offsets are 0 times the scale, so the pad's x is 0 and its y is the screen height
        // minus the control base texture's c().
        float xControlPad = 0 * game.getGameResources().getScale();
        float yControlPad = game.getGameResources().getScreenHeight() - game.getGameResources().getControlBaseTexture().c() - 0
            * game.getGameResources().getScale();
        controlPad = new PlayerSprite(xControlPad, yControlPad, player,
            game);
    }

    private void createFireButton(Game game, GameState state) {
        // For example, a screen width of 800 and a b() of 120 for frame 0 of the shot texture give
        // a left of 680; top is worked out the same way from c().
        float left = game.getGameResources().getScreenWidth()
            - game.getGameResources().getShotButtonTexture().a(0).b();
        float top = game.getGameResources().getScreenHeight()
            - game.getGameResources().getShotButtonTexture().a(0).c();
        fireButton = new CounterButton(left, top, game.getCamera(),
            game.getGameResources().getShotButtonTexture(), game.getVertexBufferObjectManager(),
            player, state, game.getGameResources().getScale());
    }

    public void applyLevel(Player player) {
        fireButton.setPlayer(player);
        controlPad.setPlayer(player);
        controlPad.f();
        controlPad.e();
    }

    public e_2 getFireButton() {
        return fireButton;
    }
}
