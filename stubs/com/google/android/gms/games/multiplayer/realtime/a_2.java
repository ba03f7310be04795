// Stand-in for the games services' reliable-message-sent listener (sign-in is not rebuilt); not the real library.
package com.google.android.gms.games.multiplayer.realtime;

public interface a_2
{
	void a(int statusCode, int token, String recipientParticipantId);
}
