package shop;

import android.os.SystemClock;

import com.gmail.game.hunter.steel.R;

import ui.Toasts;

class ShopHintTask implements Runnable {
	final ShopScreen screen;

	ShopHintTask(ShopScreen screen) {
		this.screen = screen;
	}

	public void run() {
		// Shows the shop hint at most once per 2000 ms of uptime. lastToastTime only moves when a
		// toast is actually shown.
		if (SystemClock.uptimeMillis() - screen.lastToastTime >= 2000L) {
			Toasts.showToastRes(screen.game, R.string.toast_shop);
			screen.lastToastTime = SystemClock.uptimeMillis();
		}
	}
}
