/*
 * Ends the app at once by killing its own process, without finishing its activities.
 */
package ui;

import android.content.DialogInterface;
import android.os.Process;

class QuitYesListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int which) {
		Process.killProcess(Process.myPid());
	}
}
