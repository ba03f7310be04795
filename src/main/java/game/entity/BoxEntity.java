/*
 * Builds one sprite at (x, y) from the given texture region, applies the size field of 32 to it
 * and hands it to scene.b in the constructor; release() and getSprite() serve the Entity contract.
 */
package game.entity;

public class BoxEntity implements Entity
{
    private org.andengine.c.d.a_2 sprite;
    private int size;

    public BoxEntity(float x, float y, org.andengine.opengl.c.c.f_2 textureRegion, org.andengine.opengl.d.e_2 vertexBufferObject,
            org.andengine.c.b.e_2 scene)
    {
        size = 32;
        sprite = new org.andengine.c.d.a_2(x, y, textureRegion, vertexBufferObject);
        sprite.g(size);
        sprite.b(size);
        sprite.a(30L, false);

        scene.b(sprite);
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
