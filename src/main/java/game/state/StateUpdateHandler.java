/*
 * On each update, reads the shared GameState. A finished game shows the game-over screen with
 * noLife, a won game shows the win screen, and an active dead player is placed again through the
 * current GameWorld.
 */
package game.state;

import activity.Game;

import com.gmail.game.hunter.steel.R;

import org.andengine.b.b.c_2;

public class StateUpdateHandler implements c_2 {
    private Game game;
    private GameState state;

    public StateUpdateHandler(Game game, GameState state) {
        this.game = game;
        this.state = state;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(float pSecondsElapsed) {
        // finished and won are checked independently, so both screens can be requested in the same
        // update.
        if (state.checkFinished()) {
            game.showScreen(R.id.screen_game_over, state.noLife);
        }

        if (state.checkWon()) {
            game.showScreen(R.id.screen_win, false);
        }

        if (state.isDead()) {
            game.getLevelController().getGameWorld().placePlayer();
        }
    }
}
