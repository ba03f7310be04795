package app.signin;

import shop.ExitReason;

/**
 * When run, exits the current state with ExitReason.backKey. acceptInvitation runs it on the update
 * thread while a level is playing.
 */
class BackKeyRunnable implements Runnable {
	final MultiplayerController controller;

	BackKeyRunnable(MultiplayerController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		controller.activity.getLevelController().onGameEnd(ExitReason.backKey);
	}
}
