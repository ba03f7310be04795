/*
 * Moves a body along one axis at a time. setMoveDirection stores a unit step on x or y, and the
 * MoverUpdater attached to the scene in the constructor calls updateMovement on every tick. That
 * method faces the body and sprite along the step and sets the velocity to 3 per unit. While
 * stopped, it asks keepMovingToTarget whether to keep heading to a target point or to snap onto it
 * through a TeleportTask given to game.a. target, targetDistance and dirX/dirY are the state these
 * methods share.
 */
package app.enemy;

import activity.Game;

import com.badlogic.gdx.math.Vector2;

import app.entity2.BaseBody;
import game.GameWorld;
import shop.Direction;

public abstract class EnemyMover extends BaseBody {

    /**
     * -1 marks "no target"; if either coordinate is -1, keepMovingToTarget treats the target as
     * unset.
     */
    private float[] target = new float[]{-1f, -1f};
    /**
     * Last measured Manhattan distance. It starts at MAX_VALUE so the first measurement can never
     * look like an overshoot.
     */
    private float targetDistance = Float.MAX_VALUE;
    private MoverUpdater updater;

    protected Game game;

    /**
     * -1, 0 or 1 per axis. setMoveDirection leaves at most one of them nonzero.
     */
    private int dirX = 0;
    private int dirY = 0;

    public EnemyMover(GameWorld context) {
        game = context.getGame();

        updater = new MoverUpdater(this);
        game.attachToScene(updater);
    }

    private void teleportTo(float x, float y) {
        game.a(new TeleportTask(this, x, y));
    }

    /**
     * Returns true only when a target is set, the distance has not grown since the last tick, and
     * it is at most 64. Example: distances 20, 10, 5, then 10 means the body passed the point, so
     * it teleports and clears the target.
     */
    private boolean keepMovingToTarget() {
        boolean returnValue = false;

        if (target[0] != -1 && target[1] != -1) {
            float distance = distanceToTarget();
            if (distance > targetDistance) {
                //This mean enemy overshoot the target
                teleportTo(target[0], target[1]);
                target[0] = -1;
                target[1] = -1;
                targetDistance = Float.MAX_VALUE;
                org.andengine.f.f.a_2.d("Teleport: manhattan");
            } else {
                targetDistance = distance;
                // A distance of 80, for example, is beyond 64, so the body jumps straight to the
                // target instead of walking there.
                if (targetDistance > 64) {
                    teleportTo(target[0], target[1]);
                    target[0] = -1;
                    target[1] = -1;
                    org.andengine.f.f.a_2.d("Teleport: too far");
                } else {
                    org.andengine.f.f.a_2.d("Keep moving to point");
                    returnValue = true;
                }
            }
        }

        return returnValue;
    }

    // Manhattan distance to the target point
    private float distanceToTarget() {
        return Math.abs(getX() - target[0]) + Math.abs(getY() - target[1]);
    }

    /**
     * Because of short-circuiting, keepMovingToTarget runs only while stopped, so target tracking
     * applies only to a stopped mover.
     */
    final void updateMovement() {
        // Facing is applied only while not stopped or still approaching a target. Otherwise both
        // axes are zeroed and the body stops.
        if (!stopped || keepMovingToTarget()) {
            // dirX is tested before dirY, so x wins if both are somehow set. Each radian constant
            // matches the degree value passed beside it: 3π/2 is 270, π/2 is 90, 0 is 0, and π is
            // 180.
            if (dirX == -1) {
                body.setTransform(body.getWorldCenter(), 4.712388F);
                getSprite().c(270);
                setDirection(Direction.LEFT);
            } else if (dirX == 1) {
                body.setTransform(body.getWorldCenter(), 1.570796F);
                getSprite().c(90);
                setDirection(Direction.RIGHT);
            } else if (dirY == -1) {
                body.setTransform(body.getWorldCenter(), 0);
                getSprite().c(0);
                setDirection(Direction.UP);
            } else if (dirY == 1) {
                body.setTransform(body.getWorldCenter(), 3.141592F);
                getSprite().c(180);
                setDirection(Direction.DOWN);
            }
        } else {
            // The zeroed axes persist, so setMoveDirection must be called again before the body
            // moves on later ticks.
            dirX = 0;
            dirY = 0;
        }

        // The speed is 3 units per axis step; for example, dirX -1 gives velocity (-3, 0).
        Vector2 velocity = org.andengine.d.a.a.a.a_2.a(dirX * 3, dirY * 3);
        this.body.setLinearVelocity(velocity);
        org.andengine.d.a.a.a.a_2.a(velocity);
    }

    /**
     * Copies both values into the existing array, so later changes to the caller's array do not
     * move the target.
     */
    public void setTarget(float[] target) {
        this.target[0] = target[0];
        this.target[1] = target[1];
    }

    /**
     * A direction other than these four leaves dirX and dirY unchanged. A null direction makes the
     * switch throw a NullPointerException.
     */
    public void setMoveDirection(Direction direction) {
        switch (direction) {
            case UP:
                dirX = 0;
                dirY = -1;
                break;
            case DOWN:
                dirX = 0;
                dirY = 1;
                break;
            case LEFT:
                dirX = -1;
                dirY = 0;
                break;
            case RIGHT:
                dirX = 1;
                dirY = 0;
                break;
        }
    }
}
