package app.weapon;

/**
 * Attached to the enemy's body and its bullets, linking collisions back to the enemy.
 */
public class EnemyUserData {
    /** The Enemy instance reference. */
    final EnemyBase enemy;
    private int spawnIndex;
    private int attackPower;
    private int armor;

    /**
     * Creates user data for the given enemy.
     *
     * @param enemy the owning enemy instance
     */
    public EnemyUserData(EnemyBase enemy, int spawnIndex, int attackPower,
                         int armor) {
        this.enemy = enemy;
        this.spawnIndex = spawnIndex;
        this.attackPower = attackPower;
        this.armor = armor;
    }

    /**
     * Returns the attackPower value passed in.
     */
    public int getAttackPower() {
        return attackPower;
    }
}
