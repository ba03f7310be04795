// Stand-in for the games services' connection callbacks (sign-in is not rebuilt); not the real library.
package com.google.android.gms.common;

import android.os.Bundle;

/**
 * No onDisconnected callback here, unlike the library's connection callbacks.
 */
public interface c_2
{
	/** Connected; the hint may carry an "invitation" the player opened. */
	void a(Bundle connectionHint);
}
