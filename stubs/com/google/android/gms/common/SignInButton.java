// Stand-in for the games services' sign-in button (sign-in is not rebuilt); not the real library.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A plain Button here, without the library's sign-in styling, size or colour settings.
 */
public class SignInButton extends Button
{
	public SignInButton(Context context)
	{
		super(context);
	}

	public SignInButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
