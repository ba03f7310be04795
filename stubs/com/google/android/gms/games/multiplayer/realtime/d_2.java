// Stand-in for the games services' room config (sign-in is not rebuilt); not the real library.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import java.util.ArrayList;

public class d_2
{
	public final i_2 roomListener;
	public final h_2 statusListener;
	public final b_2 messageListener;
	public final ArrayList<String> invitees;
	public final Bundle autoMatch;
	public final String invitationId;

	d_2(f_2 builder)
	{
		roomListener = builder.roomListener;
		statusListener = builder.statusListener;
		messageListener = builder.messageListener;
		invitees = builder.invitees;
		autoMatch = builder.autoMatch;
		invitationId = builder.invitationId;
	}

	public static f_2 a(i_2 roomListener)
	{
		return new f_2(roomListener);
	}

	/** Auto-match criteria. */
	public static Bundle a(int minPlayers, int maxPlayers, long exclusiveBitMask)
	{
		Bundle criteria = new Bundle();
		criteria.putInt("min_automatch_players", minPlayers);
		criteria.putInt("max_automatch_players", maxPlayers);
		criteria.putLong("exclusive_bit_mask", exclusiveBitMask);
		return criteria;
	}
}
