package game.state;

import com.badlogic.gdx.physics.box2d.GameBodyType;

import shop.FloatUtils;
import shop.ShopData;

import game.sprite.GameResources;

/**
 * Per-level counters and flags. loadLevel sets every field; restart, refill and clear each touch
 * only a subset.
 */
public class GameState {
    private int shots;
    private int coins;
    private int ammo;
    private int score;
    private int lives;
    private boolean active;
    private boolean visible;
    private boolean finished;
    private boolean won;
    public boolean lost;
    private float life;
    private int limit;
    private int target;
    private int progress;
    private int combo;
    private int width;
    private int bombs;
    private int enemyCount;
    private int height;
    private int stage;
    private int speed;
    private int cols;
    private int delay;
    private int shieldTime;
    private int radius;
    private int respawns;
    private int bossHits;
    private int maxHealth;
    private int powerLevel;
    private int rank;
    private int spawnTime;
    private int hits;
    private int misses;
    private int timeLimit;
    private boolean frozen = false;
    private int ticks = 0;
    private GameResources world;

    public GameState(GameResources world) {
        this.world = world;
    }

    public int getHits() {
        return hits;
    }

    public int getMisses() {
        return misses;
    }

    public int getShots() {
        return shots;
    }

    public int getCoins() {
        return coins;
    }

    public int getMaxHealth() {
        return maxHealth;
    }

    public int getSpawnTime() {
        return spawnTime;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public int getLives() {
        return lives;
    }

    public void restart() {
        life = 2;
        ammo = 200;
        ticks = 0;
        target = 5;
        limit = 5;
        active = true;
        visible = true;
        finished = false;
        won = false;
        lost = false;
        // frozen stops checkFinished from ending the game. In this class only loadLevel and clear
        // set it back to false.
        frozen = true;
    }

    public boolean isDead() {
        // Requires active, so after clear() this is false even though life is 0.
        return active && life <= 0;
    }

    public void refill() {

        // Same life and ammo as restart, but leaves every flag and counter alone.
        life = 2;
        ammo = 200;
    }

    public void clear() {
        life = 0;
        limit = 0;
        target = 0;
        ammo = 0;
        score = 0;
        combo = 0;
        progress = 0;
        lives = 0;
        active = false;
        visible = false;
        finished = false;
        won = false;
        // lost is set while finished stays false. active is false, so checkFinished and checkWon
        // change nothing until the next restart or loadLevel.
        lost = true;
        frozen = false;
    }

    public void setLife(float life) {
        this.life = life;
    }

    public void setAmmo(int ammo) {
        this.ammo = ammo;
    }

    public void applyBonus(GameBodyType type) {
        switch (type) {
        case BONUS_LIFE:
            // Bonus types not listed leave the state unchanged.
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

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void adjustScore(boolean increase, int amount) {
        if (increase) {
            score += amount;
        } else {
            // There is no lower bound, so score can go negative.
            score -= amount;
        }
    }

    public void setCombo(int combo) {
        this.combo = combo;
    }

    public boolean isActive() {
        return active;
    }

    public int getScore() {
        return score;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getTarget() {
        return target;
    }

    public void setBombs(int bombs) {
        this.bombs = bombs;
    }

    public int getAmmo() {
        return ammo;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public float getLife() {
        // The returned value goes through FloatUtils.round2; checks inside this class use the
        // unrounded field.
        return FloatUtils.round2(life);
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setEnemyCount(int enemyCount) {
        this.enemyCount = enemyCount;
    }

    public int getCombo() {
        return combo;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getLimit() {
        return limit;
    }

    public void setShieldTime(int shieldTime) {
        this.shieldTime = shieldTime;
    }

    public int getProgress() {
        return progress;
    }

    public void setBossHits(int bossHits) {
        this.bossHits = bossHits;
    }

    public boolean checkFinished() {
        // Ammo is checked before life, so when both run out in one call, lost ends true. finished
        // is never cleared here: once true, every later call returns true until restart, clear or
        // loadLevel.
        if (active && !frozen) {
            if (ammo <= 0) {
                finished = true;
                lost = false;
            }

            if (life <= 0) {
                finished = true;
                lost = true;
            }
        }

        return finished;
    }

    public void setRespawns(int respawns) {
        this.respawns = respawns;
    }

    public boolean checkWon() {
        if (active) {
            // Ignores frozen. For example, target 5 with progress 5 gives 0, which wins. won stays
            // true once set.
            if (target - progress <= 0) {
                won = true;
            }
        }

        return won;
    }

    public void setPowerLevel(int powerLevel) {
        this.powerLevel = powerLevel;
    }

    public int getBombs() {
        return bombs;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getStage() {
        return stage;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getDelay() {
        return delay;
    }

    public void setMisses(int misses) {
        this.misses = misses;
    }

    public int getWidth() {
        return width;
    }

    public void setShots(int shots) {
        this.shots = shots;
    }

    public int getHeight() {
        return height;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getCols() {
        return cols;
    }

    public void setLives(int lives) {
        this.lives = lives;
    }

    public int getEnemyCount() {
        return enemyCount;
    }

    public int getSpeed() {
        return speed;
    }

    public int getShieldTime() {
        return shieldTime;
    }

    public int getRadius() {
        return radius;
    }

    public int getRespawns() {
        return respawns;
    }

    public int getBossHits() {
        return bossHits;
    }

    public int getPowerLevel() {
        return powerLevel;
    }

    public int getRank() {
        return rank;
    }

    public void loadLevel(ShopData data, float life, int ammo) {
        // When the game is ready, the passed life and ammo are ignored and both are set to 9999.
        if (world.getGame().ready) {
            this.life = 9999;
            this.ammo = 9999;
        } else {
            this.life = life;
            this.ammo = ammo;
        }

        target = data.target;
        limit = data.limit;
        width = data.width;
        height = data.height;
        cols = data.cols;
        radius = data.radius;
        maxHealth = data.maxHealth;
        spawnTime = data.spawnTime;
        timeLimit = data.timeLimit;

        // Every counter from the previous level is zeroed here. frozen is cleared too, so the end
        // checks apply from the first update.
        bombs = 0;
        stage = 0;
        delay = 0;
        respawns = 0;
        powerLevel = 0;
        hits = 0;
        shots = 0;
        enemyCount = 0;
        speed = 0;
        shieldTime = 0;
        bossHits = 0;
        rank = 0;
        misses = 0;
        coins = 0;
        score = 0;
        combo = 0;
        progress = 0;
        lives = 0;
        active = true;
        visible = true;
        finished = false;
        won = false;
        lost = false;
        frozen = false;
    }
}
