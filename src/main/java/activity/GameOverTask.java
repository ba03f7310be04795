/*
 * Runnable that fills the two game-over texts: the reason is picked by the noLife flag fixed at
 * construction, and the score is formatted through result_score.
 */
package activity;

import android.widget.TextView;

import com.gmail.game.hunter.steel.R;

/**
 * Shows why the level was lost and the score it still banked.
 */
class GameOverTask implements Runnable
{
	private final Game game;
	/**
	 * True when life ran out, false when ammo did (GameState.noLife).
	 */
	private final boolean noLife;
	GameOverTask(Game game, boolean noLife)
	{
		this.game = game;
		this.noLife = noLife;
	}
	/**
	 * The score is read from the game resources when run() executes, not when the task is built.
	 */
	public void run()
	{
		((TextView) game.findViewById(R.id.text_game_over_reason)).setText(noLife ? R.string.game_over_no_life : R.string.game_over_no_ammo);
		((TextView) game.findViewById(R.id.text_game_over_score)).setText(game.getString(R.string.result_score, game.getGameResources().getLastScore()));
	}
}
