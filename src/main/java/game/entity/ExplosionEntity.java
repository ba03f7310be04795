/*
 * Builds one sprite at (x, y) from the given texture region, configures it and hands it to scene.b
 * in the constructor; release() and getSprite() serve the Entity contract.
 */
package game.entity;

public class ExplosionEntity implements Entity
{
    private org.andengine.c.d.a_2 sprite;

    public ExplosionEntity(float x, float y, org.andengine.opengl.c.c.f_2 textureRegion,
            org.andengine.opengl.d.e_2 vertexBufferObjectManager, org.andengine.c.b.e_2 scene)
    {
        this.sprite = new org.andengine.c.d.a_2(x, y, textureRegion, vertexBufferObjectManager);
        this.sprite.d(0.6F);
        this.sprite.a(43L, false);
        scene.b(this.sprite);
    }

    public void release()
    {
        this.sprite.d();
        this.sprite.r();
    }

    public org.andengine.c.d.a_2 getSprite()
    {
        return this.sprite;
    }
}
