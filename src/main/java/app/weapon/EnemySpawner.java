package app.weapon;

import android.os.SystemClock;

import app.entity2.BaseBody;
import game.GameWorld;
import game.state.GameState;

import java.util.Random;

/**
 * Per-frame spawner that asks a random launcher to emit one enemy when limits allow.
 */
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
        if (gameState.getProgress() + gameState.getCombo() >= gameState.getTarget()
                || gameState.getCombo() >= gameState.getLimit()) {
            return;
        }

        // Pick a random enemy spawner and compute distance to the player
        int idx = random.nextInt(gameWorld.getEnemies().size());
        Launcher enemy = (Launcher) gameWorld.getEnemies().get(idx);
        float horizontal = Math
                .abs(enemy.getWidth() - ((BaseBody) gameWorld.getEntities().get(0)).getX());
        // Sum of the axis gaps in pixels; 224 is 7 tiles of 32.
        int distance = (int) (Math.abs(enemy.getHeight() - ((BaseBody) gameWorld.getEntities().get(0)).getY())
                + horizontal);

        // Only spawn when far enough from the player and the spawner is ready
        if ((SystemClock.uptimeMillis() - enemy.getLastFireTime() <= 1000L)
                || distance <= 224) {
            return;
        }

        // Pick an enemy type at random and fire if the type's cap has room
        int pick = random.nextInt(7);
        if (pick == 0 && gameState.getBombs() < gameState.getWidth()
                && gameState.getEnemyCount() < gameState.getWidth()) {
            // Normal enemy
            enemy.fire(FireMode.NORMAL);
            gameState.setCombo(gameState.getCombo() + 1);
            gameState.setEnemyCount(gameState.getEnemyCount() + 1);
        } else if (pick == 1 && gameState.getStage() < gameState.getHeight()
                && gameState.getSpeed() < gameState.getHeight()) {
            // Fast enemy
            enemy.fire(FireMode.FAST);
            gameState.setCombo(gameState.getCombo() + 1);
            gameState.setSpeed(gameState.getSpeed() + 1);
        } else if (pick == 2 && gameState.getDelay() < gameState.getCols()
                && gameState.getShieldTime() < gameState.getCols()) {
            // Slow enemy
            enemy.fire(FireMode.SLOW);
            gameState.setCombo(gameState.getCombo() + 1);
            gameState.setShieldTime(gameState.getShieldTime() + 1);
        } else if (pick == 3 && gameState.getRespawns() < gameState.getRadius()
                && gameState.getBossHits() < gameState.getRadius()) {
            // Strong enemy
            enemy.fire(FireMode.STRONG);
            gameState.setCombo(gameState.getCombo() + 1);
            gameState.setBossHits(gameState.getBossHits() + 1);
        } else if (pick == 4 && gameState.getPowerLevel() < gameState.getMaxHealth()
                && gameState.getRank() < gameState.getMaxHealth()) {
            // Small enemy
            enemy.fire(FireMode.SMALL);
            gameState.setCombo(gameState.getCombo() + 1);
            gameState.setRank(gameState.getRank() + 1);
        } else if (pick == 5 && gameState.getHits() < gameState.getSpawnTime()
                && gameState.getMisses() < gameState.getSpawnTime()) {
            // Two-shot enemy
            enemy.fire(FireMode.TWO_SHOTS);
            gameState.setCombo(gameState.getCombo() + 1);
            gameState.setMisses(gameState.getMisses() + 1);
        } else if (pick == 6 && gameState.getShots() < gameState.getTimeLimit()
                && gameState.getCoins() < gameState.getTimeLimit()) {
            // Very strong enemy
            enemy.fire(FireMode.VERY_STRONG);
            gameState.setCombo(gameState.getCombo() + 1);
            gameState.setCoins(gameState.getCoins() + 1);
        }
    }
}
