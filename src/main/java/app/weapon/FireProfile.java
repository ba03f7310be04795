package app.weapon;

import game.GameWorld;

/**
 * Each instance fills its tuning fields from one preset, chosen by FireMode and the upgrade flag.
 * The presets differ only in the values they assign.
 */
public class FireProfile extends EnemyBase {

    public FireProfile(float velocityX, float velocityY, GameWorld context, FireMode type, boolean upgrade) {
        super(velocityX, velocityY, context);
        // This runs after super(), so the preset overwrites any value the base constructor gave
        // these fields.
        applyPreset(type, upgrade);
    }

    private void faceTarget() {
        speed = 2.0F;
        velocityScale = 3.35F;
        bulletSpeed = 6.8F;
        layer = 5;
        originX = 5;
        originY = 500;
        enemyType = FireMode.FAST;

        // Default presets call spawnDefault. Upgraded presets call spawnBody with a scale of 1.4
        // or 1.5, and the SMALL default preset uses 0.75.
        spawnDefault();
        // Only some presets assign fireCooldown. The others keep whatever value the field already
        // holds.
        fireCooldown = 400;
        level = 30;
        moveDistance = 150;
        attackChance = 8;
        shootChance = 8;
        fleeChance = 3;
        dodgeChance = 7;
        burstCount = 10;
    }

    private void advanceIfAligned() {
        speed = 12.0F;
        velocityScale = 3.6F;
        bulletSpeed = 7.5F;
        layer = 8;
        originX = 8;
        originY = 5000;
        enemyType = FireMode.FAST;
        spawnBody(1.4F);

        level = 30;
        moveDistance = 180;
        attackChance = 7;
        shootChance = 8;
        fleeChance = 3;
        dodgeChance = 7;
        burstCount = 10;
    }

    private void loadGrid() {
        speed = 1.0F;
        velocityScale = 2.5F;
        bulletSpeed = 6.8F;
        layer = 1;
        originX = 1;
        originY = 120;
        enemyType = FireMode.NORMAL;
        spawnDefault();

        fireCooldown = 600;
        level = 30;
        moveDistance = 180;
        attackChance = 9;
        shootChance = 8;
        fleeChance = 3;
        dodgeChance = 7;
        burstCount = 10;
    }

    private void checkReachedTarget() {
        speed = 18.0F;
        velocityScale = 3.3F;
        bulletSpeed = 7.0F;
        layer = 13;
        originX = 10;
        originY = 8000;
        enemyType = FireMode.NORMAL;
        spawnBody(1.4F);

        level = 30;
        moveDistance = 180;
        attackChance = 7;
        shootChance = 8;
        fleeChance = 3;
        dodgeChance = 7;
        burstCount = 10;
    }

    private void checkReachedWaypoint() {
        speed = 2.0F;
        velocityScale = 2.7F;
        bulletSpeed = 6.5F;
        layer = 2;
        originX = 3;
        originY = 300;
        enemyType = FireMode.SLOW;
        spawnDefault();
        level = 27;
        moveDistance = 165;
        attackChance = 8;
        shootChance = 9;
        fleeChance = 3;
        dodgeChance = 7;
        burstCount = 10;
    }

    private void updateState() {
        speed = 8.0F;
        velocityScale = 2.0F;
        bulletSpeed = 6.6F;
        layer = 5;
        originX = 4;
        originY = 2000;
        enemyType = FireMode.SLOW;
        spawnBody(1.4F);

        level = 30;
        moveDistance = 180;
        attackChance = 7;
        shootChance = 8;
        fleeChance = 3;
        dodgeChance = 7;
        burstCount = 10;
    }

    private void resetState() {
        speed = 2.0F;
        velocityScale = 3.4F;
        bulletSpeed = 8.5F;
        layer = 7;
        originX = 6;
        originY = 400;
        enemyType = FireMode.SMALL;
        spawnBody(0.75F);
        fireCooldown = 70;
        // Only the SMALL and TWO_SHOTS presets assign dangerDistance. The others leave it
        // unchanged.
        dangerDistance = 20;
        level = 23;
        moveDistance = 110;
        attackChance = 8;
        shootChance = 11;
        fleeChance = 3;
        dodgeChance = 7;
        burstCount = 10;
    }

    private void applySmallBoosted() {
        speed = 13.0F;
        velocityScale = 3.4F;
        bulletSpeed = 8.5F;
        layer = 10;
        originX = 7;
        originY = 5000;
        enemyType = FireMode.SMALL;
        spawnBody(1.4F);
        fireCooldown = 120;
        dangerDistance = 20;
        level = 23;
        moveDistance = 110;
        attackChance = 8;
        shootChance = 11;
        fleeChance = 3;
        dodgeChance = 7;
        burstCount = 10;
    }

    private void applyStrongDefault() {
        speed = 3.0F;
        velocityScale = 3.1F;
        bulletSpeed = 7.0F;
        layer = 9;
        originX = 9;
        originY = 650;
        enemyType = FireMode.STRONG;

        spawnDefault();

        fireCooldown = 300;
        level = 22;
        moveDistance = 130;
        attackChance = 9;
        shootChance = 10;
        fleeChance = 3;
        // These derived values equal the literals in the other presets: dodgeChance is 3 + 4 = 7,
        // and burstCount is 7 + 3 = 10.
        dodgeChance = fleeChance + 4;
        burstCount = dodgeChance + 3;
    }

    private void applyStrongBoosted() {
    }

    private void applyTwoShotsDefault() {
        speed = 2.2F;
        velocityScale = 3.0F;
        bulletSpeed = 6.7F;
        layer = 10;
        originX = 8;
        originY = 550;
        enemyType = FireMode.TWO_SHOTS;
        spawnDefault();
        // Only the TWO_SHOTS presets set retreatMode.
        retreatMode = true;
        fireCooldown = 200;
        dangerDistance = 20;
        level = 25;
        moveDistance = 145;
        attackChance = 8;
        shootChance = 9;
        fleeChance = 3;
        dodgeChance = fleeChance + 4;
        burstCount = dodgeChance + 3;
    }

    private void applyTwoShotsBoosted() {
        speed = 12.0F;
        velocityScale = 3.0F;
        bulletSpeed = 6.7F;
        layer = 11;
        originX = 10;
        originY = 8000;
        enemyType = FireMode.TWO_SHOTS;
        spawnBody(1.5F);
        retreatMode = true;
        fireCooldown = 200;
        dangerDistance = 20;
        level = 25;
        moveDistance = 145;
        attackChance = 8;
        shootChance = 9;
        fleeChance = 3;
        dodgeChance = fleeChance + 4;
        burstCount = dodgeChance + 3;
    }

    private void applyVeryStrongDefault() {
        speed = 3.0F;
        velocityScale = 3.2F;
        bulletSpeed = 7.5F;
        layer = 13;
        originX = 10;
        originY = 750;
        enemyType = FireMode.VERY_STRONG;
        spawnDefault();
        level = 19;
        moveDistance = 115;
        attackChance = 8;
        shootChance = 9;
        fleeChance = 3;
        dodgeChance = fleeChance + 4;
        burstCount = dodgeChance + 3;
    }

    private void applyVeryStrongBoosted() {
        speed = 12.0F;
        velocityScale = 3.2F;
        bulletSpeed = 7.5F;
        layer = 15;
        originX = 13;
        originY = 10000;
        enemyType = FireMode.VERY_STRONG;
        spawnBody(1.5F);
        level = 20;
        moveDistance = 120;
        attackChance = 8;
        shootChance = 9;
        fleeChance = 3;
        dodgeChance = fleeChance + 4;
        burstCount = dodgeChance + 3;
    }

    /**
     * Each case runs exactly one preset and returns, so presets never stack. A FireMode value
     * without a case assigns nothing here.
     */
    private void applyPreset(FireMode type, boolean upgraded) {
        switch (type) {
            // The method names do not follow the modes. This switch is the only place that ties
            // each preset method to its FireMode and upgrade flag.
            case FAST:
                if (upgraded) {
                    advanceIfAligned();
                } else {
                    faceTarget();
                }
                return;
            case NORMAL:
                if (upgraded) {
                    checkReachedTarget();
                } else {
                    loadGrid();
                }
                return;
            case SLOW:
                if (upgraded) {
                    updateState();
                } else {
                    checkReachedWaypoint();
                }
                return;
            case SMALL:
                if (upgraded) {
                    applySmallBoosted();
                } else {
                    resetState();
                }
                return;
            case STRONG:
                if (upgraded) { applyStrongBoosted(); } else { applyStrongDefault(); }
                return;
            case TWO_SHOTS:
                if (upgraded) { applyTwoShotsBoosted(); } else { applyTwoShotsDefault(); }
                return;
            case VERY_STRONG:
                if (upgraded) { applyVeryStrongBoosted(); } else { applyVeryStrongDefault(); }
        }
    }

    @Override
    protected void initialize() {

    }

}
