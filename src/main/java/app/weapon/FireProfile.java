/*
 * Builds an enemy whose stats come from a FireMode preset. The constructor positions it through
 * EnemyBase, then applyPreset chooses between a Default and a Boosted method for the given mode.
 * The preset methods assign inherited fields such as health, speed, damage, score and AI chances,
 * and create the body. Default presets mostly call spawnDefault, while boosted ones call spawnBody
 * with a size factor. The field values live only in these methods, so balancing an enemy kind
 * means editing its pair here.
 */
package app.weapon;

import game.GameWorld;

public class FireProfile extends EnemyBase {

    /**
     * upgrade selects the Boosted variant of the mode; false selects Default.
     */
    public FireProfile(float startX, float startY, GameWorld gameWorld, FireMode type, boolean upgrade) {
        super(startX, startY, gameWorld);
        applyPreset(type, upgrade);
    }

    /**
     * fireCooldown is assigned after spawnDefault, together with the AI chances.
     */
    private void applyFastDefault() {
        health = 2.0F;
        velocityScale = 3.35F;
        bulletSpeed = 6.8F;
        attackPower = 5;
        armor = 5;
        killScore = 500;
        enemyType = FireMode.FAST;

        spawnDefault();
        fireCooldown = 400;
        level = 30;
        alignedFireOdds = 150;
        attackChance = 8;
        shootChance = 8;
        fleeChance = 3;
        dodgeChance = 7;
        burstCount = 10;
    }

    /**
     * Uses spawnBody(1.4F) instead of spawnDefault, assigns no fireCooldown here, and gives ten
     * times the default killScore (5000 vs 500).
     */
    private void applyFastBoosted() {
        health = 12.0F;
        velocityScale = 3.6F;
        bulletSpeed = 7.5F;
        attackPower = 8;
        armor = 8;
        killScore = 5000;
        enemyType = FireMode.FAST;
        spawnBody(1.4F);

        level = 30;
        alignedFireOdds = 180;
        attackChance = 7;
        shootChance = 8;
        fleeChance = 3;
        dodgeChance = 7;
        burstCount = 10;
    }

    /**
     * Its fireCooldown of 600 is the largest value any preset in this class assigns.
     */
    private void applyNormalDefault() {
        health = 1.0F;
        velocityScale = 2.5F;
        bulletSpeed = 6.8F;
        attackPower = 1;
        armor = 1;
        killScore = 120;
        enemyType = FireMode.NORMAL;
        spawnDefault();

        fireCooldown = 600;
        level = 30;
        alignedFireOdds = 180;
        attackChance = 9;
        shootChance = 8;
        fleeChance = 3;
        dodgeChance = 7;
        burstCount = 10;
    }

    private void applyNormalBoosted() {
        health = 18.0F;
        velocityScale = 3.3F;
        bulletSpeed = 7.0F;
        attackPower = 13;
        armor = 10;
        killScore = 8000;
        enemyType = FireMode.NORMAL;
        spawnBody(1.4F);

        level = 30;
        alignedFireOdds = 180;
        attackChance = 7;
        shootChance = 8;
        fleeChance = 3;
        dodgeChance = 7;
        burstCount = 10;
    }

    /**
     * Assigns no fireCooldown. Its level of 27 differs from the 30 used by the other FAST, NORMAL
     * and SLOW presets.
     */
    private void applySlowDefault() {
        health = 2.0F;
        velocityScale = 2.7F;
        bulletSpeed = 6.5F;
        attackPower = 2;
        armor = 3;
        killScore = 300;
        enemyType = FireMode.SLOW;
        spawnDefault();
        level = 27;
        alignedFireOdds = 165;
        attackChance = 8;
        shootChance = 9;
        fleeChance = 3;
        dodgeChance = 7;
        burstCount = 10;
    }

    /**
     * The only boosted preset whose velocityScale (2.0) is lower than its default's (2.7).
     */
    private void applySlowBoosted() {
        health = 8.0F;
        velocityScale = 2.0F;
        bulletSpeed = 6.6F;
        attackPower = 5;
        armor = 4;
        killScore = 2000;
        enemyType = FireMode.SLOW;
        spawnBody(1.4F);

        level = 30;
        alignedFireOdds = 180;
        attackChance = 7;
        shootChance = 8;
        fleeChance = 3;
        dodgeChance = 7;
        burstCount = 10;
    }

    /**
     * The only Default preset that calls spawnBody (0.75F) instead of spawnDefault. Its
     * fireCooldown of 70 is the shortest in this class. dangerDistance is set only by the SMALL
     * and TWO_SHOTS presets.
     */
    private void applySmallDefault() {
        health = 2.0F;
        velocityScale = 3.4F;
        bulletSpeed = 8.5F;
        attackPower = 7;
        armor = 6;
        killScore = 400;
        enemyType = FireMode.SMALL;
        spawnBody(0.75F);
        fireCooldown = 70;
        dangerDistance = 20;
        level = 23;
        alignedFireOdds = 110;
        attackChance = 8;
        shootChance = 11;
        fleeChance = 3;
        dodgeChance = 7;
        burstCount = 10;
    }

    /**
     * Keeps the default's speed, bulletSpeed, level and AI chances, and changes health, damage,
     * armor, score, body size (1.4F) and cooldown (120).
     */
    private void applySmallBoosted() {
        health = 13.0F;
        velocityScale = 3.4F;
        bulletSpeed = 8.5F;
        attackPower = 10;
        armor = 7;
        killScore = 5000;
        enemyType = FireMode.SMALL;
        spawnBody(1.4F);
        fireCooldown = 120;
        dangerDistance = 20;
        level = 23;
        alignedFireOdds = 110;
        attackChance = 8;
        shootChance = 11;
        fleeChance = 3;
        dodgeChance = 7;
        burstCount = 10;
    }

    /**
     * The derived chances work out to dodgeChance 3+4 = 7 and burstCount 7+3 = 10, the same
     * numbers the other presets write as literals.
     */
    private void applyStrongDefault() {
        health = 3.0F;
        velocityScale = 3.1F;
        bulletSpeed = 7.0F;
        attackPower = 9;
        armor = 9;
        killScore = 650;
        enemyType = FireMode.STRONG;

        spawnDefault();

        fireCooldown = 300;
        level = 22;
        alignedFireOdds = 130;
        attackChance = 9;
        shootChance = 10;
        fleeChance = 3;
        dodgeChance = fleeChance + 4;
        burstCount = dodgeChance + 3;
    }

    private void applyStrongBoosted() {
    }

    /**
     * Default TWO_SHOTS, with fireCooldown 200 assigned after spawnDefault.
     */
    private void applyTwoShotsDefault() {
        health = 2.2F;
        velocityScale = 3.0F;
        bulletSpeed = 6.7F;
        attackPower = 10;
        armor = 8;
        killScore = 550;
        enemyType = FireMode.TWO_SHOTS;
        spawnDefault();
        // Only the TWO_SHOTS presets set doubleShot.
        doubleShot = true;
        fireCooldown = 200;
        dangerDistance = 20;
        level = 25;
        alignedFireOdds = 145;
        attackChance = 8;
        shootChance = 9;
        fleeChance = 3;
        dodgeChance = fleeChance + 4;
        burstCount = dodgeChance + 3;
    }

    /**
     * Matches the default's speed, cooldown and AI values, with a larger body (spawnBody 1.5F) and
     * higher health, damage, armor and score.
     */
    private void applyTwoShotsBoosted() {
        health = 12.0F;
        velocityScale = 3.0F;
        bulletSpeed = 6.7F;
        attackPower = 11;
        armor = 10;
        killScore = 8000;
        enemyType = FireMode.TWO_SHOTS;
        spawnBody(1.5F);
        doubleShot = true;
        fireCooldown = 200;
        dangerDistance = 20;
        level = 25;
        alignedFireOdds = 145;
        attackChance = 8;
        shootChance = 9;
        fleeChance = 3;
        dodgeChance = fleeChance + 4;
        burstCount = dodgeChance + 3;
    }

    /**
     * Its level of 19 is the lowest any preset assigns.
     */
    private void applyVeryStrongDefault() {
        health = 3.0F;
        velocityScale = 3.2F;
        bulletSpeed = 7.5F;
        attackPower = 13;
        armor = 10;
        killScore = 750;
        enemyType = FireMode.VERY_STRONG;
        spawnDefault();
        level = 19;
        alignedFireOdds = 115;
        attackChance = 8;
        shootChance = 9;
        fleeChance = 3;
        dodgeChance = fleeChance + 4;
        burstCount = dodgeChance + 3;
    }

    /**
     * Its killScore of 10000 is the highest in this class.
     */
    private void applyVeryStrongBoosted() {
        health = 12.0F;
        velocityScale = 3.2F;
        bulletSpeed = 7.5F;
        attackPower = 15;
        armor = 13;
        killScore = 10000;
        enemyType = FireMode.VERY_STRONG;
        spawnBody(1.5F);
        level = 20;
        alignedFireOdds = 120;
        attackChance = 8;
        shootChance = 9;
        fleeChance = 3;
        dodgeChance = fleeChance + 4;
        burstCount = dodgeChance + 3;
    }

    /**
     * A null type makes the switch throw a NullPointerException. VERY_STRONG is the last case, so
     * it ends without a return.
     */
    private void applyPreset(FireMode type, boolean upgraded) {
        switch (type) {
            // This switch is the only place that ties each preset method to its FireMode and
            // upgrade flag.
            case FAST:
                if (upgraded) {
                    applyFastBoosted();
                } else {
                    applyFastDefault();
                }
                return;
            case NORMAL:
                if (upgraded) {
                    applyNormalBoosted();
                } else {
                    applyNormalDefault();
                }
                return;
            case SLOW:
                if (upgraded) {
                    applySlowBoosted();
                } else {
                    applySlowDefault();
                }
                return;
            case SMALL:
                if (upgraded) {
                    applySmallBoosted();
                } else {
                    applySmallDefault();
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

    /**
     * Empty override; all setup for this class happens in the constructor through applyPreset.
     */
    @Override
    protected void initialize() {

    }

}
