/*
 * Builds binary multiplayer messages whose first byte is the message code and sends each one to
 * every other participant in the room. Fields follow the code as bytes from ByteConverter (ints,
 * longs and float pairs) at the offsets MessageReceiver reads. Clock sync requests and responses
 * go through sendUnreliable and everything else through sendReliable. Both skip the participant
 * matching session.getMyId() and any participant that fails the check against 2.
 */
package app.multiplayer;

import com.badlogic.gdx.physics.box2d.GameBodyType;
import com.google.android.gms.games.multiplayer.Participant;

import org.andengine.f.f.a_2;

import app.signin.MultiplayerController;

import shop.ByteArrays;
import shop.ByteConverter;

import java.util.ArrayList;

public class MessageSender {
	private byte[] fullBuffer = new byte[13];
	private byte[] shortBuffer = new byte[11]; 

	private MultiplayerController session;
	
	public MessageSender(MultiplayerController session) {
		this.session = session;
	}
	
	/**
	 * The code name is logged first, so an unknown code throws before anything is sent.
	 */
	private void sendUnreliable(byte[] message) {
		a_2.b("Message sent: " + MessageNames.nameOf(message[0]));
				
		// The room and the games client are fetched from the session on every send, so both must
		// be set before any message goes out.
		for (Participant p : (ArrayList<Participant>) session.getRoom().g()) {
			if (!p.h().equals(session.getMyId())) {
				// 2: participant has joined the room
				if (p.b() == 2) {
					session.getGamesClient().a(message, session.getRoom().b(), p.h());
				}	
			}
		}
	}
	
	private byte[] encodeCode(byte code) {
		return new byte[] {code};
	}
	
	private byte[] encodePosition(float x, float y) {
		byte[] buffer1 = ByteConverter.floatToBytes(x);
		byte[] buffer2 = ByteConverter.floatToBytes(y);
		
		return ByteArrays.concatAll(new byte[][] {buffer1, buffer2});
	}
	
	/**
	 * Same loop as sendUnreliable, but the client call takes a leading null argument.
	 */
	private void sendReliable(byte[] message) {	
		a_2.b("Message sent: " + MessageNames.nameOf(message[0]));
				
		for (Participant p : (ArrayList<Participant>) session.getRoom().g()) {
			if (!p.h().equals(session.getMyId())) {
				// 2: participant has joined the room
				if (p.b() == 2) {
					session.getGamesClient().a(null, message, session.getRoom().b(), p.h());
				}	
			}
		}
	}
	
	/**
	 * Produces the type byte followed by x and y; the codes match MessageReceiver.bonusTypeOf, and
	 * any other body type throws.
	 */
	private byte[] encodeBonus(float x, float y, GameBodyType type) {
		byte typeCode;
		
		switch (type) {
		case BONUS_LIFE:
			typeCode = 50;
			break;
		case BONUS_BULLET_10:
			typeCode = 53;
			break;
		case BONUS_BULLET_20:
			typeCode = 54;
			break;
		case BONUS_SCORE_500:
			typeCode = 51;
			break;
		case BONUS_SCORE_1000:
			typeCode = 52;
			break;
		default:
			throw new IllegalArgumentException("Wrong case: " + type.toString());
		}
				
		return ByteArrays.concatAll(new byte[][] {encodeCode(typeCode), encodePosition(x, y)});
	}
	
	/**
	 * Long latency first, then the int tick, the order MessageReceiver.handleClockLatency reads
	 * them in.
	 */
	private byte[] encodeClockSync(long latency, int ticks) {
		return ByteArrays.concat(ByteConverter.longToBytes(latency), ByteConverter.intToBytes(ticks));
	}

	private byte[] encodeInt(int value) {
		return ByteConverter.intToBytes(value);
	}

	private byte[] encodeReady() {
		// READY
		return encodeCode((byte) 3);
	}
	
	/**
	 * The session start time, which MessageReceiver.onHost compares to choose the host.
	 */
	private byte[] encodeTimestamp() {
		return ByteConverter.longToBytes(session.getStartTime());
	}

	public void sendReady() {
		byte[] readyMessage = encodeReady();
		sendReliable(readyMessage);
	}

	public void sendBonus(float x, float y, GameBodyType type) {	
		// BONUS_INFO
		byte[] codeOnly = encodeCode((byte) 8);	
		byte[] bonusMessage = encodeBonus(x, y, type);	
		// Final layout: 8, type code, x, y.
		byte[] message = ByteArrays.concat(codeOnly, bonusMessage);	
		sendReliable(message);		
	}

	public void sendClockSyncRequest(int sampleIndex) {
		// CLOCK_SYNCH_REQUEST
		byte[] codeOnly = encodeCode((byte) 11);
		byte[] intPart = encodeInt(sampleIndex);
		byte[] message = ByteArrays.concat(codeOnly, intPart);
		sendUnreliable(message);
	}
	
	/**
	 * The host sends this once per sync round; the peer replies with READY after applying it.
	 */
	public void sendClockSyncLatency(long latency, int ticks) {
		// CLOCK_SYNCH_LATENCY
		byte[] codeOnly = encodeCode((byte) 13);
		byte[] longAndInt = encodeClockSync(latency, ticks);
		byte[] message = ByteArrays.concat(codeOnly, longAndInt);
		sendReliable(message);
	}

	public void sendHost() {	
		// HOST
		byte[] codeOnly = encodeCode((byte) 1);
		byte[] timestamp = encodeTimestamp();
		byte[] message = ByteArrays.concat(codeOnly, timestamp);
		
		sendReliable(message);
	}

	/**
	 * Echoes the received sample index so the host can pair it with the stored send time.
	 */
	public void sendClockSyncResponse(int sampleIndex) {
		// CLOCK_SYNCH_RESPONSE
		byte[] codeOnly = encodeCode((byte) 12);
		byte[] intPart = encodeInt(sampleIndex);
		byte[] message = ByteArrays.concat(codeOnly, intPart);
		sendUnreliable(message);		
	}

	/**
	 * Carries only the code; the receiver makes the entity it looks up by id shoot.
	 */
	public void sendBullet() {
		// BULLET_DATA
		sendReliable(encodeCode((byte) 7));
	}
}
