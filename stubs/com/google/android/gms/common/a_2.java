// Stand-in for the games services' connection result (sign-in is not rebuilt); not the real library.
package com.google.android.gms.common;

import android.app.Activity;

/**
 * Outcome of a connect: code 0 is success, 4 is "sign-in required". A result with a resolution
 * stands for the account picker: starting it is the user signing in.
 */
public class a_2
{
	private final int code;
	private final Runnable resolution;

	public a_2(int code, Runnable resolution)
	{
		this.code = code;
		this.resolution = resolution;
	}

	public int c()
	{
		return code;
	}

	/** Whether the user can resolve this (sign in). */
	public boolean a()
	{
		return resolution != null;
	}

	/** Starts the resolution: the user signs in at once and the client connects. */
	public void a(Activity activity, int requestCode)
	{
		// activity and requestCode are ignored; the library starts the account picker and answers
		// through onActivityResult.
		resolution.run();
	}
}
