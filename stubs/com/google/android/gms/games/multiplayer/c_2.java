// Stand-in for the games services' invitation listener (sign-in is not rebuilt); not the real library.
package com.google.android.gms.games.multiplayer;

public interface c_2
{
	void a(Invitation invitation);
}
