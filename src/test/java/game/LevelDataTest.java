/*
 * Plain JUnit tests with no activity. They check how TierCalculator turns a score into tiers from
 * a ShopData's weighted enemy totals, and the caps StatFactory builds for given levels.
 */
package game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import shop.ShopData;
import shop.StatFactory;
import shop.TierCalculator;

public class LevelDataTest
{
	/** The tier bands start at the weighted enemy total, 1.2 times it plus 400 and 1.3 times it plus 1000. */
	@Test
	public void tierBands()
	{
		ShopData data = new ShopData();
		data.fastTotal = 2;
		// Only fastTotal is 2, so the weighted total is 1000. The bands then start at 1000, 1.2 ×
		// 1000 + 400 = 1600 and 1.3 × 1000 + 1000 = 2300; anything lower, negatives included, is
		// tier 1.
		int[][] bands = { { -5, 1 }, { 999, 1 }, { 1000, 2 }, { 1599, 2 }, { 1600, 3 }, { 2299, 3 }, { 2300, 4 }, { 99999, 4 } };
		for (int[] band : bands)
			assertEquals("score " + band[0], band[1], TierCalculator.calculateTier(band[0], data));
		// With one of every kind, tier 2 starts at 3270, so the weighted total of one of each kind
		// is 3270.
		data.normalTotal = data.fastTotal = data.slowTotal = data.strongTotal = data.smallTotal = data.twoShotsTotal = data.veryStrongTotal = 1;
		assertEquals(1, TierCalculator.calculateTier(3269, data));
		assertEquals(2, TierCalculator.calculateTier(3270, data));
	}

	/** Each kind's cap is its count plus its bosses, the target all of them, the limit alive the level's aliveLimit. */
	@Test
	public void levelCaps()
	{
		StatFactory factory = new StatFactory();
		// Fields in the order caps() joins them. Level 41 is past the last level and gives all
		// zeros.
		assertEquals("10 0 0 0 0 0 0 10 3", caps(factory.forLevel(1)));
		assertEquals("10 0 4 0 0 0 0 14 4", caps(factory.forLevel(5)));
		assertEquals(4, factory.forLevel(5).slowTotal);
		assertEquals("0 0 0 0 10 15 11 36 5", caps(factory.forLevel(40)));
		assertEquals("0 0 0 0 0 0 0 0 0", caps(factory.forLevel(41)));
	}

	private static String caps(ShopData d)
	{
		return d.normalCap + " " + d.fastCap + " " + d.slowCap + " " + d.strongCap + " " + d.smallCap + " " + d.twoShotsCap + " " + d.veryStrongCap + " " + d.enemiesInLevel + " " + d.maxEnemiesAlive;
	}
}
