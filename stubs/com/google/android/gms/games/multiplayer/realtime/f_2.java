// Stand-in for the games services' room config builder (sign-in is not rebuilt); not the real library.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * No variant setter here, unlike the library's builder.
 */
public class f_2
{
	final i_2 roomListener;
	h_2 statusListener;
	b_2 messageListener;
	ArrayList<String> invitees = new ArrayList<>();
	Bundle autoMatch;
	String invitationId;

	f_2(i_2 roomListener)
	{
		this.roomListener = roomListener;
	}

	/** Players (ids) to invite. */
	public f_2 a(ArrayList<String> playerIds)
	{
		invitees.addAll(playerIds);
		return this;
	}

	public f_2 a(b_2 messageListener)
	{
		this.messageListener = messageListener;
		return this;
	}

	public f_2 a(h_2 statusListener)
	{
		this.statusListener = statusListener;
		return this;
	}

	public f_2 a(Bundle autoMatchCriteria)
	{
		this.autoMatch = autoMatchCriteria;
		return this;
	}

	public f_2 a(String invitationId)
	{
		this.invitationId = invitationId;
		return this;
	}

	public d_2 a()
	{
		return new d_2(this);
	}
}
