/*
 * Runnable that finds the maps grid, stores it in Game.gridView for later redraws by
 * HudUpdateTask, and gives it a fresh MapLevelAdapter over the game.
 */
package activity;

import android.widget.GridView;

import com.gmail.game.hunter.steel.R;

import ui.MapLevelAdapter;

/**
 * Fills the maps grid with the 40 levels.
 */
class InitUiTask implements Runnable
{
	private final Game game;
	InitUiTask(Game game)
	{
		this.game = game;
	}
	public void run()
	{
		game.gridView = (GridView) game.findViewById(R.id.grid_view);
		game.gridView.setAdapter(new MapLevelAdapter(game));
	}
}
