// Stand-in for the games services' real-time room (sign-in is not rebuilt); not the real library.
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;

/**
 * Only an id and participants here; the library's room also has a status and a variant.
 */
public class Room
{
	private final String id;
	private final ArrayList<Participant> participants = new ArrayList<>();

	public Room(String id)
	{
		this.id = id;
	}

	public String b()
	{
		return id;
	}

	public String c()
	{
		return id;
	}

	public ArrayList<Participant> g()
	{
		return participants;
	}

	public ArrayList<String> j()
	{
		ArrayList<String> ids = new ArrayList<>();
		for (Participant p : participants)
			ids.add(p.h());
		return ids;
	}

	/** The participant id of a player, or null. */
	public String a(String playerId)
	{
		for (Participant p : participants)
			if (playerId.equals(p.playerId))
				return p.h();
		return null;
	}

	@Override
	public String toString()
	{
		return "Room(" + id + ", " + j() + ")";
	}
}
