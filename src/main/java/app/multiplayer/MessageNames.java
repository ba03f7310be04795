/*
 * Maps the first byte of a multiplayer message to the readable name that MessageSender and
 * MessageReceiver write to their logs. The codes match the cases the receiver dispatches on, and
 * any other code throws, so even logging an unknown message stops its handling.
 */
package app.multiplayer;

public abstract class MessageNames {

	public static String nameOf(byte code) {
		String name;
		
		switch (code) {
		case 1:
			name = "HOST";
			break;
		case 2:
			name = "LOAD_MAP";
			break;
		case 3:
			name = "READY";
			break;
		case 4:
			name = "DIRECTION";
			break;
		case 5:
			name = "COORDINATES";
			break;
		case 6:
			name = "STOP";
			break;
		case 7:
			name = "BULLET_DATA";
			break;
		case 8:
			name = "BONUS_INFO";
			break;
		case 9:
			name = "DIRECTION_CHANGE";
			break;
		case 10:
			name = "STOP_CHANGE";
			break;
		case 11:
			name = "CLOCK_SYNCH_REQUEST";
			break;
		case 12:
			name = "CLOCK_SYNCH_RESPONSE";
			break;
		case 13:
			name = "CLOCK_SYNCH_LATENCY";
			break;
		default:
			throw new IllegalArgumentException("Unhandled code: " + code);
		}
		
		return name;
	}

}
