/*
 * Runnable that invalidates Game.gridView; InitUiTask must have set gridView first, or run() fails
 * with a NullPointerException.
 */
package activity;

/**
 * Redraws the maps grid, so stars and unlocks saved after a level show.
 */
class HudUpdateTask implements Runnable
{
	private final Game game;
	HudUpdateTask(Game game)
	{
		this.game = game;
	}
	public void run()
	{
		game.gridView.invalidateViews();
	}
}
