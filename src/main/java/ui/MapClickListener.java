/*
 * When its map button is clicked, starts on the adapter's game the level it was built with.
 */
package ui;

import android.view.View;

class MapClickListener implements View.OnClickListener {
	final MapLevelAdapter adapter;
	private final int level;

	MapClickListener(MapLevelAdapter adapter, int level) {
		this.adapter = adapter;
		this.level = level;
	}

	@Override
	public void onClick(View v) {
		adapter.game.startLevel(level);
	}
}
