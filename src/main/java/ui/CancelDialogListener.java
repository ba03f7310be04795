/*
 * Closes the dialog when its button is pressed and does nothing else.
 */
package ui;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
