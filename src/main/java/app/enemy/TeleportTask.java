package app.enemy;

import com.badlogic.gdx.math.Vector2;

class TeleportTask implements Runnable {
    final EnemyMover enemy;
    private final float offsetX;
    private final float offsetY;

    TeleportTask(EnemyMover enemy, float offsetX, float offsetY) {
        this.enemy = enemy;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void run() {
        // The target point is shifted by half the sprite size and divided by 32. For example,
        // target 100 with sprite.e() at 64 gives (32 + 100) / 32 = 4.125.
        float offsetX = (enemy.sprite.e() / 2) + this.offsetX;
        float offsetY = (enemy.sprite.f() / 2) + this.offsetY;
        // The current angle is reused, so only the position changes.
        float rotation = enemy.body.getAngle();
        Vector2 pos = org.andengine.d.a.a.a.a_2.a(offsetX / 32, offsetY / 32);

        enemy.body.setTransform(pos, rotation);
        org.andengine.d.a.a.a.a_2.a(pos);
    }
}
