package app.signin;

import com.gmail.game.hunter.steel.R;
import com.google.android.gms.games.multiplayer.realtime.Room;

class RoomStatusListener implements com.google.android.gms.games.multiplayer.realtime.i_2 {
	final MultiplayerController controller;

	RoomStatusListener(MultiplayerController controller) {
		this.controller = controller;
	}

	@Override
	public void a(int statusCode, Room room) {
		controller.debugLog("onRoomCreated(" + statusCode + ", " + room + ")");
		controller.dismissProgress();
		// Status 0 is treated as success in all three callbacks. Any other code shows the error
		// dialog and leaves the stored room unchanged.
		if (statusCode != 0) {
			controller.debugLog("*** Error: onRoomCreated, status " + statusCode);
			controller.showError();

			return;
		}
		// save room ID so we can leave cleanly before the game starts.
		controller.setRoom(room);
		// show the waiting room UI
		controller.showWaitingRoom(room);
	}
	
	@Override
	public void a(int statusCode, String roomId) {
		controller.debugLog("onLeftRoom, code " + statusCode);
		// Whatever the status code, the player returns to the main screen and inGame is cleared.
		controller.switchScreen(R.id.screen_main);
		controller.inGame = false;
	}

	@Override
	public void b(int statusCode, Room room) {
		controller.debugLog("onJoinedRoom(" + statusCode + ", " + room + ")");
		if (statusCode != 0) {
			controller.debugLog("*** Error: onJoinedRoom, status " + statusCode);
			controller.showError();
			return;
		}
		// save room ID so we can leave cleanly before the game starts.
		controller.setRoom(room);
		// show the waiting room UI
		controller.showWaitingRoom(room);
	}

	@Override
	public void c(int statusCode, Room room) {
		controller.debugLog("onRoomConnected(" + statusCode + ", " + room + ")");
		if (statusCode != 0) {
			controller.debugLog("*** Error: onRoomConnected, status " + statusCode);
			controller.showError();
			return;
		}
		controller.setRoom(room);
	}
}
