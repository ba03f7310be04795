/*
 * Records achievement progress either in local preferences or through the games client, depending
 * on whether session.canPlay() is true. Offline, incremental achievements are stored as integer
 * counters and one-shot achievements as boolean flags, both keyed by the achievement's resolved
 * string resource. onSignIn must run before any online path, because gamesClient stays null until
 * it copies the client from the session and flushes the stored counters and flags. The progress
 * helpers fan one game event out to every tier of a family, so each tier receives the same amount.
 */
package app.achievements;

import activity.Game;

import app.signin.MultiplayerController;

import storage.Preferences;
import storage.PrefsEditor;

import com.gmail.game.hunter.steel.R;

public class AchievementTracker {
	Game game;
	MultiplayerController session;
	/**
	 * Null until onSignIn; every branch taken when canPlay() is true dereferences it.
	 */
	com.google.android.gms.games.b_2 gamesClient;
		
	public AchievementTracker(Game game,  MultiplayerController session) {
		this.game = game;
		this.session = session;
	}
	
	private void setFlag(String key) {
		PrefsEditor editor = game.getPreferences().edit();
		
		editor.putBoolean(key, true);
		editor.commit();
	}
	
	/**
	 * Read-modify-write starting from 0 when the key is absent; a stored 3 plus amount 2 commits
	 * 5.
	 */
	private void addToCounter(String key, int amount) {
		Preferences preferences = game.getPreferences();
		PrefsEditor editor = preferences.edit();
		int old = preferences.getInt(key, 0);
		
		editor.putInt(key, old + amount);
		editor.commit();	
	}
	
	// Pushes progress stored while offline and clears it locally.
	private void syncLocalAchievements() {
		// All resets go into this one editor, so the single commit at the end clears everything
		// that was pushed.
		Preferences preferences = new Preferences(game);
		PrefsEditor editor = preferences.edit();
		
        int[] achievements = {
        	R.string.achievement_recruit,
        	R.string.achievement_soldier,
        	R.string.achievement_veteran,
        	R.string.achievement_general,
        	R.string.achievement_budding_hunter,
        	R.string.achievement_deadly_hunter,
        	R.string.achievement_elite_hunter,
        	R.string.achievement_steel_hunter,
        	R.string.achievement_lucky,
        };
        
        for (int i = 0; i < achievements.length; i++) {
        	String id = game.getString(achievements[i]);
        	int amount = preferences.getInt(id, 0);
        	
        	// Zero means nothing was earned offline, so the key is left alone and no call is made.
        	if (amount != 0) {
        		gamesClient.a(id, amount);
        		// Reset after pushing so the same offline progress is not sent again on the next
        		// sign-in.
        		editor.putInt(id, 0);
        	}       	
        }
        
        int[] flags = {
        	R.string.achievement_millionaire,
        	R.string.achievement_mechanic,
        	R.string.achievement_perfectionist
        };
        
        for (int i = 0; i < flags.length; i++) {
        	String id = game.getString(flags[i]);
        	boolean completed = preferences.getBoolean(id, false);
        	
        	if (completed) {
        		gamesClient.a(id);
        		editor.putBoolean(id, false);
        	}       	
        }
        
        // Without this commit the resets are lost and the same counts would be pushed again later.
        editor.commit();
	}
	
	/**
	 * Offline, the amount goes into the stored counter for key and waits for the next onSignIn to
	 * push it.
	 */
	public void increment(String key, int increment) {
		if (!session.canPlay()) {
			addToCounter(key, increment);
		} else {
			gamesClient.a(key, increment);
		}
	}
	
	public void showAchievements() {
		game.startActivityForResult(gamesClient.f(), 10003);
	}
	
	/**
	 * achievementId is a string resource; its resolved string serves both as the stored flag key
	 * and as the id sent online.
	 */
	public void unlock(int achievementId) {
		if (!session.canPlay()) {
			setFlag(game.getString(achievementId));
		} else {
			gamesClient.a(game.getString(achievementId));
		}
	}
	
	public void onSignIn() {
		gamesClient = session.getGamesClient();
		syncLocalAchievements();		
	}

	/**
	 * A zero kill count returns without touching storage or the client.
	 */
	public void hunterProgress(int kills) {
		if (kills != 0) {
			if (!session.canPlay()) {
				addToCounter(game.getString(R.string.achievement_budding_hunter), kills);
				addToCounter(game.getString(R.string.achievement_deadly_hunter), kills);
				addToCounter(game.getString(R.string.achievement_elite_hunter), kills);
				addToCounter(game.getString(R.string.achievement_steel_hunter), kills);
			} else {
				increment(game.getString(R.string.achievement_budding_hunter), kills);
				increment(game.getString(R.string.achievement_deadly_hunter), kills);
				increment(game.getString(R.string.achievement_elite_hunter), kills);
				increment(game.getString(R.string.achievement_steel_hunter), kills);
			}	
		}	
	}

	/**
	 * One call counts one step toward all four rank tiers at once.
	 */
	public void rankProgress() {
		if (!session.canPlay()) {
			addToCounter(game.getString(R.string.achievement_recruit), 1);
			addToCounter(game.getString(R.string.achievement_soldier), 1);
			addToCounter(game.getString(R.string.achievement_veteran), 1);
			addToCounter(game.getString(R.string.achievement_general), 1);
		} else {
			increment(game.getString(R.string.achievement_recruit), 1);
			increment(game.getString(R.string.achievement_soldier), 1);
			increment(game.getString(R.string.achievement_veteran), 1);
			increment(game.getString(R.string.achievement_general), 1);
		}		
	}

	public void luckyProgress(int value) {
		if (value != 0) {
			if (!session.canPlay()) {
				addToCounter(game.getString(R.string.achievement_lucky), value);
			} else {
				increment(game.getString(R.string.achievement_lucky), value);
			}
		}	
	}
}
