/*
 * Static helpers that build and show the game's dialogs: sign-in, quit, a plain message, the rate
 * prompt and the finish dialog. Each one wires its buttons to a small listener class that carries
 * out the action.
 */
package ui;

import activity.Game;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;

import com.gmail.game.hunter.steel.R;
import com.google.android.gms.common.SignInButton;

public abstract class Dialogs {
	public static void showSignInDialog(final Game game) {
		// A plain Dialog with no title bar, so the custom sign-in layout fills it;
		// requestWindowFeature must come before setContentView.
		final Dialog dialog = new Dialog(game);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.sign_in_dialog);
		SignInButton btnSignIn = (SignInButton) dialog.findViewById(R.id.button_sign_in);
		Button btnCancel = (Button) dialog.findViewById(R.id.button_sign_in_cancel);
		btnSignIn.setOnClickListener(new SignInClickListener(game, dialog));
		btnCancel.setOnClickListener(new DismissDialogListener(dialog));
		dialog.show();
	}

	public static void showQuitDialog(Activity activity) {
		// Cancelable, so Back closes it the same way No does; Yes ends the whole process.
		new AlertDialog.Builder(activity).setTitle(R.string.dialog_quit_title).setCancelable(true).setPositiveButton(R.string.dialog_yes, new QuitYesListener())
				.setNegativeButton(R.string.dialog_no, new CancelDialogListener()).create().show();
	}

	public static void showMessageDialog(Context context, String title, String text) {
		// The null listener still lets OK close the dialog, because AlertDialog dismisses after
		// any button press.
		new AlertDialog.Builder(context).setTitle(title).setMessage(text).setNeutralButton(android.R.string.ok, null).create().show();
	}

	public static void showRateDialog(Game game) {
		// Not cancelable, so the user has to pick one of the three answers; only Yes and Never
		// store dontshowagain.
		new AlertDialog.Builder(game).setTitle(R.string.dialog_rate_yes).setMessage(R.string.dialog_rate)
				.setPositiveButton(R.string.dialog_rate_yes, new RateYesListener(game)).setNeutralButton(R.string.dialog_rate_later, new RateNeutralListener())
				.setNegativeButton(R.string.dialog_rate_never, new RateNeverListener(game)).setCancelable(false).create().show();
	}

	public static void showFinishDialog(Activity activity) {
		// Posted through runOnUiThread, so this can be called from any thread.
		activity.runOnUiThread(new FinishDialogTask(activity));
	}
}
