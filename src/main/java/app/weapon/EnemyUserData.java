package app.weapon;

/**
 * Attached to the enemy's body and its bullets, linking collisions back to the enemy.
 */
public class EnemyUserData {
    /** The Enemy instance reference. */
    final EnemyBase enemy;
    private int spriteFrames;
    private int layer;
    private int originX;

    /**
     * Creates user data for the given enemy.
     *
     * @param obj the owning enemy instance
     */
    public EnemyUserData(EnemyBase obj, int spriteFrames, int layer,
                         int originX) {
        this.enemy = obj;
        this.spriteFrames = spriteFrames;
        this.layer = layer;
        this.originX = originX;
    }

    /**
     * Returns the layer value passed in.
     */
    public int getSpawnIndex() {
        return layer;
    }
}
