/*
 * Contract for objects that own one sprite and can release it.
 */
package game.entity;

public interface Entity
{
    public void release();

    public org.andengine.c.d.a_2 getSprite();
}
