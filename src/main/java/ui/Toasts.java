/*
 * Static helpers that show short toasts from any thread by posting a task to the activity's UI
 * thread.
 */
package ui;

import android.app.Activity;

public abstract class Toasts {
	public static void showToastRes(Activity activity, int resId) {
		activity.runOnUiThread(new ToastResTask(activity, resId));
	}

	public static void showToastText(Activity activity, String text) {
		activity.runOnUiThread(new ToastTextTask(activity, text));
	}
}
