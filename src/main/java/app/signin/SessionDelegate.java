package app.signin;

import android.content.Intent;
import android.os.Bundle;

import app.plusone.PlusOneController;

public class SessionDelegate {
	final MultiplayerController controller;

	public SessionDelegate(MultiplayerController controller) {
		this.controller = controller;
	}

	public void start() {
		controller.connect();
	}

	public void onActivityResult(int requestCode, int responseCode, Intent payload) {
		controller.onActivityResult2(requestCode, responseCode, payload);
	}

	/**
	 * session is created here. syncSession throws NullPointerException if it is called before this
	 * method.
	 */
	public void onSessionStart(Bundle bundle) {
		controller.onCreate(bundle);
		controller.registerConnectionCallbacks();
		controller.session = new PlusOneController(controller.activity, controller);
	}

	public void stop() {
		// The room is left before the client disconnects.
		controller.leaveRoom();
		controller.disconnect();
	}

	public void syncSession() {
		controller.session.share(controller.getPlusClient());
	}

}
