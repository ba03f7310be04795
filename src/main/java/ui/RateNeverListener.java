/*
 * Never button of the rate prompt: it saves dontshowagain as true through the game's preferences
 * editor, then closes the dialog.
 */
package ui;

import activity.Game;

import android.content.DialogInterface;

import storage.PrefsEditor;

class RateNeverListener implements DialogInterface.OnClickListener {
	private final Game game;

	RateNeverListener(Game game) {
		this.game = game;
	}

	public void onClick(DialogInterface dialog, int which) {
		PrefsEditor editor = game.getPreferences().edit();
		editor.putBoolean("dontshowagain", true);
		editor.commit();
		dialog.dismiss();
	}
}
