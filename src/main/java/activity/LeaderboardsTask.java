/*
 * Runnable that hands a leaderboards tap to the multiplayer controller held by Game; it keeps no
 * other state.
 */
package activity;

/**
 * Opens the leaderboards, or the sign-in dialog when signed out.
 */
class LeaderboardsTask implements Runnable
{
	private final Game game;
	LeaderboardsTask(Game game)
	{
		this.game = game;
	}
	public void run()
	{
		game.getMultiplayerController().onLeaderboardsClicked();
	}
}
