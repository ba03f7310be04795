/*
 * Builds a pressable control from region.a(0) and region.a(1), sized by the game scale, and
 * attaches a CounterButtonListener to it. Each press then makes the current player fire and uses
 * up ammo in the shared GameState. setPlayer only swaps the field, and the listener reads
 * owner.player at press time, so the next press uses the new player.
 */
package app.entity;

import android.opengl.GLES20;

import game.state.GameState;

import org.andengine.b.a.a.a_2;
import org.andengine.c.d.d_2;
import org.andengine.opengl.c.c.f_2;
import org.andengine.opengl.d.e_2;

import game.player.Player;

public class CounterButton extends a_2
{
	private d_2 button;
	GameState state;
	Player player;
	
	public CounterButton(float x, float y, org.andengine.b.a.b_2 camera, f_2 region,e_2 bufferManager, Player player, GameState state, float scale)
	{
		super();

		this.b(camera);
		this.player = player;
		this.state = state;
		button = new d_2(x, y, region.a(0), region.a(1), bufferManager);
		button.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		button.e(0.8f);
		button.d(128, 128);
		
		// Scales as scale to the power 1.5, e.g. scale 4 gives 0.75 * 8 = 6.
		button.d((float)(0.75f * scale*Math.sqrt(scale)));

		// The listener keeps this instance rather than copies of its fields, so later setPlayer
		// calls reach it.
		button.a(new CounterButtonListener(this));
		this.e(true);
		this.a((org.andengine.c.b.d_2) button);
		this.b(button);
	}
	
	public void setPlayer(Player player)
	{
		this.player = player;
	}
}
