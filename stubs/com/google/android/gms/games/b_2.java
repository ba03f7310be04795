// Stand-in for the games services' games client (sign-in is not rebuilt; no server); not the real library.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.c_2;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.d_2;
import com.google.android.gms.games.multiplayer.realtime.i_2;
import com.google.android.gms.internal.dj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Games client. Achievements, scores and sent messages are recorded in the public fields. Rooms hold
 * this player (participant "p_" + playerId) and the invited players ("p_" + their id); other
 * players come in through the test-facing methods at the end.
 */
public class b_2 implements com.google.android.gms.common.b_2
{
	/** A message this player sent. */
	public static class Sent
	{
		public final byte[] data;
		public final String roomId, to;
		public final boolean reliable;

		Sent(byte[] data, String roomId, String to, boolean reliable)
		{
			this.data = data.clone();
			this.roomId = roomId;
			this.to = to;
			this.reliable = reliable;
		}
	}

	private final dj connection;
	public String playerId = "player";
	/** Unlocked achievement ids, in order. */
	public final List<String> unlocked = new ArrayList<>();
	/** Achievement id to the steps added. */
	public final HashMap<String, Integer> increments = new HashMap<>();
	/** Leaderboard id to the best score submitted. */
	public final HashMap<String, Long> scores = new HashMap<>();
	public final List<Sent> sent = new ArrayList<>();
	/** The room this player is in, or null. */
	public Room room;
	private d_2 config;
	private c_2 invitationListener;
	private int rooms;
	private int tokens;

	public b_2(Context context, com.google.android.gms.common.c_2 connectionCallbacks,
			com.google.android.gms.common.d_2 connectionFailedListener)
	{
		connection = new dj(context, null, null, null, null, connectionCallbacks, connectionFailedListener, null,
				null, null);
	}

	public void a()
	{
		connection.g();
	}

	public void b()
	{
		connection.a();
	}

	public boolean c()
	{
		return connection.k();
	}

	public void a(com.google.android.gms.common.c_2 connectionCallbacks)
	{
		connection.a(connectionCallbacks);
	}

	public void a(com.google.android.gms.common.d_2 connectionFailedListener)
	{
		connection.a(connectionFailedListener);
	}

	/** Signs the player out and disconnects: the next connect needs a sign-in again. */
	public void signOut()
	{
		connection.b();
	}

	public String d()
	{
		connection.check();
		return playerId;
	}

	public void a(String achievementId)
	{
		connection.check();
		unlocked.add(achievementId);
	}

	public void a(String achievementId, int steps)
	{
		connection.check();
		// Steps are only summed; the library also unlocks the achievement once its total steps are
		// reached.
		increments.merge(achievementId, steps, Integer::sum);
	}

	public void a(String leaderboardId, long score)
	{
		connection.check();
		// Keeps the larger score, so a leaderboard where lower scores are better is not modelled.
		scores.merge(leaderboardId, score, Math::max);
	}

	/** Leaderboards screen. */
	public Intent e()
	{
		connection.check();
		return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
	}

	/** Achievements screen. */
	public Intent f()
	{
		connection.check();
		return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
	}

	/** Waiting room screen. */
	public Intent a(Room room, int minParticipants)
	{
		connection.check();
		return new Intent("com.google.android.gms.games.SHOW_REAL_TIME_WAITING_ROOM").putExtra("room", room.b())
				.putExtra("min_participants_to_start", minParticipants);
	}

	public void a(c_2 listener)
	{
		connection.check();
		invitationListener = listener;
	}

	/** Creates a room. */
	public void a(d_2 config)
	{
		open(config, "room_" + (++rooms), false);
	}

	/** Joins the room of an invitation. */
	public void b(d_2 config)
	{
		// The inviter is not added to the room, only this player and any invitees, so
		// connectParticipant must bring in the others.
		open(config, "room_" + config.invitationId, true);
	}

	private void open(d_2 config, String roomId, boolean join)
	{
		connection.check();
		this.config = config;
		Room r = room = new Room(roomId);
		Participant me = new Participant("p_" + playerId, playerId, 2, false);
		r.g().add(me);
		ArrayList<String> invited = new ArrayList<>();
		for (String id : config.invitees)
		{
			r.g().add(new Participant("p_" + id, id, 1, false));
			invited.add("p_" + id);
		}
		// Every room callback fires synchronously inside this call, in order: created or joined,
		// connecting, peers invited, auto-matching, this player connected, then all connected when
		// everyone is; the library delivers them later.
		if (join)
			config.roomListener.b(0, r);
		else
			config.roomListener.a(0, r);
		config.statusListener.a(r);
		if (!invited.isEmpty())
			config.statusListener.a(r, invited);
		if (config.autoMatch != null)
			config.statusListener.b(r);
		me.connected = true;
		config.statusListener.c(r);
		allConnected(config, r);
	}

	/** Tells the room listener once every participant (two or more) is connected. */
	private void allConnected(d_2 config, Room r)
	{
		for (Participant p : r.g())
			if (!p.connected)
				return;
		if (r.g().size() > 1)
			config.roomListener.c(0, r);
	}

	/** Leaves a room. */
	public void a(i_2 listener, String roomId)
	{
		connection.check();
		if (room != null && room.b().equals(roomId))
			room = null;
		listener.a(0, roomId);
	}

	/** Unreliable message. */
	public int a(byte[] data, String roomId, String participantId)
	{
		connection.check();
		sent.add(new Sent(data, roomId, participantId, false));
		return 0;
	}

	/** Reliable message; the listener, if any, hears it was sent. */
	public int a(com.google.android.gms.games.multiplayer.realtime.a_2 listener, byte[] data, String roomId,
			String participantId)
	{
		connection.check();
		sent.add(new Sent(data, roomId, participantId, true));
		// With a null listener the counter does not advance, so the last token is returned again;
		// the library gives each sent message its own token.
		if (listener != null)
			listener.a(0, ++tokens, participantId);
		return tokens;
	}

	// Test-facing: what other players and the server would do.

	/** An invitation arrives: told to the invitation listener when connected, else in the next connect's hint. */
	public void receiveInvitation(Invitation invitation)
	{
		if (connection.k() && invitationListener != null)
		{
			invitationListener.a(invitation);
			return;
		}
		connection.hint = new Bundle();
		connection.hint.putParcelable("invitation", invitation);
	}

	/** A participant (added as an auto-matched player when new) joins and connects to the current room. */
	public void connectParticipant(String participantId)
	{
		Room r = room;
		d_2 c = config;
		ArrayList<String> ids = new ArrayList<>();
		ids.add(participantId);
		Participant p = null;
		for (Participant each : r.g())
			if (each.h().equals(participantId))
				p = each;
		if (p == null)
			r.g().add(p = new Participant(participantId, null, 1, false));
		if (p.status != 2)
		{
			p.status = 2;
			c.statusListener.c(r, ids);
		}
		p.connected = true;
		c.statusListener.e(r, ids);
		allConnected(c, r);
	}

	/** A message from a participant reaches the current room's message listener. */
	public void deliverMessage(String senderParticipantId, byte[] data)
	{
		config.messageListener.a(new RealTimeMessage(senderParticipantId, data));
	}

	/** This player loses the current room (a room error). */
	public void disconnectFromRoom()
	{
		config.statusListener.d(room);
	}
}
