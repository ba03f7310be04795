/*
 * Static wrappers over ByteBuffer, whose default big-endian order is why intToBytes(7) gives {0,
 * 0, 0, 7}.
 */
package shop;

import java.nio.ByteBuffer;

/**
 * Numbers to and from bytes for room messages, big-endian: 4 bytes for an int or float, 8 for a
 * long.
 */
public abstract class ByteConverter
{
	public static byte[] intToBytes(int value)
	{
		return ByteBuffer.allocate(4).putInt(value).array();
	}
	public static byte[] longToBytes(long value)
	{
		return ByteBuffer.allocate(8).putLong(value).array();
	}
	public static byte[] floatToBytes(float value)
	{
		return ByteBuffer.allocate(4).putFloat(value).array();
	}
	/**
	 * Reads only the first four bytes, and a shorter array throws BufferUnderflowException; the
	 * long and float readers follow the same rule with eight and four bytes.
	 */
	public static int bytesToInt(byte[] bytes)
	{
		return ByteBuffer.wrap(bytes).getInt();
	}
	public static long bytesToLong(byte[] bytes)
	{
		return ByteBuffer.wrap(bytes).getLong();
	}
	public static float bytesToFloat(byte[] bytes)
	{
		return ByteBuffer.wrap(bytes).getFloat();
	}
}
