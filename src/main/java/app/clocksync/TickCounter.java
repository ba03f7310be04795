/*
 * Counts frames as ticks for the match clock; once enabled, the count rises by one per a(float)
 * call regardless of the elapsed time passed in.
 */
package app.clocksync;

import org.andengine.b.b.c_2;

public class TickCounter implements c_2 {
	private int tick;
	private boolean enabled;

	@Override
	public void a() {
		// Zeroes the count but leaves enabled unchanged.
		this.tick = 0;	
	}

	@Override
	public void a(float secondsElapsed) {
		if (enabled) {
			tick++;		
		}
	}
	
	/**
	 * The peer uses this to jump to the host's tick; enabling here makes counting continue from
	 * that value.
	 */
	public void setTick(int tick) {
		this.tick = tick;
		this.enabled = true;
	}
	
	public void enable() {
		this.enabled = true;
	}
	
	public int getTick() {
		return tick;
	}
	
	public boolean isEnabled() {
		return enabled;
	}

}
