/*
 * Extends org.andengine.f.a.c.a_2 and overrides three of its methods: b() builds a new h_2 from 0,
 * 0, the stored region and vertexBufferManager, a(Object) runs resetSprite and b(Object) runs
 * recycleSprite. Both hooks cast their argument to h_2.
 */
package game.sprite;

import org.andengine.c.d.h_2;
import org.andengine.opengl.d.e_2;

public class SpriteFactory extends org.andengine.f.a.c.a_2 {
    private org.andengine.opengl.c.c.b_2 region;
    private e_2 vertexBufferManager;
    private org.andengine.c.b.e_2 scene;
    private boolean solid;

    /**
     * A null region throws IllegalArgumentException, and only a count above zero reaches a(count).
     */
    public SpriteFactory(org.andengine.opengl.c.c.b_2 region, e_2 vertexBufferManager, org.andengine.c.b.e_2 scene, boolean solid, int count) {
        if (region == null)
            throw new IllegalArgumentException("The texture region must not be NULL");
        this.region = region;
        this.vertexBufferManager = vertexBufferManager;
        this.scene = scene;
        this.solid = solid;
        if (count > 0)
            a(count);
    }

    public h_2 createSprite(){
        return new h_2(0, 0, region, vertexBufferManager);
    }

    @Override
    public void a(Object o) {
        resetSprite((h_2) o);
    }

    public void resetSprite(h_2 spr){
        spr.a(false);
        spr.c(true);
    }

    @Override
    public Object b() {
        return createSprite();
    }

    @Override
    public void b(Object o) {
        recycleSprite((h_2) o);
    }

    public void recycleSprite(h_2 spr) {
        // scene.b is called only when spr.l() is false. The flag calls below run either way.
        if (!spr.l()) {
            scene.b(spr);
        }
        spr.a(true);
        // solid from the constructor is passed to c() here, while resetSprite always passes true.
        spr.c(solid);
        spr.f(false);
        spr.e(false);
        spr.g(false);
        spr.b(true);
    }
}
