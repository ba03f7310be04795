/*
 * Builds a GameBody later, when run, at a stored position and type, using the owner GameWorld's
 * physics world and resources and the game's vertex buffer object manager. It then passes the
 * body's sprite to the owner scene's b() and adds the body to the owner's entities list.
 */
package game;

import app.entity2.GameBody;

import com.badlogic.gdx.physics.box2d.GameBodyType;

class CreateBodyTask implements Runnable {
    final GameWorld owner;

    private final float posX;
    private final float posY;
    private final GameBodyType bodyType;

    CreateBodyTask(GameWorld gameWorld, float x, float y, GameBodyType type) {
        owner = gameWorld;
        posX = x;
        posY = y;
        bodyType = type;
    }

    @Override
    public void run() {
        GameBody body = new GameBody(posX, posY, owner.game
            .getVertexBufferObjectManager(), owner.physicsWorld, bodyType, owner.resources);
        owner.scene.b(body.getSprite());
        owner.entities.add(body);
    }
}
