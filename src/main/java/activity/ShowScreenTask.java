/*
 * Runnable that switches the visible screen and records it in Game.currentScreen, the value
 * GameHarness.screen reads.
 */
package activity;

import android.view.View;

import com.gmail.game.hunter.steel.R;

/**
 * Shows one screen and hides every other one of Game.SCREEN_IDS.
 */
class ShowScreenTask implements Runnable
{
	private final Game game;
	private final int screenId;
	ShowScreenTask(Game game, int screenId)
	{
		this.game = game;
		this.screenId = screenId;
	}
	public void run()
	{
		// Every id in SCREEN_IDS is set, so the previous screen is always hidden; an id outside
		// the list would hide them all and still be recorded.
		for (int id : Game.SCREEN_IDS)
			game.findViewById(id).setVisibility(id == screenId ? View.VISIBLE : View.GONE);
		// The maps and shop screens are the tab host's pages: the open one comes back with it.
		if (screenId == R.id.screen_tab_host)
			game.tabHost.getCurrentView().setVisibility(View.VISIBLE);
		// Recorded only after the views have changed.
		game.currentScreen = screenId;
	}
}
