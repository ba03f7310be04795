package ui;

import activity.Game;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import storage.PrefsEditor;

class RateYesListener implements DialogInterface.OnClickListener {
	private final Game game;

	RateYesListener(Game game) {
		this.game = game;
	}

	public void onClick(DialogInterface dialog, int which) {
		try {
			game.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.gmail.game.hunter.steel")));
		} catch (ActivityNotFoundException e) {
			// No store app on this device: the prompt still stops and the dialog closes.
		}
		// Saved whether or not the store opened, so the answer counts as soon as the user agrees.
		PrefsEditor editor = game.getPreferences().edit();
		editor.putBoolean("dontshowagain", true);
		editor.commit();
		dialog.dismiss();
	}
}
