/*
 * Spawns enemies from launchers on each engine update while the level quotas allow. A call returns
 * early when killed plus alive reaches the level total or alive reaches the live cap. Otherwise it
 * picks a random launcher and requires it to be more than 224 pixels (Manhattan) from entity 0 and
 * more than 1000 ms past its last fire. It then rolls one of seven enemy types and fires that type
 * only while both its killed and spawned counts are under its cap, raising the alive count and
 * that type's spawned count.
 */
package app.weapon;

import android.os.SystemClock;

import app.entity2.BaseBody;
import game.GameWorld;
import game.state.GameState;

import java.util.Random;

public class EnemySpawner implements org.andengine.b.b.c_2 {

    /** The map data instance. */
    private GameWorld gameWorld;
    /** The stats container. */
    private GameState gameState;
    /** The random number generator. */
    private Random random;

    public EnemySpawner(GameWorld gameWorld, GameState gameState) {
        this.gameWorld = gameWorld;
        this.gameState = gameState;
        random = new Random();
    }

    @Override
    public void a() {
    }

    @Override
    public void a(float pSecondsElapsed) {

        // Cap spawning at configured limits
        if (gameState.getEnemiesKilled() + gameState.getEnemiesAlive() >= gameState.getEnemiesInLevel()
                || gameState.getEnemiesAlive() >= gameState.getMaxEnemiesAlive()) {
            return;
        }

        // Pick a random enemy spawner and compute distance to the player
        int idx = random.nextInt(gameWorld.getLaunchers().size());
        Launcher launcher = (Launcher) gameWorld.getLaunchers().get(idx);
        float horizontal = Math
                .abs(launcher.getX() - ((BaseBody) gameWorld.getEntities().get(0)).getX());
        // A launcher at (300, 100) and a target at (100, 50) give 200 + 50 = 250, beyond 224, so
        // spawning may go on.
        int distance = (int) (Math.abs(launcher.getY() - ((BaseBody) gameWorld.getEntities().get(0)).getY())
                + horizontal);

        // Only spawn when far enough from the player and the spawner is ready
        if ((SystemClock.uptimeMillis() - launcher.getLastFireTime() <= 1000L)
                || distance <= 224) {
            return;
        }

        // Pick an enemy type at random and fire if the type's cap has room
        int pick = random.nextInt(7);
        if (pick == 0 && gameState.getNormalKilled() < gameState.getNormalCap()
                && gameState.getNormalSpawned() < gameState.getNormalCap()) {
            // Normal enemy
            launcher.fire(FireMode.NORMAL);
            gameState.setEnemiesAlive(gameState.getEnemiesAlive() + 1);
            gameState.setNormalSpawned(gameState.getNormalSpawned() + 1);
        } else if (pick == 1 && gameState.getFastKilled() < gameState.getFastCap()
                && gameState.getFastSpawned() < gameState.getFastCap()) {
            // Fast enemy
            launcher.fire(FireMode.FAST);
            gameState.setEnemiesAlive(gameState.getEnemiesAlive() + 1);
            gameState.setFastSpawned(gameState.getFastSpawned() + 1);
        } else if (pick == 2 && gameState.getSlowKilled() < gameState.getSlowCap()
                && gameState.getSlowSpawned() < gameState.getSlowCap()) {
            // Slow enemy
            launcher.fire(FireMode.SLOW);
            gameState.setEnemiesAlive(gameState.getEnemiesAlive() + 1);
            gameState.setSlowSpawned(gameState.getSlowSpawned() + 1);
        } else if (pick == 3 && gameState.getStrongKilled() < gameState.getStrongCap()
                && gameState.getStrongSpawned() < gameState.getStrongCap()) {
            // Strong enemy
            launcher.fire(FireMode.STRONG);
            gameState.setEnemiesAlive(gameState.getEnemiesAlive() + 1);
            gameState.setStrongSpawned(gameState.getStrongSpawned() + 1);
        } else if (pick == 4 && gameState.getSmallKilled() < gameState.getSmallCap()
                && gameState.getSmallSpawned() < gameState.getSmallCap()) {
            // Small enemy
            launcher.fire(FireMode.SMALL);
            gameState.setEnemiesAlive(gameState.getEnemiesAlive() + 1);
            gameState.setSmallSpawned(gameState.getSmallSpawned() + 1);
        } else if (pick == 5 && gameState.getTwoShotsKilled() < gameState.getTwoShotsCap()
                && gameState.getTwoShotsSpawned() < gameState.getTwoShotsCap()) {
            // Two-shot enemy
            launcher.fire(FireMode.TWO_SHOTS);
            gameState.setEnemiesAlive(gameState.getEnemiesAlive() + 1);
            gameState.setTwoShotsSpawned(gameState.getTwoShotsSpawned() + 1);
        } else if (pick == 6 && gameState.getVeryStrongKilled() < gameState.getVeryStrongCap()
                && gameState.getVeryStrongSpawned() < gameState.getVeryStrongCap()) {
            // Very strong enemy
            launcher.fire(FireMode.VERY_STRONG);
            gameState.setEnemiesAlive(gameState.getEnemiesAlive() + 1);
            gameState.setVeryStrongSpawned(gameState.getVeryStrongSpawned() + 1);
        }
    }
}
