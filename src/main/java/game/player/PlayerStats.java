/*
 * Copies five preference values once in the constructor and exposes them through getters; with no
 * setters the values stay fixed for the tank's lifetime.
 */
package game.player;

import storage.Preferences;

/**
 * The player's stats as bought in the shop, read from the same preference keys and defaults as
 * ShopScreen. The player's body carries it as user data, so hits can read the armor.
 */
public class PlayerStats {
	private int lives;
	private int bullets;
	private float force;
	private int attackPower;
	private int armor;

	/**
	 * A fresh install gives 3 lives, 180 bullets, force 3.0, attack 2 and armor 1; one shop
	 * purchase of each makes them 4, 190, 3.09, 3 and 2.
	 */
	public PlayerStats(Preferences prefs) {
		lives = prefs.getInt("life", 3);
		bullets = prefs.getInt("ammo", 180);
		force = prefs.getFloat("playerSpeed", 3f);
		attackPower = prefs.getInt("attackPower", 2);
		armor = prefs.getInt("armor", 1);
	}

	public int getLives() {
		return lives;
	}

	public int getBullets() {
		return bullets;
	}

	public float getForce() {
		return force;
	}

	public int getAttackPower() {
		return attackPower;
	}

	public int getArmor() {
		return armor;
	}
}
