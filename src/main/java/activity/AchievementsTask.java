/*
 * Runnable that hands an achievements tap to the multiplayer controller held by Game; it keeps no
 * other state.
 */
package activity;

/**
 * Opens the achievements, or the sign-in dialog when signed out.
 */
class AchievementsTask implements Runnable
{
	private final Game game;
	AchievementsTask(Game game)
	{
		this.game = game;
	}
	public void run()
	{
		game.getMultiplayerController().onAchievementsClicked();
	}
}
