/*
 * Covers sign-in from the main screen. Achievement counts and leaderboard totals stored before
 * start are sent to the client when the sign-in button is clicked, and the sign-in and sign-out
 * buttons swap visibility. Signed out, the achievements, leaderboards and +1 buttons each show a
 * dialog instead of starting anything, and that dialog's own sign-in button signs in and closes
 * it; signed in, each starts an activity for result with its own action and request code.
 * canPlayNeedsNetworkAndSignIn then switches Robolectric's active network between none,
 * disconnected and connecting.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.Game;
import activity.GameHarness;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.gmail.game.hunter.steel.R;
import com.google.android.gms.games.b_2;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SignInTest
{
	@After
	public void tearDown()
	{
		// Puts the static threaded flag back to true after each test, since static state lasts
		// across tests in one run.
		org.andengine.b.a_2.threaded = true;
	}

	/** Sign-in sends the counts kept while signed out and swaps the buttons, sign-out swaps back; signed out, achievements, leaderboards and +1 ask to sign in (the dialog signs in); signed in, they open their screens. */
	@Test
	public void signInSignOutAndScreens()
	{
		// The values go into the game preferences before the activity starts, so they are already
		// there when it reads them; commit writes them at once.
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("game", Context.MODE_PRIVATE);
		prefs.edit().putInt("achievement_soldier", 3).putBoolean("achievement_mechanic", true).putInt("moneyGainedTotal", 500)
				.putInt("killedEnemiesTotal", 7).commit();
		Game game = GameHarness.start();
		b_2 client = game.getMultiplayerController().getGamesClient();
		View signIn = game.findViewById(R.id.button_sign_in_2), signOut = game.findViewById(R.id.button_sign_out);
		assertFalse(game.getMultiplayerController().isSignedIn());
		assertEquals(R.id.screen_main, GameHarness.screen(game));

		GameHarness.click(game, R.id.button_sign_in_2);
		assertTrue(game.getMultiplayerController().isSignedIn());
		assertEquals(View.GONE, signIn.getVisibility());
		assertEquals(View.VISIBLE, signOut.getVisibility());
		// The stored soldier count 3 arrives as an increment of 3, the mechanic flag as an unlock,
		// and both totals as long scores.
		assertEquals(Integer.valueOf(3), client.increments.get("achievement_soldier"));
		assertEquals(List.of("achievement_mechanic"), client.unlocked);
		assertEquals(Long.valueOf(500), client.scores.get("leaderboard_earned_money"));
		assertEquals(Long.valueOf(7), client.scores.get("leaderboard_killed_enemies"));
		// Defaults of -1 and true show the keys were reset to 0 and false rather than removed.
		assertEquals(0, prefs.getInt("achievement_soldier", -1));
		assertFalse(prefs.getBoolean("achievement_mechanic", true));

		GameHarness.click(game, R.id.button_sign_out);
		assertFalse(game.getMultiplayerController().isSignedIn());
		assertEquals(View.VISIBLE, signIn.getVisibility());
		assertEquals(View.GONE, signOut.getVisibility());

		ShadowActivity activity = shadowOf(game);
		int[] buttons = { R.id.button_achievements, R.id.button_leaderboards, R.id.plus_one_button };
		for (int id : buttons)
		{
			// Counting shown dialogs before each click checks that exactly one new dialog appears
			// per button and that no activity is started for result.
			int shown = ShadowDialog.getShownDialogs().size();
			GameHarness.click(game, id);
			assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
			assertNull(activity.getNextStartedActivityForResult());
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The latest dialog is the one from the +1 button; its sign-in button alone must sign in
		// and dismiss it.
		dialog.findViewById(R.id.button_sign_in).performClick();
		GameHarness.idle();
		assertTrue(game.getMultiplayerController().isSignedIn());
		assertFalse(dialog.isShowing());
		assertEquals(View.VISIBLE, signOut.getVisibility());

		String[] actions = { "com.google.android.gms.games.VIEW_ACHIEVEMENTS", "com.google.android.gms.games.VIEW_LEADERBOARDS",
				"com.google.android.gms.plus.action.PLUS_ONE" };
		// Request codes follow the button order, so each started intent is matched to its button
		// by index.
		int[] codes = { 10003, 10004, 10005 };
		for (int i = 0; i < buttons.length; i++)
		{
			GameHarness.click(game, buttons[i]);
			// Each click is checked right after it, so the start taken here is the one that click
			// made.
			ShadowActivity.IntentForResult started = activity.getNextStartedActivityForResult();
			assertEquals(actions[i], started.intent.getAction());
			assertEquals(codes[i], started.requestCode);
		}
	}

	/** canPlay needs a network (connecting counts) and a signed-in player. */
	@Test
	public void canPlayNeedsNetworkAndSignIn()
	{
		Game game = GameHarness.start();
		MultiplayerController session = game.getMultiplayerController();
		assertFalse(session.canPlay());
		session.signIn();
		assertTrue(session.canPlay());
		ConnectivityManager cm = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, a signed-in player still cannot play.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(session.canPlay());
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(session.canPlay());
		// Only the state differs from the disconnected network info above, so the check turns on
		// the connection state alone.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
		assertTrue(session.canPlay());
	}
}
