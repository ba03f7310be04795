/*
 * Update handler holding one level number; on its first call it removes itself and then asks the
 * level controller for a SINGLEPLAYER game.
 */
package activity;

import shop.GameMode;

/**
 * Starts a single-player level on the engine's update pass, once.
 */
class LevelStartHandler implements org.andengine.b.b.c_2
{
	private final Game game;
	private final int level;
	LevelStartHandler(Game game, int level)
	{
		this.game = game;
		this.level = level;
	}
	public void a(float pSecondsElapsed)
	{
		// Removing itself first means later passes never start the level a second time.
		game.unregisterUpdateHandler(this);
		game.getLevelController().startGame(level, GameMode.SINGLEPLAYER);
	}
	public void a()
	{
	}
}
