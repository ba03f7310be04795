/*
 * Copies the coin balance and five upgrade rows (lives, ammo, speed, armor, attack) from a
 * ShopScreen into the game's views on each run. Each row shows its current amount and, while its
 * upgrade count is still below the length of its price array, the price at that index; past the
 * end the row switches to "max". Every value is read straight from the screen object it holds, and
 * its setText calls touch views, so on Android it has to run on the UI thread.
 */
package shop;

import android.view.View;
import android.widget.TextView;

import com.gmail.game.hunter.steel.R;

class ShopRefresher implements Runnable {
	final ShopScreen screen;

	ShopRefresher(ShopScreen screen) {
		this.screen = screen;
	}

	/**
	 * Each view is looked up by id afresh and used with no null check, so the shop layout must be
	 * the game's current content when this runs.
	 */
	public void run() {
		TextView money = (TextView) screen.game.findViewById(R.id.money);
		// Appending an empty string turns the int into its decimal text, e.g. 250 becomes "250".
		money.setText(screen.coins + "");

		TextView lifeCount = (TextView) screen.game.findViewById(R.id.life_count);
		TextView lifePrice = (TextView) screen.game.findViewById(R.id.life_price);
		lifeCount.setText(screen.lives + "");
		// The upgrade count is used as the index of the next price. For example, with three prices
		// and lifeUpgrades at 3, the row shows "max", hides the price icon and disables the buy
		// button. This branch only hides and disables; the priced branch never restores them.
		if (screen.lifePrices.length > screen.lifeUpgrades)
			lifePrice.setText(screen.lifePrices[screen.lifeUpgrades] + "");
		else {
			lifePrice.setText("max");
			screen.game.findViewById(R.id.life_price_image).setVisibility(View.INVISIBLE);
			screen.game.findViewById(R.id.life_button).setEnabled(false);
		}

		TextView ammoCount = (TextView) screen.game.findViewById(R.id.ammo_count);
		TextView ammoPrice = (TextView) screen.game.findViewById(R.id.ammo_price);
		ammoCount.setText(screen.ammo + "");
		// Same rule as the lives row: ammoUpgrades indexes ammoPrices, and reaching its length
		// switches the row to "max".
		if (screen.ammoPrices.length > screen.ammoUpgrades)
			ammoPrice.setText(screen.ammoPrices[screen.ammoUpgrades] + "");
		else {
			ammoPrice.setText("max");
			screen.game.findViewById(R.id.ammo_price_image).setVisibility(View.INVISIBLE);
			screen.game.findViewById(R.id.ammo_button).setEnabled(false);
		}

		TextView speedCount = (TextView) screen.game.findViewById(R.id.speed_count);
		TextView speedPrice = (TextView) screen.game.findViewById(R.id.speed_price);
		// Speed is shown as the level SpeedLevels.toLevel returns, not the raw playerSpeed value.
		speedCount.setText(SpeedLevels.toLevel(screen.playerSpeed) + "");
		if (screen.speedPrices.length > screen.speedUpgrades)
			speedPrice.setText(screen.speedPrices[screen.speedUpgrades] + "");
		else {
			speedPrice.setText("max");
			screen.game.findViewById(R.id.speed_price_image).setVisibility(View.INVISIBLE);
			screen.game.findViewById(R.id.speed_button).setEnabled(false);
		}

		// The armor row uses the defence_* view ids.
		TextView armorCount = (TextView) screen.game.findViewById(R.id.defence_count);
		TextView armorPrice = (TextView) screen.game.findViewById(R.id.defence_price);
		armorCount.setText(screen.armor + "");
		if (screen.armorPrices.length > screen.armorUpgrades)
			armorPrice.setText(screen.armorPrices[screen.armorUpgrades] + "");
		else {
			armorPrice.setText("max");
			screen.game.findViewById(R.id.defence_price_image).setVisibility(View.INVISIBLE);
			screen.game.findViewById(R.id.defence_button).setEnabled(false);
		}

		TextView attackCount = (TextView) screen.game.findViewById(R.id.attack_count);
		TextView attackPrice = (TextView) screen.game.findViewById(R.id.attack_price);
		attackCount.setText(screen.attackPower + "");
		if (screen.attackPrices.length > screen.attackUpgrades)
			attackPrice.setText(screen.attackPrices[screen.attackUpgrades] + "");
		else {
			attackPrice.setText("max");
			screen.game.findViewById(R.id.attack_price_image).setVisibility(View.INVISIBLE);
			screen.game.findViewById(R.id.attack_button).setEnabled(false);
		}
	}
}
