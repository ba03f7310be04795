/*
 * Deferred jump of an EnemyMover's body to a target point. The target is offset by half of
 * sprite.e() and sprite.f(), scaled down by 32, and applied while keeping the current angle so
 * facing is unchanged.
 */
package app.enemy;

import com.badlogic.gdx.math.Vector2;

class TeleportTask implements Runnable {
    final EnemyMover enemy;
    private final float targetX;
    private final float targetY;

    TeleportTask(EnemyMover enemy, float targetX, float targetY) {
        this.enemy = enemy;
        this.targetX = targetX;
        this.targetY = targetY;
    }

    @Override
    public void run() {
        float centerX = (enemy.sprite.e() / 2) + this.targetX;
        float centerY = (enemy.sprite.f() / 2) + this.targetY;
        float rotation = enemy.body.getAngle();
        // Example: target (64, 96) with e() and f() both 32 gives ((16+64)/32, (16+96)/32) = (2.5,
        // 3.5).
        Vector2 pos = org.andengine.d.a.a.a.a_2.a(centerX / 32, centerY / 32);

        enemy.body.setTransform(pos, rotation);
        org.andengine.d.a.a.a.a_2.a(pos);
    }
}
