/*
 * Checks how AchievementTracker splits its counts between Preferences and the client across a
 * sign-in. While signed out, rank, hunter and lucky progress and unlocks are kept in preferences
 * and the client gets nothing; signIn sends them on and resets the stored values; after that,
 * updates go straight to the client and preferences stay at zero. The same client instance is kept
 * from before signIn, so its increments and unlocked lists show everything sent over the whole
 * test.
 */
package app.achievements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import activity.Game;
import activity.GameHarness;

import app.signin.MultiplayerController;

import com.gmail.game.hunter.steel.R;
import com.google.android.gms.games.b_2;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.Preferences;

@RunWith(RobolectricTestRunner.class)
public class AchievementTrackerTest
{
	@After
	public void tearDown()
	{
		// Puts the static threaded flag back to true after each test, since static state lasts
		// across tests in one run.
		org.andengine.b.a_2.threaded = true;
	}

	/** Signed out, progress and unlocks add up in preferences and are sent on sign-in; signed in, they go to the client. */
	@Test
	public void countsOfflineThenOnline()
	{
		Game game = GameHarness.start();
		MultiplayerController session = game.getMultiplayerController();
		AchievementTracker tracker = session.getAchievementTracker();
		b_2 client = session.getGamesClient();
		Preferences prefs = game.getPreferences();
		// Two rankProgress calls are stored once, as 2 under achievement_general.
		tracker.rankProgress();
		tracker.rankProgress();
		tracker.hunterProgress(5);
		tracker.luckyProgress(2);
		tracker.unlock(R.string.achievement_perfectionist);
		assertEquals(2, prefs.getInt("achievement_general", 0));
		assertEquals(5, prefs.getInt("achievement_steel_hunter", 0));
		assertEquals(2, prefs.getInt("achievement_lucky", 0));
		assertTrue(prefs.getBoolean("achievement_perfectionist", false));
		assertTrue(client.increments.isEmpty());

		session.signIn();
		// One stored rank count is sent to all four rank achievements and one hunter count to all
		// four hunter ones, so 2 and 5 each appear four times.
		assertEquals(Map.of("achievement_recruit", 2, "achievement_soldier", 2, "achievement_veteran", 2, "achievement_general", 2,
				"achievement_budding_hunter", 5, "achievement_deadly_hunter", 5, "achievement_elite_hunter", 5,
				"achievement_steel_hunter", 5, "achievement_lucky", 2), client.increments);
		assertEquals(List.of("achievement_perfectionist"), client.unlocked);
		// The default of -1 shows the key was written back as 0 rather than removed.
		assertEquals(0, prefs.getInt("achievement_general", -1));
		assertFalse(prefs.getBoolean("achievement_perfectionist", true));

		tracker.rankProgress();
		tracker.hunterProgress(1);
		tracker.unlock(R.string.achievement_millionaire);
		// The client's count for achievement_general grows from 2 to 3, so an increment sent while
		// signed in adds to what the map already holds.
		assertEquals(Integer.valueOf(3), client.increments.get("achievement_general"));
		assertEquals(Integer.valueOf(6), client.increments.get("achievement_steel_hunter"));
		assertEquals(List.of("achievement_perfectionist", "achievement_millionaire"), client.unlocked);
		assertEquals(0, prefs.getInt("achievement_general", -1));
		assertFalse(prefs.getBoolean("achievement_millionaire", false));
	}
}
