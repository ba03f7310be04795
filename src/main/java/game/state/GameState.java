/*
 * Holds one game's numbers: life, ammo, score, enemy caps and per-type spawn and kill counts, plus
 * the active, frozen, finished, won, noLife and hudDirty flags. loadLevel fills the caps from
 * ShopData and zeroes the counters. restart sets default life, ammo and enemy totals but leaves
 * the game frozen. clear zeroes the main values and deactivates the game. StateUpdateHandler polls
 * checkFinished, checkWon and isDead on each update, and the first two keep a true result until
 * the next reset.
 */
package game.state;

import com.badlogic.gdx.physics.box2d.GameBodyType;

import shop.FloatUtils;
import shop.ShopData;

import game.sprite.GameResources;

public class GameState {
    private int veryStrongKilled;
    private int veryStrongSpawned;
    private int ammo;
    private int score;
    private int bonusesTaken;
    private boolean active;
    private boolean hudDirty;
    private boolean finished;
    private boolean won;
    /**
     * Public and read directly by StateUpdateHandler. It tells whether the game ended through life
     * rather than ammo, and clear also sets it.
     */
    public boolean noLife;
    /**
     * Stored as is; isDead and checkFinished compare this raw value, while getLife returns it
     * through FloatUtils.round2.
     */
    private float life;
    private int maxEnemiesAlive;
    private int enemiesInLevel;
    private int enemiesKilled;
    private int enemiesAlive;
    /**
     * Each enemy type has a cap that loadLevel copies from ShopData, and killed and spawned
     * counters that this class only stores. loadLevel zeroes those counters; outside it they
     * change only through the setters.
     */
    private int normalCap;
    private int normalKilled;
    private int normalSpawned;
    private int fastCap;
    private int fastKilled;
    private int fastSpawned;
    private int slowCap;
    private int slowKilled;
    private int slowSpawned;
    private int strongCap;
    private int strongKilled;
    private int strongSpawned;
    private int smallCap;
    private int smallKilled;
    private int smallSpawned;
    private int twoShotsCap;
    private int twoShotsKilled;
    private int twoShotsSpawned;
    private int veryStrongCap;
    /**
     * Set only by restart. While it is true, checkFinished cannot end the game, but checkWon still
     * can. Only loadLevel and clear set it back to false.
     */
    private boolean frozen = false;
    private int ticks = 0;
    private GameResources resources;

    public GameState(GameResources resources) {
        this.resources = resources;
    }

    public int getTwoShotsKilled() {
        return twoShotsKilled;
    }

    public int getTwoShotsSpawned() {
        return twoShotsSpawned;
    }

    public int getVeryStrongKilled() {
        return veryStrongKilled;
    }

    public int getVeryStrongSpawned() {
        return veryStrongSpawned;
    }

    public int getSmallCap() {
        return smallCap;
    }

    public int getTwoShotsCap() {
        return twoShotsCap;
    }

    public int getVeryStrongCap() {
        return veryStrongCap;
    }

    public int getBonusesTaken() {
        return bonusesTaken;
    }

    /**
     * Unlike loadLevel, this keeps the score, the kill and spawn counters and the per-type caps.
     * It sets life to 2, ammo to 200 and both enemy totals to 5.
     */
    public void restart() {
        life = 2;
        ammo = 200;
        ticks = 0;
        enemiesInLevel = 5;
        maxEnemiesAlive = 5;
        active = true;
        hudDirty = true;
        finished = false;
        won = false;
        noLife = false;
        frozen = true;
    }

    /**
     * After clear, life is 0 but active is false, so this returns false and the player is not
     * placed again.
     */
    public boolean isDead() {
        return active && life <= 0;
    }

    /**
     * Restores the restart amounts of life and ammo without touching any flag, so a game whose
     * finished flag is already set stays finished.
     */
    public void refill() {

        life = 2;
        ammo = 200;
    }

    /**
     * Caps and per-type counters are left as they are; only loadLevel zeroes those.
     */
    public void clear() {
        life = 0;
        maxEnemiesAlive = 0;
        enemiesInLevel = 0;
        ammo = 0;
        score = 0;
        enemiesAlive = 0;
        enemiesKilled = 0;
        bonusesTaken = 0;
        active = false;
        hudDirty = false;
        finished = false;
        won = false;
        // noLife is set while finished stays false. active is false, so checkFinished and checkWon
        // change nothing until the next restart or loadLevel.
        noLife = true;
        frozen = false;
    }

    public void setLife(float life) {
        this.life = life;
    }

    public void setAmmo(int ammo) {
        this.ammo = ammo;
    }

    /**
     * Other body types leave everything unchanged. bonusesTaken is not counted here, and hudDirty
     * is not set. For example, BONUS_LIFE on a life of 1.5 gives 2.5.
     */
    public void applyBonus(GameBodyType type) {
        switch (type) {
        case BONUS_LIFE:
            life += 1;
            break;
        case BONUS_BULLET_10:
            ammo += 10;
            break;
        case BONUS_BULLET_20:
            ammo += 20;
            break;
        case BONUS_SCORE_500:
            score += 500;
            break;
        case BONUS_SCORE_1000:
            score += 1000;
            break;
        }
    }

    public void setHudDirty(boolean hudDirty) {
        this.hudDirty = hudDirty;
    }

    /**
     * Score may go below zero: 100 with increase false and amount 300 gives -200.
     */
    public void adjustScore(boolean increase, int amount) {
        if (increase) {
            score += amount;
        } else {
            score -= amount;
        }
    }

    public void setEnemiesAlive(int enemiesAlive) {
        this.enemiesAlive = enemiesAlive;
    }

    public boolean isActive() {
        return active;
    }

    public int getScore() {
        return score;
    }

    public void setEnemiesKilled(int enemiesKilled) {
        this.enemiesKilled = enemiesKilled;
    }

    public int getEnemiesInLevel() {
        return enemiesInLevel;
    }

    public void setNormalKilled(int normalKilled) {
        this.normalKilled = normalKilled;
    }

    public int getAmmo() {
        return ammo;
    }

    public void setFastKilled(int fastKilled) {
        this.fastKilled = fastKilled;
    }

    public float getLife() {
        return FloatUtils.round2(life);
    }

    public void setSlowKilled(int slowKilled) {
        this.slowKilled = slowKilled;
    }

    public boolean isHudDirty() {
        return hudDirty;
    }

    public void setNormalSpawned(int normalSpawned) {
        this.normalSpawned = normalSpawned;
    }

    public int getEnemiesAlive() {
        return enemiesAlive;
    }

    public void setFastSpawned(int fastSpawned) {
        this.fastSpawned = fastSpawned;
    }

    public int getMaxEnemiesAlive() {
        return maxEnemiesAlive;
    }

    public void setSlowSpawned(int slowSpawned) {
        this.slowSpawned = slowSpawned;
    }

    public int getEnemiesKilled() {
        return enemiesKilled;
    }

    public void setStrongSpawned(int strongSpawned) {
        this.strongSpawned = strongSpawned;
    }

    public boolean checkFinished() {
        // Ammo is checked before life, so when both run out in one call, noLife ends true. finished
        // is never cleared here: once true, every later call returns true until restart, clear or
        // loadLevel.
        if (active && !frozen) {
            if (ammo <= 0) {
                finished = true;
                noLife = false;
            }

            if (life <= 0) {
                finished = true;
                noLife = true;
            }
        }

        return finished;
    }

    public void setStrongKilled(int strongKilled) {
        this.strongKilled = strongKilled;
    }

    /**
     * Because restart keeps enemiesKilled but sets enemiesInLevel to 5, a restart after five or
     * more kills wins at the next check.
     */
    public boolean checkWon() {
        if (active) {
            // Ignores frozen. For example, enemiesInLevel 5 with enemiesKilled 5 gives 0, which wins.
            // won stays true once set.
            if (enemiesInLevel - enemiesKilled <= 0) {
                won = true;
            }
        }

        return won;
    }

    public void setSmallKilled(int smallKilled) {
        this.smallKilled = smallKilled;
    }

    public int getNormalKilled() {
        return normalKilled;
    }

    public void setSmallSpawned(int smallSpawned) {
        this.smallSpawned = smallSpawned;
    }

    public int getFastKilled() {
        return fastKilled;
    }

    public void setTwoShotsKilled(int twoShotsKilled) {
        this.twoShotsKilled = twoShotsKilled;
    }

    public int getSlowKilled() {
        return slowKilled;
    }

    public void setTwoShotsSpawned(int twoShotsSpawned) {
        this.twoShotsSpawned = twoShotsSpawned;
    }

    public int getNormalCap() {
        return normalCap;
    }

    public void setVeryStrongKilled(int veryStrongKilled) {
        this.veryStrongKilled = veryStrongKilled;
    }

    public int getFastCap() {
        return fastCap;
    }

    public void setVeryStrongSpawned(int veryStrongSpawned) {
        this.veryStrongSpawned = veryStrongSpawned;
    }

    public int getSlowCap() {
        return slowCap;
    }

    public void setBonusesTaken(int bonusesTaken) {
        this.bonusesTaken = bonusesTaken;
    }

    public int getNormalSpawned() {
        return normalSpawned;
    }

    public int getFastSpawned() {
        return fastSpawned;
    }

    public int getSlowSpawned() {
        return slowSpawned;
    }

    public int getStrongCap() {
        return strongCap;
    }

    public int getStrongKilled() {
        return strongKilled;
    }

    public int getStrongSpawned() {
        return strongSpawned;
    }

    public int getSmallKilled() {
        return smallKilled;
    }

    public int getSmallSpawned() {
        return smallSpawned;
    }

    public void loadLevel(ShopData data, float life, int ammo) {
        // In cheat mode, the passed life and ammo are ignored and both are set to 9999.
        if (resources.getGame().cheatMode) {
            this.life = 9999;
            this.ammo = 9999;
        } else {
            this.life = life;
            this.ammo = ammo;
        }

        // Caps and totals come directly from ShopData. Every kill and spawn counter, the score and
        // the end flags are reset, and frozen is cleared so that checkFinished works at once.
        enemiesInLevel = data.enemiesInLevel;
        maxEnemiesAlive = data.maxEnemiesAlive;
        normalCap = data.normalCap;
        fastCap = data.fastCap;
        slowCap = data.slowCap;
        strongCap = data.strongCap;
        smallCap = data.smallCap;
        twoShotsCap = data.twoShotsCap;
        veryStrongCap = data.veryStrongCap;

        normalKilled = 0;
        fastKilled = 0;
        slowKilled = 0;
        strongKilled = 0;
        smallKilled = 0;
        twoShotsKilled = 0;
        veryStrongKilled = 0;
        normalSpawned = 0;
        fastSpawned = 0;
        slowSpawned = 0;
        strongSpawned = 0;
        smallSpawned = 0;
        twoShotsSpawned = 0;
        veryStrongSpawned = 0;
        score = 0;
        enemiesAlive = 0;
        enemiesKilled = 0;
        bonusesTaken = 0;
        active = true;
        hudDirty = true;
        finished = false;
        won = false;
        noLife = false;
        frozen = false;
    }
}
