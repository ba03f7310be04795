// Stand-in for the games services' +1 button (sign-in is not rebuilt); not the real library.
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Once set up with a(client, url, code), a click hands the +1 intent for the url to the listener.
 */
public class PlusOneButton extends Button
{
	private e_2 listener;
	private String url;

	public PlusOneButton(Context context)
	{
		super(context);
	}

	public PlusOneButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setOnPlusOneClickListener(e_2 listener)
	{
		this.listener = listener;
	}

	public void a(a_2 plusClient, String url, int requestCode)
	{
		this.url = url;
	}

	@Override
	public boolean performClick()
	{
		if (listener != null && url != null)
			listener.a(new Intent("com.google.android.gms.plus.action.PLUS_ONE").putExtra("url", url));
		return super.performClick();
	}
}
