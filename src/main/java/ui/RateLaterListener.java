/*
 * Later button of the finish dialog: it only closes the dialog and stores no answer.
 */
package ui;

import android.content.DialogInterface;

class RateLaterListener implements DialogInterface.OnClickListener {
	final FinishDialogTask task;

	RateLaterListener(FinishDialogTask task) {
		this.task = task;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
