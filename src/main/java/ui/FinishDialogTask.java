/*
 * Builds and shows the non-cancelable finish dialog with rate and later buttons;
 * Dialogs.showFinishDialog runs it through runOnUiThread, where dialogs may be shown.
 */
package ui;

import android.app.Activity;
import android.app.AlertDialog;

import com.gmail.game.hunter.steel.R;

class FinishDialogTask implements Runnable {
	private final Activity activity;

	FinishDialogTask(Activity activity) {
		this.activity = activity;
	}

	public void run() {
		new AlertDialog.Builder(activity).setTitle(R.string.dialog_finish_title).setCancelable(false).setMessage(R.string.dialog_finish)
				.setPositiveButton(R.string.dialog_rate_yes, new MarketRateListener(this, activity))
				.setNeutralButton(R.string.dialog_rate_later, new RateLaterListener(this)).create().show();
	}
}
