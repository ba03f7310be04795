/*
 * Small byte-array helpers for building and slicing room messages; concat() goes through
 * concatAll().
 */
package shop;

import java.util.Arrays;

public abstract class ByteArrays
{
	/**
	 * The bytes from index from up to, not including, index to.
	 */
	public static byte[] copyRange(byte[] bytes, int from, int to)
	{
		// Throws when from is negative or beyond the length, or when from exceeds to; a to beyond
		// the length pads with zeros. E.g. bytes 1 to 9 of a 9-byte message are its 8-byte long.
		return Arrays.copyOfRange(bytes, from, to);
	}
	public static byte[] concat(byte[] first, byte[] second)
	{
		return concatAll(first, second);
	}
	public static byte[] concatAll(byte[]... arrays)
	{
		// Two passes: sum the lengths first, then copy at a running offset; no arrays gives an
		// empty result, and a null array throws.
		int length = 0;
		for (byte[] a : arrays)
			length += a.length;
		byte[] result = new byte[length];
		int pos = 0;
		for (byte[] a : arrays)
		{
			System.arraycopy(a, 0, result, pos, a.length);
			pos += a.length;
		}
		return result;
	}
	/**
	 * For log lines, e.g. [3, 0, 1].
	 */
	public static String bytesToString(byte[] bytes)
	{
		return Arrays.toString(bytes);
	}
}
