package app.weapon;

import android.os.SystemClock;

import game.GameWorld;

public class Launcher {
	private GameWorld context;

	private int width;

	private int height;

	private long lastFireTime = 0;

	public Launcher(int width, int height, GameWorld context) {
		this.width = width;
		this.height = height;
		this.context = context;
	}

	public long getLastFireTime() {
		return lastFireTime;
	}

	public void fire(FireMode type) {
		// creates a profile of the given type and records the time
		new FireProfile(width, height, context, type, false);
		// uptimeMillis is a monotonic clock, so compare getLastFireTime only against the same
		// clock.
		lastFireTime = SystemClock.uptimeMillis();
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

}
