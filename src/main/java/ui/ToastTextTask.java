/*
 * Shows a short toast with the given text; Toasts posts it to the UI thread through runOnUiThread.
 */
package ui;

import android.app.Activity;
import android.widget.Toast;

class ToastTextTask implements Runnable {
	private final Activity activity;
	private final String text;

	ToastTextTask(Activity activity, String text) {
		this.activity = activity;
		this.text = text;
	}

	public void run() {
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}
}
