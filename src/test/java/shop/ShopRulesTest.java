/*
 * Unit tests for the shop's upgrade buying, for SpeedLevels and FloatUtils.round2, and for the
 * byte helpers that pack numbers into messages. Only the buying test needs a Game and reads
 * SharedPreferences; the others are pure calculations.
 */
package shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import activity.GameHarness;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shop rules: upgrade prices and limits, speed levels, rounding and the byte codecs of room messages. */
@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest
{
	@After
	public void threadOn()
	{
		org.andengine.b.a_2.threaded = true;
	}

	/** Too little buys nothing, the exact price buys a tier; every upgrade runs through its priced tiers to its limit and no further. */
	@Test
	public void upgradesCostTheirTierPricesUpToTheLimit()
	{
		ShopScreen shop = new ShopScreen(GameHarness.start());
		// At 499 coins every purchase is refused, so no counter moves and the coins stay.
		shop.coins = 499;
		shop.buyLife();
		shop.buyAmmo();
		shop.buySpeed();
		shop.buyArmor();
		shop.buyAttack();
		assertEquals(0, shop.lifeUpgrades + shop.ammoUpgrades + shop.speedUpgrades + shop.armorUpgrades + shop.attackUpgrades);
		assertEquals(499, shop.coins);
		shop.coins = 1500;
		// Exactly 1500 buys the first life and leaves 0.
		shop.buyLife();
		assertEquals(0, shop.coins);
		shop.coins = 2_000_000;
		// Thirty-one rounds go past every limit, the largest being ammo's 30 purchases, so each
		// upgrade ends at its cap and further calls change nothing.
		for (int i = 0; i < 31; i++)
		{
			shop.buyLife();
			shop.buyAmmo();
			shop.buySpeed();
			shop.buyArmor();
			shop.buyAttack();
		}
		// Each term is one upgrade's full price list. Life's 95500 includes the 1500 already paid
		// above, hence the subtraction.
		assertEquals(2_000_000 - (95500 - 1500) - 122000 - 97500 - 430500 - 385500, shop.coins);
		assertEquals(9, shop.lives);
		assertEquals(480, shop.ammo);
		// 3.0 × 1.03 to the 8th is about 3.80, matching eight speed purchases.
		assertEquals(3.80f, FloatUtils.round2(shop.playerSpeed), 0f);
		assertEquals(20, shop.armor);
		assertEquals(20, shop.attackPower);
		// The "game" file is read directly, to check that the coins and the purchase counts were
		// written there.
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("game", Context.MODE_PRIVATE);
		assertEquals(shop.coins, prefs.getInt("money", 0));
		int[] counts = { prefs.getInt("lifeHowTimes", 0), prefs.getInt("ammoHowTimes", 0), prefs.getInt("playerSpeedHowTimes", 0), prefs.getInt("armorHowTimes", 0),
				prefs.getInt("attackPowerHowTimes", 0) };
		assertArrayEquals(new int[] { 6, 30, 8, 19, 18 }, counts);
	}

	/** Each speed bought (x1.03 from 3.0) shows as one more level, despite float drift. */
	@Test
	public void speedLevelCountsUpgrades()
	{
		float speed = 3f;
		// Speed is multiplied as floats on each pass, so by level 8 it carries the float drift the
		// test is about.
		for (int level = 0; level <= 8; level++, speed *= 1.03f)
			assertEquals(level, SpeedLevels.toLevel(speed));
	}

	/** round2 rounds half up to two places, both signs. */
	@Test
	public void round2RoundsToHundredths()
	{
		assertEquals(1.24f, FloatUtils.round2(1.236f), 0f);
		assertEquals(1.23f, FloatUtils.round2(1.234f), 0f);
		assertEquals(-0.46f, FloatUtils.round2(-0.456f), 0f);
		assertEquals(2f, FloatUtils.round2(2f), 0f);
	}

	/** Numbers survive bytes and back, big-endian, across their whole ranges. */
	@Test
	public void byteConverterRoundTrips()
	{
		// 258 is 0x0102, so big-endian order puts 1 and 2 in the last two bytes.
		assertArrayEquals(new byte[] { 0, 0, 1, 2 }, ByteConverter.intToBytes(258));
		for (int v : new int[] { 0, -1, Integer.MIN_VALUE, Integer.MAX_VALUE })
			assertEquals(v, ByteConverter.bytesToInt(ByteConverter.intToBytes(v)));
		for (long v : new long[] { 0L, -1L, Long.MIN_VALUE, Long.MAX_VALUE, System.nanoTime() })
			assertEquals(v, ByteConverter.bytesToLong(ByteConverter.longToBytes(v)));
		// Raw bits are compared, so -0f must stay -0f and NaN's bit pattern must come back
		// unchanged.
		for (float v : new float[] { 0f, -0f, 123.456f, -Float.MAX_VALUE, Float.MIN_VALUE, Float.NaN })
			assertEquals(Float.floatToRawIntBits(v), Float.floatToRawIntBits(ByteConverter.bytesToFloat(ByteConverter.floatToBytes(v))));
		assertEquals(8, ByteConverter.longToBytes(1L).length);
	}

	/** A message of a code, a long and an int joins and splits back at the receiver's ranges. */
	@Test
	public void byteArraysJoinAndSplit()
	{
		// 1 + 8 + 4 + 0 bytes = 13; the empty array adds nothing.
		byte[] message = ByteArrays.concat(new byte[] { 7 }, ByteArrays.concatAll(ByteConverter.longToBytes(-5L), ByteConverter.intToBytes(42), new byte[0]));
		assertEquals(13, message.length);
		assertEquals(7, message[0]);
		// The ranges end exclusively: 1 to 9 is the eight-byte long and 9 to 13 the four-byte int.
		assertEquals(-5L, ByteConverter.bytesToLong(ByteArrays.copyRange(message, 1, 9)));
		assertEquals(42, ByteConverter.bytesToInt(ByteArrays.copyRange(message, 9, 13)));
		assertArrayEquals(new byte[] { 0, 0, 0, 42 }, ByteArrays.copyRange(message, 9, message.length));
		assertEquals("[7, 1]", ByteArrays.bytesToString(ByteArrays.concat(new byte[] { 7 }, new byte[] { 1 })));
	}
}
