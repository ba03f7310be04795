package app.plusone;

import activity.Game;

import android.content.Intent;

import app.signin.MultiplayerController;

import com.gmail.game.hunter.steel.R;
import com.google.android.gms.plus.PlusOneButton;
import com.google.android.gms.plus.a_2;
import com.google.android.gms.plus.e_2;

import ui.Dialogs;

/**
 * Sends +1 clicks to the sign-in check before the share intent is launched.
 */
public class PlusOneController implements e_2 {

	// The URL of the content to share as a String
	private String storeUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
	private PlusOneButton button;
	private Game game;
	private MultiplayerController session;
	
	/**
	 * The game's current layout must contain plus_one_button, or the listener call fails on a null
	 * view.
	 */
	public PlusOneController(Game game, MultiplayerController session) {
		this.game = game;
		this.session = session;
		
		button = (PlusOneButton) game.findViewById(R.id.plus_one_button);
		button.setOnPlusOneClickListener(this);
	}
	
	@Override
	// Called with the +1 intent when the button is clicked
	public void a(Intent intent) {
		// When signed out, the intent is dropped and only the sign-in dialog is shown.
		if (!session.isSignedIn()) {
			Dialogs.showSignInDialog(game);
		} else {
			game.startActivityForResult(intent, 10005);
		}
	}

	// Sets up the +1 button with the client, the URL and the request code
	public void initButton(a_2 plusClient) {
		// Keep this request code equal to the one in a(Intent).
		button.a(plusClient, storeUrl, 10005);
	}
}
