/*
 * Places one sprite near (x, y), shifted by placeAt according to a Direction, and hands it to
 * scene.b in the constructor; release() and getSprite() serve the Entity contract.
 */
package game.entity;

import shop.Direction;

public class EdgeEntity implements Entity
{
    private int marginX;
    private int marginY;
    private float posX;
    private float posY;

    private float scale;
    private org.andengine.c.d.a_2 sprite;

    public EdgeEntity(float x, float y, org.andengine.opengl.c.c.f_2 textureRegion, org.andengine.opengl.d.e_2 vertexBufferObjectManager,
            org.andengine.c.b.e_2 scene, Direction direction)
    {
        marginX = 4;
        marginY = 6;
        scale = 0.3F;

        // The margins and scale must be set before placeAt, and placeAt must run before the sprite
        // is built from posX and posY.
        placeAt(x, y, direction);

        sprite = new org.andengine.c.d.a_2(posX, posY, textureRegion, vertexBufferObjectManager);
        sprite.d(0.0F, 0.0F);
        sprite.d(scale);
        sprite.a(18L, false);

        scene.b(sprite);
    }

    // Offsets the sprite position towards the side given by the direction
    private void placeAt(float x, float y, Direction direction)
    {
        // scale * 32 is 9.6 and marginX / 2 is integer 2, so UP gives (x - 7.6, y - 9.6), DOWN (x
        // - 7.6, y - 3.6), LEFT (x - 9.6, y - 7.6) and RIGHT (x - 3.6, y - 7.6); a null direction
        // throws.
        switch (direction)
        {
            case UP:
                posX = marginX / 2 + x - scale * 32.0F;
                posY = y - scale * 32.0F;
                break;

            case DOWN:
                posX = marginX / 2 + x - scale * 32.0F;
                posY = marginY + y - scale * 32.0F;
                break;

            case LEFT:
                posX = x - scale * 32.0F;
                posY = marginX / 2 + y - scale * 32.0F;
                break;

            case RIGHT:
                posX = marginY + x - scale * 32.0F;
                posY = marginX / 2 + y - scale * 32.0F;
                break;
        }
    }

    @Override
    public void release()
    {
        sprite.d();
        sprite.r();
    }

    @Override
    public org.andengine.c.d.a_2 getSprite()
    {
        return sprite;
    }
}
