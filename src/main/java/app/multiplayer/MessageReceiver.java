/*
 * Decodes real-time messages and applies them to the session, the clock synchronizer and the game
 * world. The callback reads the code from the first byte and passes the buffer to a handler that
 * slices fixed-position fields: a long timestamp, 4-byte ints, a direction or bonus code byte, and
 * pairs of 4-byte floats. Gameplay messages are dropped until the match is marked started. The
 * latency message makes the peer send READY, which on the host starts the match and sends READY
 * back.
 */
package app.multiplayer;

import activity.Game;

import app.enemy.Enemy;
import app.enemy.EnemyMover;
import app.signin.MultiplayerController;

import com.badlogic.gdx.physics.box2d.GameBodyType;
import com.gmail.game.hunter.steel.R;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

import org.andengine.f.f.a_2;

import game.LevelController;

import shop.ByteArrays;
import shop.ByteConverter;
import shop.Direction;

import ui.Toasts;

public class MessageReceiver implements com.google.android.gms.games.multiplayer.realtime.b_2 {
	private Game game;
	private MultiplayerController session;
	/**
	 * Holds only the code of the latest message; each callback overwrites it.
	 */
	private byte messageType = -1;
	private LevelController levelController;
	
	public MessageReceiver(Game game,  MultiplayerController session) {
		this.game = game;
		this.session = session;
	}

	private void onReady() {	
		startMatch();	
	}

	private void forwardClockRequest(int sampleIndex) {
		session.getClockSynchronizer().answerRequest(sampleIndex);	
	}
	
	
	/**
	 * The side with the earlier start time becomes host; equal times make neither side host.
	 */
	private void onHost(long peerStartTime) {
		boolean host = session.getStartTime() < peerStartTime;
		session.setHost(host);		
		a_2.d("HOST: " + session.isHost());
		Toasts.showToastText(game, "host = " + session.isHost());
	}

	private long decodeLong(byte[] buffer) {
		return ByteConverter.bytesToLong(buffer);	
	}

	private int decodeInt(byte[] buffer) {		
		return ByteConverter.bytesToInt(buffer);
	}

	/**
	 * The tick is adjusted before replying, so READY goes out only after the peer's clock is
	 * aligned; once the match has started, later latency messages only adjust.
	 */
	private void onClockLatency(long latency, int ticks) {	
		session.getClockSynchronizer().adjustLatency(latency, ticks);	
		if (!session.isMatchStarted()) {
			session.sendReady();
		}
	}
	
	private void onDirectionChange(Direction opDirection, String id) {
		if (session.isMatchStarted()) {
			// The id string is the key into the world's entities-by-name map, so it must match an
			// entity's name on this device.
			EnemyMover enemy = (EnemyMover) levelController.getGameWorld().getEntitiesByName().get(id);
			enemy.setMoveDirection(opDirection);
		}
	}
	
	private void onFire(String id) {
		fire(id);
	}
	
	private void onStopChange(boolean opStop, String id) {
		if (session.isMatchStarted()) {
			EnemyMover enemy = (EnemyMover) levelController.getGameWorld().getEntitiesByName().get(id);
			enemy.setStopped(opStop);
		}
	}

	private void handleHost(byte[] buffer) {
		// The bytes after the code hold the sender's start time.
		byte[] data = ByteArrays.copyRange(buffer, 1, buffer.length);
		long timestamp = decodeLong(data);	
		onHost(timestamp);	
	}

	private void handleDirection(byte[] buffer, String id) {	
		byte code = buffer[1];
		Direction direction = directionOf(code);
		onDirectionChange(direction, id);
	}

	/**
	 * Reverses the direction codes 30 to 33; any other byte throws and aborts the message.
	 */
	private Direction directionOf(byte code) {
		Direction direction;
		
		switch (code) {
		case 30:
			direction = Direction.UP;
			break;
		case 31:
			direction = Direction.RIGHT;
			break;
		case 32:
			direction = Direction.DOWN;
			break;
		case 33:
			direction = Direction.LEFT;
			break;
		default:
			throw new IllegalArgumentException("Unknown message: " + code);
		}
		
		return direction;
	}

	private void onBonusSpawned(float[] position, GameBodyType bonusType) {
		if (session.isMatchStarted()) {
			levelController.getGameWorld().spawnBodyAt(position, bonusType);
		}	
	}

	private void onPositionUpdate(float[] XY, String id) {
		if (session.isMatchStarted()) {
			EnemyMover enemy = (EnemyMover) levelController.getGameWorld().getEntitiesByName().get(id);	
			enemy.setTarget(XY);		
		}	
	}

	/**
	 * Uses the same codes, 50 to 54, that MessageSender.encodeBonus writes.
	 */
	private GameBodyType bonusTypeOf(byte code) {
		GameBodyType type;
		
		switch (code) {
		case 50:
			type = GameBodyType.BONUS_LIFE;
			break;
		case 51:
			type = GameBodyType.BONUS_SCORE_500;
			break;
		case 52:
			type = GameBodyType.BONUS_SCORE_1000;
			break;
		case 53:
			type = GameBodyType.BONUS_BULLET_10;
			break;
		case 54:
			type = GameBodyType.BONUS_BULLET_20;
			break;
		default:
			throw new IllegalArgumentException("Unknown message: " + code);
		}
		
		return type;
	}

	/**
	 * Reads x from the first four bytes and y from the next four, so buffer must hold at least
	 * eight.
	 */
	private float[] decodePosition(byte[] buffer) {
		float x = ByteConverter.bytesToFloat(ByteArrays.copyRange(buffer, 0, 4));
		float y = ByteConverter.bytesToFloat(ByteArrays.copyRange(buffer, 4, 8));
		
		return new float[] {x, y};
	}

	/**
	 * Layout: code byte, bonus type byte, then x and y from index 2, matching what
	 * MessageSender.sendBonus builds.
	 */
	private void handleBonus(byte[] buffer) {
		byte code = buffer[1];
		GameBodyType type = bonusTypeOf(code);	
		float[] position = decodePosition(ByteArrays.copyRange(buffer, 2, 10));
		onBonusSpawned(position, type);	
	}
	
	private void handlePosition(byte[] buffer, String id) {
		// COORDINATES has no direction byte, so the floats start right after the code.
		float[] position = decodePosition(ByteArrays.copyRange(buffer, 1, 9));
		onPositionUpdate(position, id);
	}
	
	private void receiveClockResponse(int sampleIndex) {
		session.getClockSynchronizer().receiveResponse(sampleIndex);
	}
	
	private void fire(String id) {	
		if (session.isMatchStarted()) {
			Enemy enemy = (Enemy) levelController.getGameWorld().getEntitiesByName().get(id);
			enemy.shoot();
		}	
	}

	/**
	 * Only 40 means stopped; any other byte clears the stopped state.
	 */
	private boolean isStopCode(byte code) {
		return code == 40; 
	}

	private void handleStop(byte[] buffer, String id) {
		byte code = buffer[1];
		boolean opStop = isStopCode(code);	
		onStopChange(opStop, id);
	}

	/**
	 * The host answers the peer's READY with its own READY before starting, so the peer starts
	 * too; the peer's startMatch sends nothing.
	 */
	private void startMatch() {
		if (session.isHost()) {
			session.sendReady();
		}
		session.cancelWaitingRoom();
		session.debugLog("startGame(): start game.");
		
		// The level is rebuilt with this side's host role before the match flag is set, so
		// gameplay messages keep being ignored until the world exists.
		levelController.reloadLevel(session.isHost(), session.getRoom().j(), session.getMyId());
		game.showScreenAsync(R.id.screen_game);
		session.setMatchStarted(true);
	}

	private void handleClockRequest(byte[] buffer) {
		// The sample index is the four bytes after the code.
		byte[] data = ByteArrays.copyRange(buffer, 1, 5);
		int sampleIndex = decodeInt(data);	
		forwardClockRequest(sampleIndex);	
	}

	private void handleClockResponse(byte[] buffer) {
		byte[] data = ByteArrays.copyRange(buffer, 1, 5);
		int sampleIndex = decodeInt(data);
		receiveClockResponse(sampleIndex);
	}

	private void handleMovement(byte[] buffer, String id) {
		// Direction byte at index 1, then x and y from index 2; the position is applied before the
		// direction.
		byte[] positionBuffer = ByteArrays.copyRange(buffer, 2, 10);
		float[] position = decodePosition(positionBuffer);	
		onPositionUpdate(position, id);
		
		byte code = buffer[1];
		Direction direction = directionOf(code);
		onDirectionChange(direction, id);
	}

	private void handleClockLatency(byte[] buffer) {
		// Bytes 1 to 8 hold the latency as a long and bytes 9 to 12 the host tick as an int, 13
		// bytes in all.
		byte[] longData = ByteArrays.copyRange(buffer, 1, 9);
		long latency = decodeLong(longData);
		byte[] intData = ByteArrays.copyRange(buffer, 9, 13);	
		int serverTicks = decodeInt(intData);	
		onClockLatency(latency, serverTicks);
	}

	private void handleMovementAndStop(byte[] buffer, String id) {
		float[] position = decodePosition(ByteArrays.copyRange(buffer, 2, 10));
		onPositionUpdate(position, id);
		byte code = buffer[1];
		Direction direction = directionOf(code);
		onDirectionChange(direction, id);
		// Byte 10, after the two floats, is the stop code.
		boolean stop = isStopCode(buffer[10]);
		onStopChange(stop, id);
	}	

	@Override
	public void a(RealTimeMessage message) {
		byte[] buffer = message.b();
		messageType = buffer[0];
		// nameOf throws for codes outside 1 to 13 before the switch runs, so the default below is
		// reached only for code 2, which has a name but no handler here.
		session.debugLog("Message received: " + MessageNames.nameOf(messageType));	
		
		switch (messageType) {
		case 1: // HOST
			handleHost(buffer);
			break;
		case 3: // READY
			onReady();
			break;
		case 4: // DIRECTION
			handleDirection(buffer, message.a());
			break;
		case 5: // COORDINATES
			handlePosition(buffer, message.a());
			break;
		case 6: // STOP
			handleStop(buffer, message.a());
			break;
		case 7: // BULLET_DATA
			onFire(message.a());
			break;
		case 8: // BONUS_INFO
			handleBonus(buffer);
			break;
		case 9: // DIRECTION_CHANGE
			handleMovement(buffer, message.a());
			break;
		case 10: // STOP_CHANGE
			handleMovementAndStop(buffer, message.a());
			break;
		case 11: // CLOCK_SYNCH_REQUEST
			handleClockRequest(buffer);
			break;
		case 12: // CLOCK_SYNCH_RESPONSE
			handleClockResponse(buffer);
			break;
		case 13: // CLOCK_SYNCH_LATENCY
			handleClockLatency(buffer);
			break;
		default:
			throw new IllegalArgumentException("Unknown message received: " + ByteArrays.bytesToString(buffer));
		}
		
	}

	/**
	 * Must be set before the match starts, because every gameplay handler goes through it.
	 */
	public void setLevelController(LevelController levelController) {
		this.levelController = levelController;
	}
}
