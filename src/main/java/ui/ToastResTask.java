/*
 * Shows a short toast from a string resource id; Toasts posts it with runOnUiThread, so callers
 * may be on any thread.
 */
package ui;

import android.app.Activity;
import android.widget.Toast;

class ToastResTask implements Runnable {
	private final Activity activity;
	private final int resId;

	ToastResTask(Activity activity, int resId) {
		this.activity = activity;
		this.resId = resId;
	}

	public void run() {
		Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
	}
}
