// Stand-in for the games services' room update listener (sign-in is not rebuilt); not the real library.
package com.google.android.gms.games.multiplayer.realtime;

public interface i_2
{
	/** Room created. */
	void a(int statusCode, Room room);

	/** Room left. */
	void a(int statusCode, String roomId);

	/** Room joined. */
	void b(int statusCode, Room room);

	/** Every participant connected. */
	void c(int statusCode, Room room);
}
