/*
 * Runnable that fills the win screen's score and star texts from the game resources' last score
 * and last tier, as they are when run() executes.
 */
package activity;

import android.widget.TextView;

import com.gmail.game.hunter.steel.R;

/**
 * Shows the score and stars the level just won was saved with.
 */
class WinResultTask implements Runnable
{
	private final Game game;
	WinResultTask(Game game)
	{
		this.game = game;
	}
	/**
	 * For example a last tier of 4 shows 3 stars, and a tier of 1 shows 0.
	 */
	public void run()
	{
		((TextView) game.findViewById(R.id.text_win_score)).setText(game.getString(R.string.result_score, game.getGameResources().getLastScore()));
		// The last tier is 1 to 4, stored as stars + 1 like the "map_N_stars" preferences.
		((TextView) game.findViewById(R.id.text_win_stars)).setText(game.getString(R.string.result_stars, game.getGameResources().getLastTier() - 1));
	}
}
