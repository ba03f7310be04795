/*
 * Passes the host activity's lifecycle calls on to a MultiplayerController. start connects,
 * onActivityResult routes results by request code, onCreate sets up the helper and builds the
 * plus-one controller, and stop leaves any room before disconnecting.
 */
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
		controller.handleActivityResult(requestCode, responseCode, payload);
	}

	/**
	 * plusOneController is created here. initPlusOneButton throws NullPointerException if it is
	 * called before this method.
	 */
	public void onCreate(Bundle savedInstanceState) {
		controller.onCreate(savedInstanceState);
		controller.registerConnectionCallbacks();
		controller.plusOneController = new PlusOneController(controller.activity, controller);
	}

	public void stop() {
		// Leaving first clears the in-game flags and unregisters the clock sync handlers before
		// the connection is dropped.
		controller.leaveRoom();
		controller.disconnect();
	}

	public void initPlusOneButton() {
		controller.plusOneController.initButton(controller.getPlusClient());
	}

}
