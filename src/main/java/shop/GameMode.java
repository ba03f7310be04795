/*
 * Two modes; LevelStartHandler passes SINGLEPLAYER, and QUICK_GAME is the one played over a room.
 */
package shop;

public enum GameMode
{
	SINGLEPLAYER, QUICK_GAME
}
