/*
 * Supplies 40 map icons, one for each level numbered from one. For each position it reads the
 * level's stored star count from preferences under "map_N_stars" and uses it to set the button
 * image, the enabled state, the click handler and whether the level number shows. Level one counts
 * as unlocked when nothing is stored for it, and cheat mode unlocks every level.
 */
package ui;

import activity.Game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import storage.Preferences;
import com.gmail.game.hunter.steel.R;

public class MapLevelAdapter extends BaseAdapter {
	Game game;

	public MapLevelAdapter(Game game) {
		this.game = game;
		preferences = game.getPreferences();
	}

	private void updateMapButton(View row, int level) {
		ImageButton mapButton = (ImageButton) row.findViewById(R.id.map_button);
		int stars;
		// Level one defaults to one star, so a fresh install shows it unlocked; a stored value
		// other than one falls through to the switch.
		if (level == 1 && preferences.getInt("map_" + level + "_stars", 1) == 1) {
			mapButton.setImageResource(R.raw.map_unlocked_0);
			mapButton.setEnabled(true);
		} else {
			// Stored stars map to images: 0 is locked and disabled, and 1 to 4 are unlocked with
			// images _0 to _3, e.g. 3 stars shows map_unlocked_2.
			stars = preferences.getInt("map_" + level + "_stars", 0);
			switch (stars) {
			case 0:
				mapButton.setImageResource(R.raw.map_locked);
				mapButton.setEnabled(false);
				break;
			case 1:
				mapButton.setImageResource(R.raw.map_unlocked_0);
				mapButton.setEnabled(true);
				break;
			case 2:
				mapButton.setImageResource(R.raw.map_unlocked_1);
				mapButton.setEnabled(true);
				break;
			case 3:
				mapButton.setImageResource(R.raw.map_unlocked_2);
				mapButton.setEnabled(true);
				break;
			case 4:
				mapButton.setImageResource(R.raw.map_unlocked_3);
				mapButton.setEnabled(true);
				break;
			}
		}
		// Applied last so that, in cheat mode, every level is unlocked whatever its stars are.
		if (game.cheatMode) {
			mapButton.setImageResource(R.raw.map_unlocked_0);
			mapButton.setEnabled(true);
		}
		// A new listener is set on each bind, so a recycled row starts the level it now shows.
		mapButton.setOnClickListener(new MapClickListener(this, level));
	}

	private void updateMapNumber(View row, int level) {
		int stars;
		ImageView mapNumber = (ImageView) row.findViewById(R.id.map_number);
		if (level == 1 && preferences.getInt("map_" + level + "_stars", 1) == 1) {
			// The number image is looked up by name at run time, e.g. level 12 uses the raw
			// resource number_12.
			mapNumber.setImageResource(game.getResources().getIdentifier("number_" + level, "raw", game.getPackageName()));
			mapNumber.setVisibility(View.VISIBLE);
		} else {
			stars = preferences.getInt("map_" + level + "_stars", 0);
			if (stars != 0) {
				mapNumber.setImageResource(game.getResources().getIdentifier("number_" + level, "raw", game.getPackageName()));
				mapNumber.setVisibility(View.VISIBLE);
			} else
				mapNumber.setVisibility(View.INVISIBLE);
		}
		if (game.cheatMode) {
			mapNumber.setImageResource(game.getResources().getIdentifier("number_" + level, "raw", game.getPackageName()));
			mapNumber.setVisibility(View.VISIBLE);
		}
	}

	private Preferences preferences;

	@Override
	public int getCount() {
		// A fixed count: positions 0 to 39 map to levels 1 to 40.
		return 40;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View row, ViewGroup parent) {
		// Inflates only when no row is offered for reuse; recycled rows are refilled below.
		if (row == null)
			row = game.getLayoutInflater().inflate(R.layout.map_icon, null);
		// Positions start at zero and levels start at one.
		updateMapButton(row, position + 1);
		updateMapNumber(row, position + 1);
		return row;
	}
}
