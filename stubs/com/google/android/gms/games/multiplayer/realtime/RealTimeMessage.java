// Stand-in for the games services' real-time message (sign-in is not rebuilt); not the real library.
package com.google.android.gms.games.multiplayer.realtime;

/**
 * No reliable flag here, unlike the library's message.
 */
public class RealTimeMessage
{
	private final String sender;
	private final byte[] data;

	public RealTimeMessage(String senderParticipantId, byte[] data)
	{
		this.sender = senderParticipantId;
		this.data = data;
	}

	public String a()
	{
		return sender;
	}

	public byte[] b()
	{
		return data;
	}
}
