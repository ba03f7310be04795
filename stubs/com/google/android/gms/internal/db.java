// Stand-in for the games services' person data (sign-in is not rebuilt); not the real library.
package com.google.android.gms.internal;

public class db
{
	/** The person's id. */
	public final String a;

	public db(String id)
	{
		this.a = id;
	}
}
