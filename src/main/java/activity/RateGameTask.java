/*
 * Runnable that sends an ACTION_VIEW intent for the market URI; it stores no preference, so unlike
 * the rate dialog's yes it never stops the launch prompt.
 */
package activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the game's store page, the same market: URI as the rate dialog's yes button.
 */
class RateGameTask implements Runnable
{
	private final Game game;
	RateGameTask(Game game)
	{
		this.game = game;
	}
	public void run()
	{
		// Without a store, startActivity throws ActivityNotFoundException; catching it leaves the
		// tap with no effect instead of ending the activity.
		try
		{
			game.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.gmail.game.hunter.steel")));
		}
		catch (ActivityNotFoundException e)
		{
			// No store app on this device.
		}
	}
}
