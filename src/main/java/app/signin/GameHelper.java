/*
 * Keeps the sign-in state for Game: setup() builds both clients and must come first, while
 * connect() and beginUserInitiatedSignIn() make the same client call a() and differ only in the
 * userInitiated flag. That flag decides in a(a_2) whether a failed connection opens the account
 * picker or goes straight to the SignInListener. onActivityResult() carries the picker's answer
 * back, and a(Bundle) reports success and takes the invitation from the connection hint.
 */
package app.signin;

import activity.Game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.a_2;
import com.google.android.gms.games.multiplayer.Invitation;

/**
 * Signs the player in to the games services and holds the games and plus clients. The automatic
 * connect only reports its outcome; a sign-in the user starts also resolves a failure (the account
 * picker), and the listener hears the outcome either way.
 */
public class GameHelper implements com.google.android.gms.common.c_2, com.google.android.gms.common.d_2
{
	private Game game;
	private SignInListener listener;
	private int requestCode;
	private com.google.android.gms.games.b_2 gamesClient;
	private com.google.android.gms.plus.a_2 plusClient;
	// Only a sign-in the user started may open the account picker.
	private boolean userInitiated = false;
	/**
	 * Set from the connection hint on every successful connection and cleared by signOut().
	 */
	private String invitationId = null;

	public GameHelper(Game game)
	{
		this.game = game;
	}

	/**
	 * requestCode is the one the account picker answers with; scopes replace the plus client's
	 * default scopes (null keeps them).
	 */
	public void setup(SignInListener listener, int requestCode, String[] scopes)
	{
		this.listener = listener;
		this.requestCode = requestCode;
		// Both clients get this helper as both callbacks, so their results arrive in the two
		// a(...) methods below.
		gamesClient = new com.google.android.gms.games.b_2(game, this, this);
		com.google.android.gms.plus.b_2 builder = new com.google.android.gms.plus.b_2(game, this, this);
		if (scopes != null)
			builder.a(scopes);
		plusClient = builder.a();
	}

	public void connect(Game game)
	{
		// Replacing the activity means a later failure is resolved against the current Game.
		this.game = game;
		userInitiated = false;
		gamesClient.a();
	}

	public void disconnect()
	{
		gamesClient.b();
	}

	public void onActivityResult(int requestCode, int responseCode, Intent intent)
	{
		// Answers for other request codes are ignored; any response but RESULT_OK is reported to
		// the listener as a failure.
		if (requestCode != this.requestCode)
			return;
		// The account picker's answer: connect again, or report the failure.
		if (responseCode == Activity.RESULT_OK)
			gamesClient.a();
		else
			listener.onSignInFailed();
	}

	public com.google.android.gms.games.b_2 getGamesClient()
	{
		return gamesClient;
	}

	public com.google.android.gms.plus.a_2 getPlusClient()
	{
		return plusClient;
	}

	public boolean isSignedIn()
	{
		// Returns false rather than failing when setup() has not run yet.
		return gamesClient != null && gamesClient.c();
	}

	public void signOut()
	{
		invitationId = null;
		gamesClient.signOut();
	}

	public void beginUserInitiatedSignIn()
	{
		userInitiated = true;
		gamesClient.a();
	}

	/** The invitation the player opened the game with, or null. */
	public String getInvitationId()
	{
		return invitationId;
	}

	public void debugLog(String message)
	{
		Log.d("GameHelper", message);
	}

	/** Connected. */
	@Override
	public void a(Bundle connectionHint)
	{
		userInitiated = false;
		// A null hint, or one without an "invitation" parcelable, leaves invitationId null.
		Invitation invitation = connectionHint == null ? null : (Invitation) connectionHint.getParcelable("invitation");
		invitationId = invitation == null ? null : invitation.c();
		listener.onSignInSucceeded();
	}

	/** Connection failed: a sign-in the user started resolves it, otherwise the listener is told. */
	@Override
	public void a(a_2 result)
	{
		// The resolving branch returns without clearing userInitiated, so after the picker answers
		// OK the repeated call still counts as user-started and a second failure can open the
		// picker again.
		if (userInitiated && result.a())
		{
			result.a(game, requestCode);
			return;
		}
		userInitiated = false;
		listener.onSignInFailed();
	}
}
