/*
 * Pauses the running level when a game invitation arrives: if a level controller exists and its
 * level is active, the HUD switches to PAUSE.
 */
package app.signin;

import com.google.android.gms.games.multiplayer.Invitation;

import game.HudState;

class InvitationListener implements com.google.android.gms.games.multiplayer.c_2 {
	final MultiplayerController controller;

	InvitationListener(MultiplayerController controller) {
		this.controller = controller;
	}

	@Override
	public void a(Invitation inv) {
		// With no level controller, the invitation is ignored and not even logged.
		if (controller.activity.getLevelController() != null) {
			if (controller.activity.getLevelController().getLevelStats().isActive()) {
				controller.activity.getLevelController().setHudState(HudState.PAUSE);
			}
			controller.debugLog("onInvitationReceived: new invite");
		}
	}
}
