/*
 * Plain holder with public fields and no validation; apply() must be called after the count and
 * boss fields are set, and calling it again recomputes every derived field from them, overwriting
 * any change made to the caps or totals since.
 */
package shop;

/**
 * One level's enemy numbers. StatFactory fills the fifteen preset fields in pairs of (count, bosses)
 * per enemy kind and calls apply(), which derives what GameState and TierCalculator read.
 */
public class ShopData {
	/** NORMAL, FAST, SLOW, STRONG, SMALL, TWO_SHOTS and VERY_STRONG counts, each with its bosses. */
	public int normalCount, normalBosses, fastCount, fastBosses, slowCount, slowBosses, strongCount, strongBosses, smallCount, smallBosses, twoShotsCount, twoShotsBosses, veryStrongCount, veryStrongBosses;
	/** How many enemies may be alive at once. */
	public int aliveLimit;

	/**
	 * After apply() each kind's cap equals its total, and maxEnemiesAlive equals aliveLimit.
	 */
	public int enemiesInLevel, maxEnemiesAlive, normalCap, fastCap, slowCap, strongCap, smallCap, twoShotsCap, veryStrongCap;
	public int normalTotal, fastTotal, slowTotal, strongTotal, smallTotal, twoShotsTotal, veryStrongTotal;

	/**
	 * Each kind's cap is its count plus its bosses, since a boss killed counts as one of its kind.
	 * enemiesInLevel is every enemy of the level.
	 */
	public void apply() {
		normalCap = normalTotal = normalCount + normalBosses;
		fastCap = fastTotal = fastCount + fastBosses;
		slowCap = slowTotal = slowCount + slowBosses;
		strongCap = strongTotal = strongCount + strongBosses;
		smallCap = smallTotal = smallCount + smallBosses;
		twoShotsCap = twoShotsTotal = twoShotsCount + twoShotsBosses;
		veryStrongCap = veryStrongTotal = veryStrongCount + veryStrongBosses;
		// Example: 5 normal with 1 boss and 3 fast with none give normalCap 6, fastCap 3 and
		// enemiesInLevel 9 when the rest are 0.
		enemiesInLevel = normalCap + fastCap + slowCap + strongCap + smallCap + twoShotsCap + veryStrongCap;
		maxEnemiesAlive = aliveLimit;
	}
}
