// Stand-in for the engine's debug log (obfuscated org.andengine.f.f.a_2) over android.util.Log; not the real engine.
package org.andengine.f.f;

import android.util.Log;

public class a_2
{
	private static final String TAG = "AndEngine";

	/** Error. */
	public static void a(Throwable throwable) { Log.e(TAG, String.valueOf(throwable), throwable); }

	/** Info. */
	public static void b(String message) { Log.i(TAG, message); }

	/** Debug. */
	public static void d(String message) { Log.d(TAG, message); }
}
