/*
 * Two HUD modes: LevelController.setHudState attaches the pause menu for PAUSE and hudController
 * for GAME_HUD.
 */
package game;

public enum HudState {
    PAUSE,
    GAME_HUD;
}
