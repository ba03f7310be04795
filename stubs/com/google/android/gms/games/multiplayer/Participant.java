// Stand-in for the games services' room participant (sign-in is not rebuilt); not the real library.
package com.google.android.gms.games.multiplayer;

/**
 * status: 1 invited, 2 joined. The stand-in client changes status and connected.
 */
public class Participant
{
	private final String id;
	public final String playerId;
	public int status;
	public boolean connected;

	public Participant(String id, String playerId, int status, boolean connected)
	{
		this.id = id;
		this.playerId = playerId;
		this.status = status;
		this.connected = connected;
	}

	public String h()
	{
		return id;
	}

	public int b()
	{
		return status;
	}

	public boolean d()
	{
		return connected;
	}
}
