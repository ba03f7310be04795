/*
 * Drives a full clock-sync round from the host's side. round fills the synchronizer with 15
 * requests, answers some of them by looping each sent response back in as p_other's message after
 * a set delay, then steps the clock past a 1200 ms wait and decodes the latency message that goes
 * out. Robolectric's clock is moved with ShadowSystemClock, so the delays are exact.
 */
package app.clocksync;

import static org.junit.Assert.assertEquals;

import activity.Game;
import activity.GameHarness;

import app.signin.MultiplayerController;

import com.gmail.game.hunter.steel.R;
import com.google.android.gms.games.b_2;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import shop.ByteArrays;
import shop.ByteConverter;

/** The host's clock sync; app.clocksync is instrumented so its System.currentTimeMillis follows Robolectric's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.clocksync")
public class ClockSynchronizerTest
{
	@After
	public void tearDown()
	{
		// Puts the static threaded flag back to true after each test, since static state lasts
		// across tests in one run.
		org.andengine.b.a_2.threaded = true;
	}

	/** Runs a sync round (15 requests, answers after the given latencies, -1 for none) and returns the latency sent. */
	private static long round(MultiplayerController mc, int[] latencies)
	{
		b_2 client = mc.getGamesClient();
		ClockSynchronizer sync = mc.getClockSynchronizer();
		sync.a();
		for (int i = 0; i < 15; i++)
			sync.a(0f);
		int waited = 0;
		for (int i = 0; i < 15; i++)
		{
			if (latencies[i] < 0)
				continue;
			// Clock advances add up, so only the difference is added; answered latencies must not
			// decrease. Latencies 40, 40, 50 advance 80, 0, then 20 ms, a round trip of twice each
			// latency.
			ShadowSystemClock.advanceBy(Duration.ofMillis(2 * latencies[i] - waited));
			waited = 2 * latencies[i];
			mc.sendClockSyncResponse(i);
			// The response just sent is the last entry of sent; delivering its bytes from p_other
			// makes it arrive as the other player's answer.
			client.deliverMessage("p_other", client.sent.remove(client.sent.size() - 1).data);
		}
		client.sent.clear();
		sync.a(0f);
		// At 1199 ms after the answers nothing is sent yet; the extra millisecond reaches 1200 and
		// the latency message goes out.
		ShadowSystemClock.advanceBy(Duration.ofMillis(1199));
		sync.a(0f);
		assertEquals(0, client.sent.size());
		ShadowSystemClock.advanceBy(Duration.ofMillis(1));
		sync.a(0f);
		byte[] sent = client.sent.get(0).data;
		// Byte 13 is the latency message's code, and the latency follows as eight bytes at indices
		// 1 to 8.
		assertEquals(13, sent[0]);
		return ByteConverter.bytesToLong(ByteArrays.copyRange(sent, 1, 9));
	}

	/** Latency is the mean of the answered samples within one deviation of their median; 1200 when none answers. */
	@Test
	public void latencyFromSamples()
	{
		Game game = GameHarness.start();
		GameHarness.click(game, R.id.button_sign_in_2);
		MultiplayerController mc = game.getMultiplayerController();
		mc.acceptInvitation("inv");
		mc.getGamesClient().connectParticipant("p_other");
		// A start time one millisecond later than this player's makes this controller the host,
		// which runs the sync.
		mc.getGamesClient().deliverMessage("p_other", ByteArrays.concat(new byte[] { 1 }, ByteConverter.longToBytes(mc.getStartTime() + 1)));
		assertEquals(1200, round(mc, new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 }));
		// Thirteen samples are answered with median 50; 400 lies more than one deviation away and
		// is dropped, and the other twelve sum to 620, so 620 / 12 ≈ 51.7 is sent as 51.
		assertEquals(51, round(mc, new int[] { 40, 40, 50, 50, 50, 50, 50, 50, 60, 60, 60, 60, 400, -1, -1 }));
	}
}
