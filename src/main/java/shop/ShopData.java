package shop;

/**
 * One level's enemy numbers. StatFactory fills the fifteen preset fields in pairs of (count, bosses)
 * per enemy kind and calls apply(), which derives what GameState and TierCalculator read.
 */
public class ShopData {
	/** NORMAL, FAST, SLOW, STRONG, SMALL, TWO_SHOTS and VERY_STRONG counts, each with its bosses. */
	public int coins, shield, lives, lifeBonus, ammo, ammoBonus, attackPower, attackBonus, speed, speedBonus, armor, armorBonus, damage, rapid;
	/** How many enemies may be alive at once. */
	public int duration;

	public int target, limit, width, height, cols, radius, maxHealth, spawnTime, timeLimit;
	public int firstKindCount, secondKindCount, thirdKindCount, fourthKindCount, fifthKindCount, sixthKindCount, seventhKindCount;

	/**
	 * Each kind's cap is its count plus its bosses, since a boss killed counts as one of its kind.
	 * target is every enemy of the level.
	 */
	public void apply() {
		width = firstKindCount = coins + shield;
		height = secondKindCount = lives + lifeBonus;
		cols = thirdKindCount = ammo + ammoBonus;
		radius = fourthKindCount = attackPower + attackBonus;
		maxHealth = fifthKindCount = speed + speedBonus;
		spawnTime = sixthKindCount = armor + armorBonus;
		timeLimit = seventhKindCount = damage + rapid;
		target = width + height + cols + radius + maxHealth + spawnTime + timeLimit;
		limit = duration;
	}
}
