// Stand-in for the games services' client (sign-in is not rebuilt); not the real library.
package com.google.android.gms.common;

/**
 * A connectable client: a() connects, b() disconnects, c() is connected; a(...) registers
 * connection callbacks or a failure listener.
 */
public interface b_2
{
	void a();

	void b();

	boolean c();

	void a(c_2 connectionCallbacks);

	void a(d_2 connectionFailedListener);
}
