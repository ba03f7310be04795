/*
 * Counts launches in "launch_count" and posts the rate dialog once the count reaches
 * LAUNCHES_UNTIL_PROMPT.
 */
package shop;

import activity.Game;

import storage.Preferences;
import storage.PrefsEditor;

import ui.Dialogs;

/**
 * Asks for a rating once the game has been started LAUNCHES_UNTIL_PROMPT times, and at every
 * start after that, until the rate dialog's yes or never button stores "dontshowagain".
 */
public abstract class AppRater
{
	static final int LAUNCHES_UNTIL_PROMPT = 5;
	public static void check(final Game game)
	{
		Preferences prefs = game.getPreferences();
		// Returning before the count means it stops growing once the flag is set.
		if (prefs.getBoolean("dontshowagain", false))
			return;
		// With a stored count of 3, this start stores 4 and shows nothing; the next start stores 5
		// and shows the dialog.
		int launches = prefs.getInt("launch_count", 0) + 1;
		PrefsEditor editor = prefs.edit();
		editor.putInt("launch_count", launches);
		editor.commit();
		// Called from the engine's populate callback, so the dialog is built on the UI thread.
		if (launches >= LAUNCHES_UNTIL_PROMPT)
			game.runOnUiThread(() -> Dialogs.showRateDialog(game));
	}
}
