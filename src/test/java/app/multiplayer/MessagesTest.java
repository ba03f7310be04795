/*
 * Exercises the room message protocol on one device. room signs in and accepts an invitation; sent
 * runs one send call and takes its single message to p_other; deliver feeds bytes back in as if
 * p_other had sent them. In this way each encoded message is checked against its own decoder.
 * Messages are byte arrays whose first byte is the type code, followed by fixed-size fields such
 * as the two four-byte floats from xy. Most tests deliver READY (code 3) first, because movement,
 * fire and bonus messages change nothing before it, and they step the game so decoded effects show
 * up in the world.
 */
package app.multiplayer;

import static org.junit.Assert.*;

import activity.Game;
import activity.GameHarness;

import app.entity2.BaseBody;
import app.signin.MultiplayerController;

import com.badlogic.gdx.physics.box2d.GameBodyType;
import com.gmail.game.hunter.steel.R;
import com.google.android.gms.games.b_2;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.Room;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.andengine.c.d.h_2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shop.ByteArrays;
import shop.ByteConverter;

/** Room messages: MessageSender's bytes against MessageReceiver's decoding, refusals and gates. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest
{
	/**
	 * Set by room, which every test calls first.
	 */
	private Game game;
	private MultiplayerController mc;
	private b_2 client;

	@After
	public void tearDown()
	{
		// Puts the static threaded flag back to true after each test, since static state lasts
		// across tests in one run.
		org.andengine.b.a_2.threaded = true;
	}

	/** Signed in and in room_inv; with connect, p_other has connected and the quick game is loaded. */
	private void room(boolean connect)
	{
		game = GameHarness.start();
		GameHarness.click(game, R.id.button_sign_in_2);
		mc = game.getMultiplayerController();
		client = mc.getGamesClient();
		mc.acceptInvitation("inv");
		if (connect)
			client.connectParticipant("p_other");
	}

	/** Sends through the given call, checks the one message sent to p_other and returns its bytes. */
	private byte[] sent(Runnable send, boolean reliable)
	{
		// Clearing first means only what this call sends is counted, so a call that sends twice or
		// not at all fails the size check.
		client.sent.clear();
		send.run();
		assertEquals(1, client.sent.size());
		assertEquals("p_other", client.sent.get(0).to);
		assertEquals(reliable, client.sent.get(0).reliable);
		// Removing the message leaves sent empty, so any reply to the bytes once delivered is
		// found at index 0.
		return client.sent.remove(0).data;
	}

	private void deliver(byte[]... parts)
	{
		client.deliverMessage("p_other", ByteArrays.concatAll(parts));
	}

	private static byte[] xy(float x, float y)
	{
		// Eight bytes: x, then y, each a four-byte float.
		return ByteArrays.concat(ByteConverter.floatToBytes(x), ByteConverter.floatToBytes(y));
	}

	private int tick() throws Exception
	{
		// tickCounter is private, so it is read by reflection; renaming the field makes
		// getDeclaredField throw NoSuchFieldException.
		Field f = MultiplayerController.class.getDeclaredField("tickCounter");
		f.setAccessible(true);
		return ((app.clocksync.TickCounter) f.get(mc)).getTick();
	}

	/** Each message MessageSender encodes is decoded by MessageReceiver to the same values. */
	@Test
	public void senderAgainstReceiver() throws Exception
	{
		room(true);
		// The first message sent once p_other connects carries this player's start time as eight
		// bytes after the code byte.
		byte[] host = client.sent.get(0).data;
		assertEquals(mc.getStartTime(), ByteConverter.bytesToLong(ByteArrays.copyRange(host, 1, 9)));
		deliver(host);
		// Its own start time delivered back leaves it a non-host, and one a millisecond later
		// makes it the host, so the earlier start time wins and a tie does not.
		assertFalse(mc.isHost());
		deliver(new byte[] { 1 }, ByteConverter.longToBytes(mc.getStartTime() + 1));
		assertTrue(mc.isHost());

		byte[] request = sent(() -> mc.sendClockSyncRequest(0x01020304), false);
		deliver(request);
		// The answer is code 12 followed by the request's four bytes 1, 2, 3, 4 unchanged.
		assertArrayEquals(new byte[] { 12, 1, 2, 3, 4 }, client.sent.get(0).data);
		deliver(sent(() -> mc.sendClockSyncLatency(5_000_000_000L, 7), true));
		// For the long 5,000,000,000 and 7, the tick is expected to be 7 + 225,000,000, and a
		// READY message (code 3) goes out.
		assertEquals(7 + 225_000_000, tick());
		byte[] ready = client.sent.remove(0).data;
		assertArrayEquals(new byte[] { 3 }, ready);

		// The host answers READY with READY and places itself on a respawn tile.
		deliver(ready);
		assertArrayEquals(new byte[] { 3 }, client.sent.remove(0).data);
		GameHarness.step(game, 1);
		client.sent.clear();
		// A second latency message, once READY has been exchanged, sends nothing back.
		deliver(sent(() -> mc.sendClockSyncLatency(0, 1), true));
		assertEquals(0, client.sent.size());

		GameBodyType[] types = { GameBodyType.BONUS_LIFE, GameBodyType.BONUS_SCORE_500, GameBodyType.BONUS_SCORE_1000, GameBodyType.BONUS_BULLET_10, GameBodyType.BONUS_BULLET_20 };
		for (int i = 0; i < 5; i++)
		{
			final int n = i;
			// Bonuses are placed 64 apart from x = 0.5 at y = 100; the checks below expect each at
			// its position plus 16 on both axes, e.g. the third at 128.5, 100 is expected at
			// 144.5, 116.
			deliver(sent(() -> mc.sendBonus(64 * n + 0.5f, 100, types[n]), true));
		}
		int shots = game.getGameResources().getShotSound().getPlayCount();
		deliver(sent(() -> mc.sendBullet(), true));
		GameHarness.step(game, 1);
		List entities = game.getLevelController().getGameWorld().getEntities();
		// The five bonuses and then the bullet are the last six entities, in delivery order, so
		// the first bonus sits at size minus 6.
		int first = entities.size() - 6;
		for (int i = 0; i < 5; i++)
		{
			BaseBody bonus = (BaseBody) entities.get(first + i);
			assertEquals(types[i], bonus.getBody().getBodyType());
			assertEquals(64 * i + 16.5f, bonus.getSprite().c_() + bonus.getSprite().e() / 2, 0.001f);
			assertEquals(116, bonus.getSprite().o() + bonus.getSprite().f() / 2, 0.001f);
		}
		assertEquals(GameBodyType.M_ENEMY_PLAYER_BULLLET, ((BaseBody) entities.get(first + 5)).getBody().getBodyType());
		// A received bullet plays the shot sound exactly once.
		assertEquals(shots + 1, game.getGameResources().getShotSound().getPlayCount());
	}

	/** Movement messages (built by hand: nothing here sends them) turn, place and stop the other player's tank. */
	@Test
	public void movementMessages()
	{
		room(true);
		deliver(new byte[] { 3 });
		// After READY the other player's tank is found under p_other's participant id.
		h_2 tank = ((BaseBody) game.getLevelController().getGameWorld().getEntitiesByName().get("p_other")).getSprite();
		deliver(new byte[] { 9, 32 }, xy(320, 160));
		GameHarness.step(game, 2);
		assertEquals(320, tank.c_(), 0.01f);
		assertEquals(160, tank.o(), 0.01f);
		deliver(new byte[] { 6, 41 });
		// Direction bytes 30 to 33 turn the tank to 0, 90, 180 and 270 degrees in that order.
		int[] angles = { 0, 90, 180, 270 };
		for (int i = 0; i < 4; i++)
		{
			deliver(new byte[] { 4, (byte) (30 + i) });
			GameHarness.step(game, 1);
			assertEquals(angles[i], tank.getRotation(), 0);
		}
		deliver(new byte[] { 9, 32 }, xy(0, 0));
		GameHarness.step(game, 3);
		assertEquals(180, tank.getRotation(), 0);
		assertTrue(tank.o() > 160);
		float x = tank.c_() + 30, y = tank.o();
		// Code 10 carries a direction byte, a position and a trailing byte; 31 turns the tank to
		// 90 at once, and after 30 more steps it rests at the given point, 30 to the right.
		deliver(new byte[] { 10, 31 }, xy(x, y), new byte[] { 40 });
		GameHarness.step(game, 1);
		assertEquals(90, tank.getRotation(), 0);
		GameHarness.step(game, 30);
		assertEquals(x, tank.c_(), 0.01f);
		assertEquals(y, tank.o(), 0.01f);
		// Code 5 with only a position puts the tank there within two steps.
		deliver(new byte[] { 5 }, xy(100, 300));
		GameHarness.step(game, 2);
		assertEquals(100, tank.c_(), 0.01f);
		assertEquals(300, tank.o(), 0.01f);
	}

	private void refused(byte[] message)
	{
		// Only IllegalArgumentException counts as refusal; any other exception escapes and fails
		// the test, and so does a message taken without error.
		try
		{
			deliver(message);
			fail("accepted " + ByteArrays.bytesToString(message));
		}
		catch (IllegalArgumentException expected)
		{
		}
	}

	/** Unknown message, direction and bonus codes are refused, by the receiver and by MessageNames; so is a non-bonus sent. */
	@Test
	public void unknownCodesRefused()
	{
		room(true);
		deliver(new byte[] { 3 });
		refused(new byte[] { 0 });
		refused(new byte[] { 14 });
		refused(new byte[] { 2 });
		// Direction 34 lies one past the bytes 30 to 33 that movementMessages turns with.
		refused(new byte[] { 4, 34 });
		refused(ByteArrays.concat(new byte[] { 8, 55 }, xy(1, 1)));
		try
		{
			// A non-bonus type is refused at send time, not only on receipt.
			mc.sendBonus(1, 1, GameBodyType.ENEMY);
			fail();
		}
		catch (IllegalArgumentException expected)
		{
		}
		assertEquals("CLOCK_SYNCH_LATENCY", MessageNames.nameOf((byte) 13));
	}

	/** Movement, fire and bonus messages before READY change nothing; once the room is left nothing is sent. */
	@Test
	public void gates()
	{
		room(true);
		// Counts are taken before the six messages, so the checks after stepping show that none of
		// them added an entity or played a shot.
		int entities = game.getLevelController().getGameWorld().getEntities().size();
		int shots = game.getGameResources().getShotSound().getPlayCount();
		deliver(new byte[] { 4, 31 });
		deliver(new byte[] { 5 }, xy(1, 1));
		deliver(new byte[] { 6, 40 });
		deliver(new byte[] { 7 });
		deliver(new byte[] { 8, 50 }, xy(1, 1));
		deliver(new byte[] { 10, 31 }, xy(1, 1), new byte[] { 40 });
		GameHarness.step(game, 1);
		assertEquals(entities, game.getLevelController().getGameWorld().getEntities().size());
		assertEquals(shots, game.getGameResources().getShotSound().getPlayCount());
		// Once disconnected from the room, every send method, including READY and the clock-sync
		// messages, must leave sent empty.
		client.disconnectFromRoom();
		client.sent.clear();
		mc.sendBullet();
		mc.sendReady();
		mc.sendClockSyncRequest(1);
		mc.sendClockSyncResponse(1);
		mc.sendClockSyncLatency(1, 1);
		mc.sendBonus(1, 1, GameBodyType.BONUS_LIFE);
		assertEquals(0, client.sent.size());
	}

	/** shouldStartGame counts connected participants, whatever the room's size: two or more start. */
	@Test
	public void startNeedsTwoConnected() throws Exception
	{
		room(false);
		// shouldStartGame is private and takes a Room, so it is called by reflection with a room
		// built by hand.
		Method start = MultiplayerController.class.getDeclaredMethod("shouldStartGame", Room.class);
		start.setAccessible(true);
		Room room = new Room("r");
		room.g().add(new Participant("a", "a", 2, true));
		room.g().add(new Participant("b", "b", 2, false));
		room.g().add(new Participant("c", "c", 1, false));
		// Only a starts connected, and one is not enough; connecting c makes two and starts, and a
		// third connected still starts.
		assertFalse((Boolean) start.invoke(mc, room));
		room.g().get(2).connected = true;
		assertTrue((Boolean) start.invoke(mc, room));
		room.g().get(1).connected = true;
		assertTrue((Boolean) start.invoke(mc, room));
	}
}
