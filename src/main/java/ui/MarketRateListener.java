package ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MarketRateListener implements DialogInterface.OnClickListener {
	final FinishDialogTask task;
	private final Activity activity;

	MarketRateListener(FinishDialogTask task, Activity activity) {
		this.task = task;
		this.activity = activity;
	}

	/**
	 * Opens the store page through a market: URI. Unlike RateYesListener, it does not set
	 * "dontshowagain".
	 */
	public void onClick(DialogInterface dialog, int which) {
		try {
			activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.gmail.game.hunter.steel")));
		} catch (ActivityNotFoundException e) {
			// No store app on this device: the dialog still closes.
		}
		dialog.dismiss();
	}
}
