/*
 * Checks that LeaderboardReporter always keeps running totals in preferences and reports to the
 * client only while signed in, each time sending the whole stored total rather than the gain.
 */
package app.achievements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import activity.Game;
import activity.GameHarness;

import app.signin.MultiplayerController;

import com.google.android.gms.games.b_2;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.Preferences;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardReporterTest
{
	@After
	public void tearDown()
	{
		// Puts the static threaded flag back to true after each test, since static state lasts
		// across tests in one run.
		org.andengine.b.a_2.threaded = true;
	}

	/** Money and kill totals always add up in preferences; the client gets the new total on sign-in and, signed in, on each non-zero gain. */
	@Test
	public void totalsOfflineThenOnline()
	{
		Game game = GameHarness.start();
		MultiplayerController session = game.getMultiplayerController();
		LeaderboardReporter reporter = session.getLeaderboardReporter();
		b_2 client = session.getGamesClient();
		Preferences prefs = game.getPreferences();
		reporter.reportMoney(100);
		reporter.reportKills(3);
		reporter.reportKills(2);
		assertEquals(100, prefs.getInt("moneyGainedTotal", 0));
		assertEquals(5, prefs.getInt("killedEnemiesTotal", 0));
		assertTrue(client.scores.isEmpty());

		session.signIn();
		// The scores sent are the stored totals as longs: 100, and 3 + 2 = 5 kills.
		assertEquals(Map.of("leaderboard_earned_money", 100L, "leaderboard_killed_enemies", 5L), client.scores);

		client.scores.clear();
		reporter.reportMoney(50);
		// A zero gain sends nothing: after clearing, only the money score appears, at the new
		// total 100 + 50 = 150.
		reporter.reportKills(0);
		assertEquals(Map.of("leaderboard_earned_money", 150L), client.scores);
		assertEquals(150, prefs.getInt("moneyGainedTotal", 0));
		assertEquals(5, prefs.getInt("killedEnemiesTotal", 0));
	}
}
