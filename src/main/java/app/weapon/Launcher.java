package app.weapon;

import android.os.SystemClock;

import game.GameWorld;

public class Launcher {
	private GameWorld context;

	private int x;

	private int y;

	private long lastFireTime = 0;

	public Launcher(int x, int y, GameWorld context) {
		this.x = x;
		this.y = y;
		this.context = context;
	}

	public long getLastFireTime() {
		return lastFireTime;
	}

	public void fire(FireMode type) {
		// spawns an enemy (a FireProfile) of the given kind here and records the time
		new FireProfile(x, y, context, type, false);
		// uptimeMillis is a monotonic clock, so compare getLastFireTime only against the same
		// clock.
		lastFireTime = SystemClock.uptimeMillis();
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

}
