package game.entity;

import java.util.ArrayList;

/**
 * Runs every engine update. It releases and drops entities whose sprite b() check is false, and
 * finishes and drops pickups once they are collected.
 */
public class EntityUpdater implements org.andengine.b.b.c_2
{
    private ArrayList entities;
    private ArrayList pickups;

    public EntityUpdater(ArrayList entities, ArrayList pickups)
    {
        this.entities = entities;
        this.pickups = pickups;
    }

    public void a() {}

    public void a(float secondsElapsed)
    {
        for (int i = 0; i < this.entities.size(); ++i)
        {
            // Null slots in either list are skipped, not removed.
            if (this.entities.get(i) != null)
            {
                Entity entity = (Entity)this.entities.get(i);

                if (!entity.getSprite().b())
                {
                    entity.release();
                    this.entities.remove(i--);
                }
            }
        }

        for (int i = 0; i < this.pickups.size(); ++i)
        {
            if (this.pickups.get(i) != null)
            {
                Pickup pickup = (Pickup)this.pickups.get(i);

                // collected is set by PickupListener when the pickup's modifier completes.
                if (pickup.isCollected())
                {
                    pickup.finish();
                    this.pickups.remove(i--);
                }
            }
        }
    }
}
