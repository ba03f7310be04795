/*
 * Shows life, enemies left, ammo and score as four NumberLabels in a row. createLabels builds them
 * left to right, each starting at the previous label's c_() plus getWidth(). Modifiers are smaller
 * when the resource scale is at most 1.1. The constructor passes them along a chain through a, in
 * that order. update refreshes every label from GameState, derives enemies left from two counters,
 * and clears the HUD-dirty flag.
 */
package app.hud;

import activity.Game;

import app.entity.NumberLabel;

import game.state.GameState;

import game.sprite.GameResources;

public class FullHud extends AbstractHud
{
	private org.andengine.b.a.b_2 camera;
	private NumberLabel lifeLabel, enemiesLeftLabel, ammoLabel,scoreLabel; 
	private GameState state;
	private GameResources resources;
	private Game game;
	
	public FullHud(Game game,GameState state)
	{
		super();
				
		this.game = game;
		this.camera = game.getCamera();
		this.state = state;
		this.resources = game.getGameResources();
		
		this.b(camera);

		createLabels();
		
		a(lifeLabel);
		lifeLabel.a(enemiesLeftLabel);
		enemiesLeftLabel.a(ammoLabel);
		ammoLabel.a(scoreLabel);
	}
	
	private void createLabels()
	{
		if(resources.getScale()<=1.1f)
		{
			// The placeholder values only seed the first text and so fix each label's width and
			// the next label's start. Life goes through the float constructor and keeps the
			// unscaled padding 4 and inset 6. The other three use the int one, where both grow
			// with the square of the scale.
			lifeLabel = new NumberLabel(4, 5, camera, resources.getHudLifeTexture(), game.getVertexBufferObjectManager(), 22.22f, 0.32f,resources);
			enemiesLeftLabel = new NumberLabel(lifeLabel.getWidth()+lifeLabel.c_(), 5, camera, resources.getHudEnemyTexture(), game.getVertexBufferObjectManager(), 22, 0.45f,resources);
			ammoLabel = new NumberLabel(enemiesLeftLabel.getWidth()+enemiesLeftLabel.c_(), 5, camera, resources.getHudBulletTexture(), game.getVertexBufferObjectManager(), 2222, 0.45f,resources);
			scoreLabel = new NumberLabel(ammoLabel.getWidth()+ammoLabel.c_(), 5, camera, resources.getHudScoreTexture(), game.getVertexBufferObjectManager(), 2222, 0.35f,resources);
		}
		else
		{
			lifeLabel = new NumberLabel(4, 5, camera, resources.getHudLifeTexture(), game.getVertexBufferObjectManager(), 22.22f, 0.4f,resources);
			enemiesLeftLabel = new NumberLabel(lifeLabel.getWidth()+lifeLabel.c_(), 5, camera, resources.getHudEnemyTexture(), game.getVertexBufferObjectManager(), 22, 0.5f,resources);
			ammoLabel = new NumberLabel(enemiesLeftLabel.getWidth()+enemiesLeftLabel.c_(), 5, camera, resources.getHudBulletTexture(), game.getVertexBufferObjectManager(), 2222, 0.55f,resources);
			scoreLabel = new NumberLabel(ammoLabel.getWidth()+ammoLabel.c_(), 5, camera, resources.getHudScoreTexture(), game.getVertexBufferObjectManager(), 2222, 0.4f,resources);
		}
	}

	@Override
    public void update()
    {
    	// Order matches the textures: life, enemy for what is left, bullet for ammo, score for
    	// score.
    	lifeLabel.setValue(state.getLife());
    	// Shows what is left, e.g. enemiesInLevel 20 and enemiesKilled 15 show 5.
    	enemiesLeftLabel.setValue(state.getEnemiesInLevel()-state.getEnemiesKilled());
    	ammoLabel.setValue(state.getAmmo());
    	scoreLabel.setValue(state.getScore());
    	// Cleared only after all four labels are rebuilt. CounterButtonListener sets it again
    	// after each press.
    	state.setHudDirty(false);
    }
}
