/*
 * Runnable that builds the tab host once and stores it in Game.tabHost, which ShowScreenTask later
 * reads to show the open tab's page again.
 */
package activity;

import android.widget.TabHost;

import com.gmail.game.hunter.steel.R;

import ui.TabIndicatorView;

/**
 * Sets up the tab host: a maps tab and a shop tab, each with its own indicator.
 */
class InitControlsTask implements Runnable
{
	private final Game game;
	InitControlsTask(Game game)
	{
		this.game = game;
	}
	public void run()
	{
		TabHost tabHost = (TabHost) game.findViewById(R.id.screen_tab_host);
		// setup() must come before addTab on a TabHost found by id, or adding the tabs fails.
		tabHost.setup();
		// Each tab's content is an existing view by id, so the maps and shop screens stay in the
		// layout.
		tabHost.addTab(tabHost.newTabSpec("maps").setIndicator(new TabIndicatorView(game, game.getString(R.string.tab_maps), true)).setContent(R.id.screen_maps));
		tabHost.addTab(tabHost.newTabSpec("shop").setIndicator(new TabIndicatorView(game, game.getString(R.string.tab_shop), false)).setContent(R.id.screen_shop));
		game.tabHost = tabHost;
	}
}
