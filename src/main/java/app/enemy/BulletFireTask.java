/*
 * Deferred shot for an Enemy. run first refreshes the enemy's spawn point, then builds an enemy
 * bullet there with the enemy's direction, calls the shot sound's d(), and adds the bullet to the
 * game entities.
 */
package app.enemy;

import com.badlogic.gdx.physics.box2d.GameBodyType;

import app.entity2.BulletBody;

class BulletFireTask implements Runnable {
    final Enemy enemy;

    BulletFireTask(Enemy enemy) {
        this.enemy = enemy;
    }

    @Override
    public void run() {
        // This must come first: spawnX/spawnY are only written here, so skipping it would fire
        // from the previous shot's point.
        enemy.computeSpawnPoint();

        BulletBody bullet = new BulletBody(
            enemy.spawnX, enemy.spawnY,
            GameBodyType.M_ENEMY_PLAYER_BULLLET,
            enemy.direction, enemy.world, enemy.resources,
            (short) 8, 7.0F
        );
        enemy.resources.getShotSound().d();
        enemy.context.getEntities().add(bullet);
    }
}
