/*
 * Drives one quick game through GameHarness and the client the multiplayer controller returns: an
 * invitation result joins a room, a second participant connects, and each message the game sends
 * is taken off the client's sent list and delivered back as if from "p_other". The assertions
 * follow the host handshake, clock sync, READY, enemy movement, shots, bonuses and finally a room
 * disconnect.
 */
package activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.enemy.Enemy;
import app.entity2.BaseBody;
import app.signin.MultiplayerController;

import com.badlogic.gdx.physics.box2d.GameBodyType;
import com.gmail.game.hunter.steel.R;
import com.google.android.gms.games.b_2;
import com.google.android.gms.games.multiplayer.Invitation;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import shop.ByteArrays;
import shop.ByteConverter;

/** Job 11: a quick game joined from an invitation, over the games-services stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QuickGameTest
{
	@After
	public void tearDown()
	{
		// The harness cleared this static flag; setting it back lets other tests start with it on.
		org.andengine.b.a_2.threaded = true;
	}

	/** Last message sent, taken off the stand-in's record. */
	private static byte[] take(b_2 client)
	{
		// Removes the newest message, so repeated calls walk back through what was sent.
		return client.sent.remove(client.sent.size() - 1).data;
	}

	/** Invitation accepted, room joined, second player connects: the quick game runs on its messages until a room error. */
	@Test
	public void quickGame() throws Exception
	{
		Game game = GameHarness.start();
		GameHarness.step(game, 5);
		GameHarness.click(game, R.id.button_sign_in_2);
		MultiplayerController mc = game.getMultiplayerController();
		b_2 client = mc.getGamesClient();
		// The request code is MultiplayerController's private constant, read through code(), so
		// the test follows its value.
		game.onActivityResult(code("RC_INVITATION_INBOX"), Activity.RESULT_OK, new Intent().putExtra("invitation", new Invitation("inv")));
		assertEquals("room_inv", mc.getRoom().b());
		assertEquals("com.google.android.gms.games.SHOW_REAL_TIME_WAITING_ROOM", shadowOf(game).getNextStartedActivityForResult().intent.getAction());

		client.connectParticipant("p_other");
		GameHarness.step(game, 2);
		assertEquals("p_other", client.sent.get(0).to);
		// The first message goes to the new participant: a type byte 1 followed by the 8-byte
		// big-endian start time in bytes 1 to 9.
		byte[] host = take(client);
		assertEquals(1, host[0]);
		assertEquals(mc.getStartTime(), ByteConverter.bytesToLong(ByteArrays.copyRange(host, 1, 9)));
		assertEquals(R.id.screen_game, GameHarness.screen(game));
		assertEquals(2, game.getLevelController().getCurrentLevel());

		// The other player started first: it hosts and syncs the clock.
		client.deliverMessage("p_other", ByteArrays.concat(new byte[] { 1 }, ByteConverter.longToBytes(mc.getStartTime() - 1)));
		assertFalse(mc.isHost());
		mc.sendClockSyncRequest(7);
		// Our own request returned as if from the other player; the reply is type 12 with the int
		// 7, so {12, 0, 0, 0, 7}.
		client.deliverMessage("p_other", take(client));
		assertArrayEquals(new byte[] { 12, 0, 0, 0, 7 }, take(client));
		mc.sendClockSyncLatency(200, 100);
		client.deliverMessage("p_other", take(client));
		// The latency message with 200 and 100 leaves this side's tick at 109, and the READY
		// message {3} follows it.
		assertEquals(109, tick(mc));
		byte[] ready = take(client);
		assertArrayEquals(new byte[] { 3 }, ready);
		client.deliverMessage("p_other", ready);
		// READY closes the waiting room: Android then hands back its result, which keeps the room.
		game.onActivityResult(code("RC_WAITING_ROOM"), Activity.RESULT_CANCELED, null);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNotNull(mc.getRoom());
		GameHarness.step(game, 2);
		Enemy enemy = (Enemy) game.getLevelController().getGameWorld().getEntitiesByName().get("p_other");
		assertNotNull(enemy);
		assertTrue(game.getLevelController().getGameWorld().getEntities().contains(enemy));

		org.andengine.c.d.h_2 tank = enemy.getSprite();
		// A type 5 message carries two big-endian floats, 13 bytes in all, placing the tank at
		// (320, 160).
		client.deliverMessage("p_other", ByteArrays.concatAll(new byte[][] { { 5 }, ByteConverter.floatToBytes(320), ByteConverter.floatToBytes(160) }));
		GameHarness.step(game, 2);
		assertEquals(320f, tank.c_(), 0.01f);
		assertEquals(160f, tank.o(), 0.01f);
		// The type 6 message with 41 and the type 4 message with 31 turn the tank to 90 and move
		// it right; the type 6 message with 40 below stops it within 3, after which it stays put.
		client.deliverMessage("p_other", new byte[] { 6, 41 });
		client.deliverMessage("p_other", new byte[] { 4, 31 });
		GameHarness.step(game, 5);
		assertEquals(90f, tank.getRotation(), 0);
		float x = tank.c_();
		assertTrue(x > 325);
		client.deliverMessage("p_other", new byte[] { 6, 40 });
		GameHarness.step(game, 5);
		assertEquals(x, tank.c_(), 3);
		x = tank.c_();
		GameHarness.step(game, 5);
		assertEquals(x, tank.c_(), 0);

		// The shot count is read first so exactly one new shot can be checked.
		int shots = game.getGameResources().getShotSound().getPlayCount();
		mc.sendBullet();
		client.deliverMessage("p_other", take(client));
		mc.sendBonus(100, 200, GameBodyType.BONUS_LIFE);
		client.deliverMessage("p_other", take(client));
		GameHarness.step(game, 1);
		assertEquals(shots + 1, game.getGameResources().getShotSound().getPlayCount());
		ArrayList entities = game.getLevelController().getGameWorld().getEntities();
		// The bullet and the bonus are appended in delivery order, so they are the last two
		// entities.
		assertTrue(entities.get(entities.size() - 2) instanceof app.entity2.BulletBody);
		assertEquals(GameBodyType.BONUS_LIFE, ((BaseBody) entities.get(entities.size() - 1)).getBody().getBodyType());

		// In a quick game a life of 0 does not end the level: after two steps the test expects
		// life 2 and the game screen.
		game.getLevelController().getLevelStats().setLife(0);
		GameHarness.step(game, 2);
		assertEquals(2f, game.getLevelController().getLevelStats().getLife(), 0);
		assertEquals(R.id.screen_game, GameHarness.screen(game));

		// A room disconnect shows the game_problem alert, drops the room and returns to the main
		// screen.
		client.disconnectFromRoom();
		GameHarness.idle();
		assertEquals(game.getString(R.string.game_problem), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(mc.getRoom());
		assertEquals(R.id.screen_main, GameHarness.screen(game));
	}

	private static int code(String name) throws Exception
	{
		// Reads a private static int by reflection; a renamed field makes getDeclaredField throw
		// NoSuchFieldException.
		java.lang.reflect.Field f = MultiplayerController.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.getInt(null);
	}

	private static int tick(MultiplayerController mc) throws Exception
	{
		// tickCounter is private, so it is read by reflection as well.
		java.lang.reflect.Field f = MultiplayerController.class.getDeclaredField("tickCounter");
		f.setAccessible(true);
		return ((app.clocksync.TickCounter) f.get(mc)).getTick();
	}
}
