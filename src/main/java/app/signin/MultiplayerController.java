package app.signin;

import activity.Game;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import app.achievements.AchievementTracker;
import app.achievements.LeaderboardReporter;
import app.clocksync.ClockSynchronizer;
import app.clocksync.TickCounter;
import app.multiplayer.MessageReceiver;
import app.multiplayer.MessageSender;
import app.plusone.PlusOneController;

import com.badlogic.gdx.physics.box2d.GameBodyType;
import com.gmail.game.hunter.steel.R;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.Room;

import game.LevelController;
import shop.GameMode;
import ui.Dialogs;

import java.util.ArrayList;

/**
 * Runs a real-time multiplayer session on top of the sign-in helper. It holds the current room,
 * the progress dialog and the inGame flag that every send method checks.
 */
public class MultiplayerController extends BaseSignInHelper {

	// request codes we use when invoking an external activity
	private static final int RC_SELECT_PLAYERS = 10000;
	private static final int RC_INVITATION_INBOX = 10001;
	/**
	 * cancelWaitingRoom closes the waiting room by this code, so it must match the one passed in
	 * showWaitingRoom.
	 */
	private static final int RC_WAITING_ROOM = 10002;
	private AchievementTracker achievementTracker;
	private LeaderboardReporter leaderboardReporter;

	/**
	 * Null whenever no room is held. leaveRoom relies on this to skip the leave call.
	 */
	private Room room = null;
	// My participant ID in the currently active game
	String myId = null;
	// ID of the current room
	private String roomId = null;
	// Set when the waiting room UI is closed by the game itself
	private boolean leavingRoom = false;

	private MessageReceiver messageReceiver;
	private LevelController levelController;

	// progress dialog shown while waiting
	private ProgressDialog progressDialog = null;
	/**
	 * Written only through setHost and cleared by leaveRoom.
	 */
	private boolean host = false;
	/**
	 * Package-private because the room listeners read and write it directly. While it is false,
	 * all send methods drop their calls.
	 */
	boolean inGame = false;

	/**
	 * Set once the match has started; cleared when the room is left.
	 */
	private boolean matchStarted = false;
	private RoomUpdateListener roomUpdateListener = new RoomUpdateListener(this);
	private RoomStatusListener roomStatusListener = new RoomStatusListener(this);
	private SessionDelegate sessionDelegate;
	private InvitationListener invitationListener = new InvitationListener(this);
	private TickCounter tickCounter = new TickCounter();
	private ClockSynchronizer clockSynchronizer = new ClockSynchronizer(this, tickCounter);
	/**
	 * Set by RoomUpdateListener from System.currentTimeMillis() just before the start message is
	 * sent.
	 */
	long startTime;
	MessageSender messageSender = new MessageSender(this);
	PlusOneController plusOneController;

	/**
	 * Marks the game as running, starts a quick game level and shows the game
	 * screen.
	 */
	final void startGame() {
		debugLog("initiateMap(): initiate map.");
		// Set before the level starts, so any send call made during startGame passes the inGame
		// check.
		inGame = true;
		// The clock sync and its tick counter run, reset, from the start of each quick game.
		clockSynchronizer.a();
		tickCounter.a();
		activity.registerUpdateHandler(clockSynchronizer);
		activity.registerUpdateHandler(tickCounter);
		// levelController must have been given through setLevelController first, or this throws
		// NullPointerException.
		levelController.startGame(2, GameMode.QUICK_GAME);
		activity.showScreenAsync(R.id.screen_game);
	}

	/**
	 * Stops playing the current game and leaves the room, if any.
	 */
	final void leaveRoom() {
		// The flags are cleared even when no room is held, so calling leaveRoom twice does no
		// harm.
		inGame = false;
		matchStarted = false;
		host = false;
		activity.unregisterUpdateHandler(clockSynchronizer);
		activity.unregisterUpdateHandler(tickCounter);
		if (this.room != null) {
			getGamesClient().a(roomStatusListener,
					room.b());
			debugLog("Leaving room.");
			// The main-screen switch and the second inGame reset come later, in RoomStatusListener
			// when the room is left.
			this.room = null;
		}
	}

	final void showError() {
		dismissProgress();
		Dialogs.showMessageDialog(activity,
				activity.getString(R.string.error),
				activity.getString(R.string.game_problem));
	}

	final void dismissProgress() {
		// Works when no dialog exists. The field is always set to null, so showProgress builds a
		// new dialog next time.
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	private void handleSelectPlayersResult(int response, Intent data) {
		debugLog("handleSelectPlayersResult");
		// A cancelled picker creates no room. handleActivityResult has already dismissed the progress
		// dialog.
		if (response != Activity.RESULT_OK) {
			debugLog("*** select players UI cancelled, " + response);
			return;
		}

		debugLog("Select players UI succeeded.");

		// get the invitee list
		showProgress(true);
		final ArrayList<String> invitees = data
				.getStringArrayListExtra("players");
		debugLog("Invitee count: " + invitees.size());

		// get the automatch criteria
		Bundle autoMatchCriteria = null;
		int minAutoMatchPlayers = data.getIntExtra(
				"min_automatch_players", 0);
		int maxAutoMatchPlayers = data.getIntExtra(
				"max_automatch_players", 0);
		// Automatch criteria are built only when a bound is positive. When both extras are absent
		// they default to 0 and only the invitees are used.
		if (minAutoMatchPlayers > 0 || maxAutoMatchPlayers > 0) {
			autoMatchCriteria = com.google.android.gms.games.multiplayer.realtime.d_2
					.a(minAutoMatchPlayers, maxAutoMatchPlayers, 0);
			debugLog("Automatch criteria: " + autoMatchCriteria);
		}

		// create the room
		debugLog("Creating room...");
		com.google.android.gms.games.multiplayer.realtime.f_2 rtmConfigBuilder = com.google.android.gms.games.multiplayer.realtime.d_2
				.a(roomStatusListener);
		rtmConfigBuilder.a(invitees);
		rtmConfigBuilder.a(messageReceiver);
		rtmConfigBuilder.a(roomUpdateListener);
		if (autoMatchCriteria != null) {
			rtmConfigBuilder.a(autoMatchCriteria);
		}
		getGamesClient().a(rtmConfigBuilder.a());
		debugLog("Room created, waiting for it to be ready...");
	}

	/**
	 * True once at least 2 participants pass p.d(). For example, 3 participants with only 1
	 * passing gives false.
	 */
	boolean shouldStartGame(Room room) {
		int connectedPlayers = 0;
		for (Participant p : (ArrayList<Participant>) room.g()) {
			if (p.d())
				++connectedPlayers;
		}
		debugLog("shouldStartGame(): players reguire count = "
				+ (connectedPlayers >= 2) + ", min = " + 2 + ", current = "
				+ connectedPlayers);

		return connectedPlayers >= 2;
	}

	final void handleActivityResult(int requestCode, int responseCode, Intent payload) {
		super.onActivityResult(requestCode, responseCode, payload);
		// The dialog is dismissed before dispatch, so every result, cancellations included, clears
		// it. Handlers that go on show it again.
		dismissProgress();
		switch (requestCode) {
		case RC_SELECT_PLAYERS:
			// we got the result from the "select players" UI -- ready to create
			// the room
			handleSelectPlayersResult(responseCode, payload);
			break;
		case RC_INVITATION_INBOX:
			// we got the result from the "select invitation" UI (invitation
			// inbox). We're
			// ready to accept the selected invitation:
			handleInvitationInboxResult(responseCode, payload);
			break;
		case RC_WAITING_ROOM:
			// we got the result from the "waiting room" UI.
			handleWaitingRoomResult(responseCode);
			break;
		// Other request codes are left to the base class, which super has already handled.
		default:
			break;
		}
	}

	private void handleInvitationInboxResult(int response, Intent data) {
		debugLog("handleInvitationInboxResult");
		if (response != Activity.RESULT_OK) {
			debugLog("*** invitation inbox UI cancelled, " + response);
			return;
		}

		showProgress(true);
		debugLog("Invitation inbox UI succeeded.");
		Invitation inv = (Invitation) data.getExtras().getParcelable(
				"invitation");

		// accept invitation
		acceptInvitation(inv.c());
	}

	void showWaitingRoom(Room room) {
		// minimum number of players required for our game
		// For simplicity, we require everyone to join the game before we start
		leavingRoom = false;
		final int MIN_PLAYERS = Integer.MAX_VALUE;
		Intent i = getGamesClient().a(room, MIN_PLAYERS);

		// show waiting room UI
		activity.startActivityForResult(i, RC_WAITING_ROOM);
	}

	// Handle the result of the "Waiting Room" UI.
	private void handleWaitingRoomResult(int responseCode) {
		// leavingRoom means cancelWaitingRoom closed the UI itself, so its result is ignored.
		// RESULT_OK is ignored too, because startGame is reached only from RoomUpdateListener.
		if (leavingRoom || responseCode == Activity.RESULT_OK)
			return;
		// Any other response code keeps the player in the room.
		if (responseCode == 10005)
			// player indicated that they want to leave the room
			leaveRoom();
		else if (responseCode == Activity.RESULT_CANCELED) {
			// Dialog was cancelled (user pressed back key, for instance). In
			// our game,
			// this means leaving the room too.
			leaveRoom();
		}
	}

	/*
	 * MISC SECTION. Miscellaneous methods.
	 */

	void setRoom(Room room) {
		this.room = room;
		// updateRoomId skips a null room or a null ID, so roomId keeps its last value even when
		// room becomes null.
		updateRoomId(room);
	}

	private void showProgress(boolean show) {
		// One dialog is reused across calls. If no activity is attached, nothing is shown.
		if (progressDialog == null) {
			if (activity == null)
				return;
			progressDialog = new ProgressDialog(activity);
		}
		progressDialog.setMessage(activity.getString(R.string.please_wait));
		// Not cancellable, so the back key cannot close it. Only dismissProgress does.
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminate(true);
		progressDialog.show();
	}

	void switchScreen(int newScreenId) {
		activity.showScreenAsync(newScreenId);
	}

	private void updateRoomId(Room room) {
		if (room == null || room.c() == null)
			return;
		this.roomId = room.c();
	}

	public LeaderboardReporter getLeaderboardReporter() {
		return leaderboardReporter;
	}

	public boolean isMatchStarted() {
		return matchStarted;
	}

	public void cancelWaitingRoom() {
		// Must be set before finishActivity so that handleWaitingRoomResult ignores the
		// RC_WAITING_ROOM result this causes.
		leavingRoom = true;
		activity.finishActivity(RC_WAITING_ROOM);
	}

	public void sendBonus(float x, float y, GameBodyType type) {
		if (inGame) {
			messageSender.sendBonus(x, y, type);
		}
	}

	public void sendClockSyncRequest(int sampleIndex) {
		if (inGame) {
			messageSender.sendClockSyncRequest(sampleIndex);
		}
	}

	public void sendClockSyncLatency(long latency, int ticks) {
		if (inGame) {
			messageSender.sendClockSyncLatency(latency, ticks);
		}
	}

	public void setLevelController(LevelController controller) {
		// Only the first controller is kept here, but messageReceiver always gets the latest one. It
		// exists from the constructor onward.
		if (levelController == null) {
			levelController = controller;
		}
		messageReceiver.setLevelController(controller);
	}

	@Override
	public void debugLog(String message) {
		super.debugLog(message);
	}

	public void setHost(boolean host) {
		this.host = host;
	}

	public void sendClockSyncResponse(int sampleIndex) {
		if (inGame) {
			messageSender.sendClockSyncResponse(sampleIndex);
		}
	}

	public void acceptInvitation(String invitationId) {
		debugLog("Accepting invitation: " + invitationId);
		// While a level is playing, a BackKeyRunnable runs on the update thread so the level exits
		// with the backKey reason.
		if (activity.getLevelController().getLevelStats().isActive()) {
			activity.a(new BackKeyRunnable(this));
		}
		showProgress(true);
		com.google.android.gms.games.multiplayer.realtime.f_2 roomConfigBuilder = com.google.android.gms.games.multiplayer.realtime.d_2
				.a(roomStatusListener);
		roomConfigBuilder.a(invitationId).a(messageReceiver)
				.a(roomUpdateListener);
		getGamesClient().b(roomConfigBuilder.a());
	}

	public void setMatchStarted(boolean matchStarted) {
		this.matchStarted = matchStarted;
	}

	@Override
	public boolean isSignedIn() {
		return super.isSignedIn();
	}

	@Override
	public void signOut() {
		// Any current room is left before signing out.
		leaveRoom();
		super.signOut();
		activity.findViewById(R.id.button_sign_in_2).setVisibility(View.VISIBLE);
		activity.findViewById(R.id.button_sign_out).setVisibility(View.GONE);
		debugLog("Sign out");
	}

	@Override
	public void onSignInFailed() {
		debugLog("Sign-in failed.");

		// show sign-in button, hide the sign-out button
		activity.findViewById(R.id.button_sign_in_2).setVisibility(View.VISIBLE);
		activity.findViewById(R.id.button_sign_out).setVisibility(View.GONE);
	}

	@Override
	public void onSignInSucceeded() {
		debugLog("Sign-in succeeded.");

		// register listener so we are notified if we receive an invitation to
		// play
		// while we are in the game
		getGamesClient().a(invitationListener);

		achievementTracker.onSignIn();
		leaderboardReporter.onSignIn();
		activity.findViewById(R.id.button_sign_in_2).setVisibility(View.GONE);
		activity.findViewById(R.id.button_sign_out).setVisibility(View.VISIBLE);

		// if we received an invite via notification, accept it
		if (getInvitationId() != null) {
			acceptInvitation(getInvitationId());
			return;
		}
	}

	public void signIn() {
		beginUserInitiatedSignIn();
	}

	public void onAchievementsClicked() {
		if (!isSignedIn()) {
			Dialogs.showSignInDialog(activity);
		} else
			achievementTracker.showAchievements();
	}

	public void onLeaderboardsClicked() {
		if (!isSignedIn()) {
			Dialogs.showSignInDialog(activity);
		} else
			leaderboardReporter.showLeaderboards();
	}

	public void sendReady() {
		if (inGame) {
			messageSender.sendReady();
		}
	}

	public void sendBullet() {
		if (inGame) {
			messageSender.sendBullet();
		}
	}

	public void leaveGame() {
		leaveRoom();
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// Connecting also counts as available, so canPlay can be true before the network is
		// usable.
		return activeNetwork != null
				&& activeNetwork.isConnectedOrConnecting();
	}

	public boolean canPlay() {
		return isNetworkAvailable() && isSignedIn();
	}

	public SessionDelegate getSessionDelegate() {
		return sessionDelegate;
	}

	public Room getRoom() {
		return room;
	}

	@Override
	public com.google.android.gms.games.b_2 getGamesClient() {
		return super.getGamesClient();
	}

	public String getMyId() {
		return myId;
	}

	/**
	 * Collaborators that take this are built after super returns. messageReceiver must exist
	 * before setLevelController is called.
	 */
	public MultiplayerController(Game activity) {
		super(activity);
		messageReceiver = new MessageReceiver(activity, this);
		this.sessionDelegate = new SessionDelegate(this);
		achievementTracker = new AchievementTracker(activity, this);
		leaderboardReporter = new LeaderboardReporter(activity, this);
	}

	public long getStartTime() {
		return startTime;
	}

	public boolean isHost() {
		return host;
	}

	public ClockSynchronizer getClockSynchronizer() {
		return clockSynchronizer;
	}

	public AchievementTracker getAchievementTracker() {
		return achievementTracker;
	}

}
