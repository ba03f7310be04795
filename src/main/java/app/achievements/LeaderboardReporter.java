/*
 * Keeps running totals of money earned and enemies killed in preferences and reports the new total
 * as a score whenever the session can play. Totals are stored even offline and are never cleared,
 * so onSignIn can resubmit them once it has copied the games client from the session.
 */
package app.achievements;

import activity.Game;

import app.signin.MultiplayerController;

import storage.Preferences;
import storage.PrefsEditor;

import com.gmail.game.hunter.steel.R;

public class LeaderboardReporter {
	private Game game;
	private MultiplayerController session;
	private com.google.android.gms.games.b_2 gamesClient;

	public LeaderboardReporter(Game game, MultiplayerController session) {
		this.game = game;
		this.session = session;
	}
	
	/**
	 * Returns the updated total; a stored 1500 plus value 200 stores and returns 1700.
	 */
	private int addTotal(String key, int value) {
		Preferences preferences = game.getPreferences();
		PrefsEditor editor = preferences.edit();
		int old = preferences.getInt(key, 0);
		int result = old + value;
		
		editor.putInt(key, result);
		editor.commit();
		
		return result;
	}
	
	/**
	 * Zero totals are skipped; a nonzero total is submitted as a long.
	 */
	private void submitTotals() {
		Preferences preferences = new Preferences(game);
		
		int money = preferences.getInt("moneyGainedTotal", 0);
		if (money != 0) {
			gamesClient.a(game.getString(R.string.leaderboard_earned_money), (long) money);
		}
		
		int kills = preferences.getInt("killedEnemiesTotal", 0);
		if (kills != 0) {
			gamesClient.a(game.getString(R.string.leaderboard_killed_enemies), (long) kills);
		}
	}
	
	public void onSignIn() {
		gamesClient = session.getGamesClient();	
		submitTotals();
	}

	public void reportMoney(int reward) {
		// Stored before the checks, so a zero reward still rewrites the unchanged total.
		int newTotal = addTotal("moneyGainedTotal", reward);
		
		if (reward != 0) {
			if (session.canPlay()) {
				// Submits the cumulative total, not the single reward.
				gamesClient.a(game.getString(R.string.leaderboard_earned_money), (long) newTotal);
			}
		}	
	}
	
	public void showLeaderboards() {
		game.startActivityForResult(gamesClient.e(), 10004);
	}

	public void reportKills(int kills) {
		int newTotal = addTotal("killedEnemiesTotal", kills);
		
		if (kills != 0) {
			if (session.canPlay()) {
				gamesClient.a(game.getString(R.string.leaderboard_killed_enemies), (long) newTotal);
			}
		}	
	}	
}
