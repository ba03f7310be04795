/*
 * Turns a stored speed back into an upgrade count; the shop shows it, so 3.09 shows as "1".
 */
package shop;

public abstract class SpeedLevels
{
	/**
	 * Each speed upgrade multiplies the default 3.0 by 1.03, so the level is the number of such
	 * steps: 3.0 gives 0, 3.09 gives 1, about 3.80 gives 8.
	 */
	public static int toLevel(float speed)
	{
		// Rounding absorbs float error in stored speeds; a speed below 3.0 gives a negative level.
		return Math.round((float) (Math.log(speed / 3f) / Math.log(1.03)));
	}
}
