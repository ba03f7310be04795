/*
 * Shows a text label that runs one combined modifier, each part lasting duration 0.5. When the
 * modifier's listener sets collected, EntityUpdater sees isCollected, calls finish and takes the
 * pickup out of its list.
 */
package game.entity;

import android.opengl.GLES20;

import activity.Game;

import org.andengine.c.a.i_2;

public class Pickup extends org.andengine.c.e.b_2
{
    /**
     * Package-visible so PickupListener can set it; it starts false.
     */
    boolean collected = false;

    private float duration = 0.5F;
    private i_2 modifier;

    public Pickup(float x, float y, String text, org.andengine.opengl.a.a_2 font, Game game)
    {
        super(x, y, font, text, game.t());
        // Scale down, rise and fade out at the same time
        this.modifier = new i_2(new PickupListener(this),
                                new org.andengine.c.a.g_2(new org.andengine.c.a.h_2(this.duration, 0.95F, 0.65F), new org.andengine.c.a.f_2(this.duration, x, x + 0.0F, y, y - 18.0F), new org.andengine.c.a.a_2(this.duration, 1.0F, 0.5F)));
        this.d(this.e() / 2.0F, 0.0F);
        this.d(1.0F);
        this.b(true);
        this.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        this.a(this.modifier);
    }

    public void finish()
    {
        this.b(this.modifier);
        this.r();
    }

    public boolean isCollected()
    {
        return this.collected;
    }
}
