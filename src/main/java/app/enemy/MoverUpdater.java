/*
 * Forwards every elapsed-time callback to EnemyMover.updateMovement, ignoring the seconds value;
 * the no-argument a() does nothing.
 */
package app.enemy;

public class MoverUpdater implements org.andengine.b.b.c_2 {
    final EnemyMover mover;

    protected MoverUpdater(EnemyMover mover) {
        this.mover = mover;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(float pSecondsElapsed) {
        this.mover.updateMovement();
    }
}
