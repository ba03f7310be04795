/*
 * Later button of the rate prompt: it closes the prompt and saves nothing.
 */
package ui;

import android.content.DialogInterface;

class RateNeutralListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
