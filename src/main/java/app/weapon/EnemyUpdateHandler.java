/*
 * Forwards every engine update tick to its enemy's update; the elapsed time is ignored.
 */
package app.weapon;

public class EnemyUpdateHandler implements org.andengine.b.b.c_2 {
    final EnemyBase enemy;

    protected EnemyUpdateHandler(EnemyBase enemy) {
        this.enemy = enemy;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(float pSecondsElapsed) {
        enemy.update();
    }

}
