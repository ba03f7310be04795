/*
 * Turns an on-screen stick into player movement. The constructor builds the control from the
 * game's control base and knob textures, sizes both by the resource scale and passes itself to a.
 * Each call to the callback a does three things. It snaps the physics body and the player sprite
 * to one of four facings when an axis is fully pushed. It sets the body velocity to the stick
 * values times the player's force. It flags the player as stopped while the stick is centred.
 */
package app.entity;

import android.opengl.GLES20;

import activity.Game;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.b.a.a.a.a_2;
import org.andengine.b.a.a.a.d_2;
import org.andengine.b.a.a.a.e_2;

import shop.Direction;

import game.player.Player;

public class PlayerSprite extends e_2 implements d_2
{
	private Player player;
	
	public PlayerSprite(float pX, float pY, Player player,final Game game)
	{
		super(pX, pY, game.getCamera(), game.getGameResources().getControlBaseTexture(), game.getGameResources().getControlKnobTexture(), 0.1f, game.getVertexBufferObjectManager(), null);
		this.player = player;
		
		this.a((d_2) this);

		
		this.b().a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		this.b().e(0.45f);
		this.b().d(0, 128);
		float scale = game.getGameResources().getScale();
		// Scales as scale to the power 1.5, like CounterButton. The knob below uses 0.65 of this
		// factor.
		this.b().d((float)(1.f * scale*Math.sqrt(scale)));
		
		this.d().d((float)(0.65f * scale*Math.sqrt(scale)));
		this.d().a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		this.d().e(0.8f);
		
		e();
	}
	
	public void setPlayer(Player player)
	{
		this.player = player;
	}
	
	@Override
	public void a(a_2 analogOnScreenControl,
			float pValueX, float pValueY)
	{ 
		final Body playerBody = this.player.getBody();
		
		// These are exact comparisons, so only a fully pushed axis changes facing, and X is
		// checked first. A diagonal (-1, 1) faces left, and partial values keep the last facing.
		if(pValueX == -1)
		{
			//Moving Left
			playerBody.setTransform(playerBody.getWorldCenter(), 4.712388f);
			// The body angle in radians matches the sprite's degrees: 4.712388 is 3π/2, which is
			// 270°.
			this.player.getSprite().c(270);
			this.player.setDirection(Direction.LEFT);
		}
		else if(pValueX == 1)
		{
			//Moving Right
			playerBody.setTransform(playerBody.getWorldCenter(), 1.570796f);
			this.player.getSprite().c(90);
			this.player.setDirection(Direction.RIGHT);
		}
		else if(pValueY == -1)
		{
			//Moving Up
			playerBody.setTransform(playerBody.getWorldCenter(), 0.0f);
			this.player.getSprite().c(0);
			this.player.setDirection(Direction.UP);
		}
		else if(pValueY == 1)
		{
			//Moving Down
			playerBody.setTransform(playerBody.getWorldCenter(), 3.141592f);
			this.player.getSprite().c(180);
			this.player.setDirection(Direction.DOWN);
		}
		
		float playerForce = this.player.getStats().getForce();
		// Movement is not limited to the facing. A stick at (0.5, 0.3) with force 10 gives
		// velocity (5, 3).
		final Vector2 velocity = org.andengine.d.a.a.a.a_2.a(pValueX*playerForce , pValueY*playerForce);
		playerBody.setLinearVelocity(velocity);
		org.andengine.d.a.a.a.a_2.a(velocity);
		
		// The player is stopped only while the stick is centred on both axes.
		if(pValueX == 0 && pValueY == 0)
		{
			//Player Idle
			this.player.setStopped(true);
		}
		else
		{
			this.player.setStopped(false);
		}
		
	}
}
