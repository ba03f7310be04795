/*
 * Runs the upgrade shop. The constructor makes this object the click listener of the five buttons,
 * copies stored stats, upgrade counts and coins from Preferences into fields, and asks for a
 * redraw. A click goes through onClick to one buy method, then checkAchievement, then refreshView.
 * Each buy method prices the next upgrade by its purchase count and shows a hint if coins are
 * short. Otherwise it updates the fields and writes the three changed values back under the keys
 * loadPrefs reads, so the fields stay the in-memory copy of storage.
 */
package shop;

import activity.Game;

import android.view.View;

import com.gmail.game.hunter.steel.R;

import storage.Preferences;
import storage.PrefsEditor;

public class ShopScreen implements View.OnClickListener {

	/**
	 * onClick switches on these same ids, so an id added here without a matching case there would
	 * only trigger refreshView.
	 */
	static final int[] buttonIds = {R.id.life_button, R.id.ammo_button, R.id.speed_button, R.id.defence_button, R.id.attack_button};
	private Preferences prefs;
	Game game;
	long lastToastTime;
	
	/**
	 * Each *Upgrades field counts the purchases made so far and is also the index of the next
	 * price in the matching array.
	 */
	int coins, lives, lifeUpgrades, ammo, ammoUpgrades, armor, armorUpgrades, attackPower, attackUpgrades;
	float playerSpeed;
	int speedUpgrades;
	
	/**
	 * An array's length is the purchase limit for its stat: six life prices let lives rise from
	 * the default 3 to at most 9.
	 */
	int[] lifePrices = new int[] {1500, 4000, 6000, 18000, 26000, 40000};
	/**
	 * Thirty entries at 10 ammo each add 300 ammo in all, taking the default 180 to 480 once every
	 * one is bought.
	 */
	int[] ammoPrices = new int[] {500, 1000, 1500, 2000, 2000, 2000, 2000, 3000, 3000, 3000, 3000, 4000, 4000, 4000, 4000, 4000, 5000, 5000, 5000, 5000, 5000, 5000, 5000, 5000, 6000, 6000, 6000, 7000, 7000, 7000};
	/**
	 * Eight purchases each multiply speed by 1.03, so the default 3.0 ends near 3.80 (3 × 1.03^8).
	 */
	int[] speedPrices = new int[] {1500, 3000, 5000, 9000, 13000, 16000, 20000, 30000};
	int[] armorPrices = new int[] {1500, 3000, 4000, 5000, 6000, 9000, 12000, 15000, 20000, 22000, 26000, 28000, 30000, 32000, 37000, 40000, 43000, 47000, 50000};
	int[] attackPrices = new int[] {1500, 3000, 4000, 5000, 6000, 9000, 12000, 15000, 20000, 22000, 26000, 28000, 30000, 32000, 37000, 40000, 45000, 50000};
	
	public ShopScreen(Game game) {
		this.game = game;
		this.prefs = game.getPreferences();
		
		for (int id : buttonIds)
			game.findViewById(id).setOnClickListener(this);
		
		loadPrefs();
		refreshView();
	}
	
	// Unlocks the achievement once every upgrade has been bought to its last level
	private void checkAchievement() {
		boolean attack, life, armor, ammo, speed;
		
		// A count equal to the array length means every price was paid; <= also treats a stored
		// count above the length as finished.
		attack = attackPrices.length <= attackUpgrades;
		life = lifePrices.length <= lifeUpgrades;
		armor = armorPrices.length <= armorUpgrades;
		ammo = ammoPrices.length <= ammoUpgrades;
		speed = speedPrices.length <= speedUpgrades;
		
		if (attack && life && armor && ammo && speed)
			game.getMultiplayerController().getAchievementTracker().unlock(R.string.achievement_mechanic);
	}
	
	private void showNotEnoughCoins() {
		game.runOnUiThread(new ShopHintTask(this));
	}
	
	public void loadPrefs() {
		attackPower = prefs.getInt("attackPower", 2);
		lives = prefs.getInt("life", 3);
		armor = prefs.getInt("armor", 1);
		ammo = prefs.getInt("ammo", 180);
		playerSpeed = prefs.getFloat("playerSpeed", 3f);
		coins = prefs.getInt("money", 0);
		
		lifeUpgrades = prefs.getInt("lifeHowTimes", 0);
		ammoUpgrades = prefs.getInt("ammoHowTimes", 0);
		speedUpgrades = prefs.getInt("playerSpeedHowTimes", 0);
		armorUpgrades = prefs.getInt("armorHowTimes", 0);
		attackUpgrades = prefs.getInt("attackPowerHowTimes", 0);
	}
	
	public void refreshView() {
		game.runOnUiThread(new ShopRefresher(this));
	}
	
	public void buyAttack() {
		PrefsEditor editor;
		
		// At the last level the method returns before any price lookup, so a click neither charges
		// coins nor shows the hint.
		if (!(attackPrices.length > attackUpgrades))
			return;

		// Exactly enough coins is enough: with 1500 coins the first attack upgrade goes through
		// and leaves 0.
		if (attackPrices[attackUpgrades] > coins)
			showNotEnoughCoins();
		else {
			editor = prefs.edit();
			
			attackPower++;
			// The price is read before the counter moves; incrementing first would charge the next
			// level's price, 3000 instead of 1500 on the first purchase.
			coins -= attackPrices[attackUpgrades];
			attackUpgrades++;
			
			editor.putInt("attackPower", attackPower);
			editor.putInt("money", coins);
			editor.putInt("attackPowerHowTimes", attackUpgrades);
			editor.commit();
		}
	}

	public void buyLife() {
		PrefsEditor editor;
		
		if (!(lifePrices.length > lifeUpgrades))
			return;

		if (lifePrices[lifeUpgrades] > coins)
			showNotEnoughCoins();
		else {
			editor = prefs.edit();
			
			lives++;
			coins -= lifePrices[lifeUpgrades];
			lifeUpgrades++;
			
			editor.putInt("life", lives);
			editor.putInt("money", coins);
			editor.putInt("lifeHowTimes", lifeUpgrades);
			editor.commit();
		}
	}

	public void buyArmor() {
		PrefsEditor editor;
		
		if (!(armorPrices.length > armorUpgrades))
			return;

		if (armorPrices[armorUpgrades] > coins)
			showNotEnoughCoins();
		else {
			editor = prefs.edit();
			
			armor++;
			coins -= armorPrices[armorUpgrades];
			armorUpgrades++;
			
			editor.putInt("armor", armor);
			editor.putInt("money", coins);
			editor.putInt("armorHowTimes", armorUpgrades);
			editor.commit();
		}
	}

	public void buyAmmo() {
		PrefsEditor editor;
		
		if (!(ammoPrices.length > ammoUpgrades))
			return;

		if (ammoPrices[ammoUpgrades] > coins)
			showNotEnoughCoins();
		else {
			editor = prefs.edit();
			
			// Unlike the other stats, ammo grows by 10 per purchase.
			ammo += 10;
			coins -= ammoPrices[ammoUpgrades];
			ammoUpgrades++;
			
			editor.putInt("ammo", ammo);
			editor.putInt("money", coins);
			editor.putInt("ammoHowTimes", ammoUpgrades);
			editor.commit();
		}
	}

	public void buySpeed() {
		PrefsEditor editor;
		
		if (!(speedPrices.length > speedUpgrades))
			return;

		if (speedPrices[speedUpgrades] > coins)
			showNotEnoughCoins();
		else {
			editor = prefs.edit();
			
			// Speed compounds on the current value: 3.0 becomes 3.09, then about 3.18.
			playerSpeed *= 1.03f;
			coins -= speedPrices[speedUpgrades];
			speedUpgrades++;
			
			editor.putFloat("playerSpeed", playerSpeed);
			editor.putInt("money", coins);
			editor.putInt("playerSpeedHowTimes", speedUpgrades);
			editor.commit();
		}
	}

	@Override
	public void onClick(View btn) {
		// checkAchievement runs after every buy attempt, including refused ones, and refreshView
		// below runs for any clicked view.
		switch (btn.getId()) {
		case R.id.life_button:
			buyLife();
			checkAchievement();
			break;
			
		case R.id.ammo_button:
			buyAmmo();
			checkAchievement();
			break;
			
		case R.id.speed_button:
			buySpeed();
			checkAchievement();
			break;
			
		case R.id.defence_button:
			buyArmor();
			checkAchievement();
			break;
			
		case R.id.attack_button:
			buyAttack();
			checkAchievement();
			break;
		}
		
		refreshView();
	}

}
