/*
 * One rounding helper; since Math.round(float) returns an int, inputs above about 21474836 come
 * back capped.
 */
package shop;

public abstract class FloatUtils
{
	/**
	 * Rounds to two decimal places, e.g. 1.236 gives 1.24.
	 */
	public static float round2(float value)
	{
		return Math.round(value * 100f) / 100f;
	}
}
