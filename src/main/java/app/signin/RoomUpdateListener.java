package app.signin;

import com.google.android.gms.games.multiplayer.realtime.Room;

import java.util.List;

/**
 * Every room callback except disconnection stores the latest room, so shouldStartGame and
 * leaveRoom see the current participants.
 */
class RoomUpdateListener implements com.google.android.gms.games.multiplayer.realtime.h_2 {
	final MultiplayerController controller;

	RoomUpdateListener(MultiplayerController controller) {
		this.controller = controller;
	}

	@Override
	public void a(Room room) {
		controller.setRoom(room);
		controller.debugLog("onRoomConnecting");
	}

	@Override
	public void a(Room room, List participantIds) {
		controller.setRoom(room);
		controller.debugLog("onPeerInvitedToRoom");
	}

	@Override
	public void b(Room room) {
		controller.setRoom(room);
		controller.debugLog("onRoomAutoMatching");
	}

	@Override
	public void b(Room room, List participantIds) {
		controller.setRoom(room);
		controller.debugLog("onPeerDeclined");
		// Before the game starts, a decline that leaves fewer than 2 qualifying participants
		// abandons the room. Once inGame is true, declines are ignored.
		if (!controller.inGame && !controller.shouldStartGame(room)) {
			controller.debugLog("onPeerDeclined: leaving room. room = "
					+ room);
			controller.leaveRoom();
		}
	}

	@Override
	public void c(Room room) {
		controller.debugLog("onConnectedToRoom.");
		controller.setRoom(room);

		// get my participant ID
		controller.myId = room.a(controller.getGamesClient().d());

		controller.debugLog("Room ID: " + room.b());
		controller.debugLog("My ID " + controller.myId);
	}

	@Override
	public void c(Room room, List participantIds) {
		controller.setRoom(room);
		controller.debugLog("onPeerJoined");
	}

	@Override
	public void d(Room room) {
		// Leaves the room and shows the error even in the middle of a game, unlike the peer
		// callbacks.
		controller.leaveRoom();
		controller.showError();
		controller.debugLog("onDisconnectedFromRoom");
	}

	@Override
	public void d(Room room, List participantIds) {
		controller.setRoom(room);
		controller.debugLog("onPeerLeft");

		// peer left -- see if should cancel the game
		if (!controller.shouldStartGame(room)) {
			controller.leaveRoom();
		}
	}

	@Override
	public void e(Room room, List participantIds) {
		controller.setRoom(room);
		controller.debugLog("onPeersConnected");
		// The inGame check stops a second start when more peers connect. startTime is taken before
		// sendHost and startGame.
		if (!controller.inGame && controller.shouldStartGame(room)) {
			controller.debugLog("Starting game. Sending messages to start game.");
			controller.startTime = System.currentTimeMillis();
			controller.messageSender.sendHost();
			controller.startGame();
		}
	}

	@Override
	public void f(Room room, List participantIds) {
		controller.setRoom(room);
		controller.debugLog("onPeersDisconnected");

		// peer disconnected -- see if should cancel the game
		if (!controller.inGame && !controller.shouldStartGame(room)) {
			controller.debugLog("onPeersDisconnected: leaving game, becaus don't met game conditions");
			controller.leaveRoom();
		}
	}
}
