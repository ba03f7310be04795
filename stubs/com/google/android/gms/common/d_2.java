// Stand-in for the games services' connection failure listener (sign-in is not rebuilt); not the real library.
package com.google.android.gms.common;

public interface d_2
{
	void a(a_2 result);
}
