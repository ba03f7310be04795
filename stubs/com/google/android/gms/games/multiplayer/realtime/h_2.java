// Stand-in for the games services' room status listener (sign-in is not rebuilt); not the real library.
package com.google.android.gms.games.multiplayer.realtime;

import java.util.List;

/**
 * No peer-to-peer connected or disconnected callbacks here, unlike the library's listener.
 */
public interface h_2
{
	/** Connecting to the room. */
	void a(Room room);

	/** Peers invited. */
	void a(Room room, List participantIds);

	/** Auto-matching. */
	void b(Room room);

	/** Peers declined. */
	void b(Room room, List participantIds);

	/** This player connected to the room. */
	void c(Room room);

	/** Peers joined. */
	void c(Room room, List participantIds);

	/** This player lost the room. */
	void d(Room room);

	/** Peers left. */
	void d(Room room, List participantIds);

	/** Peers connected. */
	void e(Room room, List participantIds);

	/** Peers disconnected. */
	void f(Room room, List participantIds);
}
