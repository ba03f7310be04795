/*
 * When run, moves the player's physics body to a stored position, passing the body's current angle
 * back in so that only the position changes.
 */
package game;

class SetTransformTask implements Runnable {
    final GameWorld owner;

    private final float posX;
    private final float posY;

    SetTransformTask(GameWorld gameWorld, float x, float y) {
        owner = gameWorld;
        posX = x;
        posY = y;
    }

    @Override
    public void run() {
        owner.player.getBody().setTransform(posX, posY, 
            owner.player.getBody().getAngle());
    }
}
