package ui;

import activity.Game;

import android.app.Dialog;
import android.view.View;

class SignInClickListener implements View.OnClickListener {
	private final Game game;
	private final Dialog dialog;

	SignInClickListener(Game game, Dialog dialog) {
		this.game = game;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		// The dialog closes once signIn() returns, whatever it did.
		game.getMultiplayerController().signIn();
		dialog.dismiss();
	}
}
