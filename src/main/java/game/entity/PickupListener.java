/*
 * Sets the pickup's collected flag in its a callback, which EntityUpdater reads through
 * isCollected each update; the b callback does nothing.
 */
package game.entity;

class PickupListener implements org.andengine.c.a.e_2
{
    final Pickup pickup;

    PickupListener(Pickup pickup)
    {
        this.pickup = pickup;
    }

    public void b(org.andengine.f.i.e_2 modifier, org.andengine.c.c_2 item) {}

    public void a(org.andengine.f.i.e_2 modifier, org.andengine.c.c_2 item)
    {
        this.pickup.collected = true;
    }
}
