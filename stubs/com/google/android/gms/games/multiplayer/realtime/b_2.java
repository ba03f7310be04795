// Stand-in for the games services' real-time message listener (sign-in is not rebuilt); not the real library.
package com.google.android.gms.games.multiplayer.realtime;

public interface b_2
{
	void a(RealTimeMessage message);
}
