package app.weapon;

/**
 * This timer callback is responsible for making the enemy fire the bullet.
 */
class FireTimerCallback implements org.andengine.b.b.b.a_2 {
    final EnemyBase enemy;

    FireTimerCallback(EnemyBase enemy) {
        this.enemy = enemy;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 timer) {
        // Unregisters the timer so it fires only once.
        enemy.gameWorld.getGame().unregisterUpdateHandler(timer);
        // A delay of 0 skips the cooldown.
        this.enemy.tryFire(0);
    }
}
