// Stand-in for the games services' connection core (sign-in is not rebuilt); not the real library.
package com.google.android.gms.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.a_2;
import com.google.android.gms.common.c_2;
import com.google.android.gms.common.d_2;

import java.util.ArrayList;

/**
 * Connection of one client. A connect before the user has signed in fails with "sign-in required"
 * (code 4) and a resolution; running the resolution signs the user in and connects.
 */
public class dj
{
	private final ArrayList<c_2> callbacks = new ArrayList<>();
	private final ArrayList<d_2> failureListeners = new ArrayList<>();
	private boolean signedIn;
	private boolean connected;
	/** Handed to the callbacks with the next connect, then cleared. */
	public Bundle hint;

	public dj(Context context, String clientPackage, String applicationPackage, String accountName,
			String serverClientId, c_2 connectionCallbacks, d_2 connectionFailedListener, String[] visibleActivities,
			String[] requiredFeatures, String[] scopes)
	{
		// Context, packages, account, features and scopes are ignored; only the two listeners are
		// kept.
		a(connectionCallbacks);
		a(connectionFailedListener);
	}

	/** Connect. */
	public void g()
	{
		// Callbacks and failures arrive synchronously inside this call, unlike the library, which
		// reports them later.
		if (connected)
			return;
		if (!signedIn)
		{
			a_2 result = new a_2(4, () -> { signedIn = true; g(); });
			for (d_2 listener : new ArrayList<>(failureListeners))
				listener.a(result);
			return;
		}
		connected = true;
		Bundle connectionHint = hint;
		hint = null;
		for (c_2 callback : new ArrayList<>(callbacks))
			callback.a(connectionHint);
	}

	/** Disconnect. */
	public void a()
	{
		connected = false;
	}

	/** Forget the signed-in account (sign out) and disconnect. */
	public void b()
	{
		signedIn = false;
		connected = false;
	}

	public boolean k()
	{
		return connected;
	}

	public void a(c_2 connectionCallbacks)
	{
		if (connectionCallbacks != null && !callbacks.contains(connectionCallbacks))
			callbacks.add(connectionCallbacks);
	}

	public boolean b(c_2 connectionCallbacks)
	{
		return callbacks.contains(connectionCallbacks);
	}

	public void c(c_2 connectionCallbacks)
	{
		callbacks.remove(connectionCallbacks);
	}

	public void a(d_2 connectionFailedListener)
	{
		if (connectionFailedListener != null && !failureListeners.contains(connectionFailedListener))
			failureListeners.add(connectionFailedListener);
	}

	public boolean b(d_2 connectionFailedListener)
	{
		return failureListeners.contains(connectionFailedListener);
	}

	public void c(d_2 connectionFailedListener)
	{
		failureListeners.remove(connectionFailedListener);
	}

	/** Image load: succeeds with no image (nothing is drawn here). */
	public void a(com.google.android.gms.plus.c_2 callback, Uri uri, int size)
	{
		check();
		callback.a(new a_2(0, null), null);
	}

	public void a(com.google.android.gms.plus.d_2 callback, String personId)
	{
		// The person carries only the given id; no profile is fetched.
		check();
		callback.a(new a_2(0, null), new db(personId));
	}

	/** Like the real client, calls that need a connection throw without one. */
	public void check()
	{
		if (!connected)
			throw new IllegalStateException("Not connected. Call connect() and wait for the connected callback.");
	}
}
