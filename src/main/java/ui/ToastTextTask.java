package ui;

import android.app.Activity;
import android.widget.Toast;

class ToastTextTask implements Runnable {
	private final Activity activity;
	private final String resId;

	ToastTextTask(Activity activity, String resId) {
		this.activity = activity;
		this.resId = resId;
	}

	public void run() {
		// resId here holds the message text itself, not a resource id.
		Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
	}
}
