/*
 * Shows life, ammo and enemies killed as three NumberLabels in a row. createLabels builds them
 * left to right, each starting at the previous label's c_() plus getWidth(). It uses smaller icon
 * modifiers when the resource scale is at most 1.1. The constructor passes them along a chain
 * through a: life from the HUD, ammo from life, kills from ammo. update rewrites all three from
 * GameState and clears the HUD-dirty flag.
 */
package app.hud;

import activity.Game;

import app.entity.NumberLabel;

import game.state.GameState;

import game.sprite.GameResources;

public class CompactHud extends AbstractHud
{
	private org.andengine.b.a.b_2 camera;
	private NumberLabel lifeLabel, ammoLabel, enemiesKilledLabel;
	private GameState state;
	private GameResources resources;
	private Game game;
	
	public CompactHud(Game game,GameState state)
	{
		super();
		
		this.game = game;
		this.camera = game.getCamera();
		this.state = state;
		this.resources = game.getGameResources();
		
		this.b(camera);
		
		createLabels();
		
		a(lifeLabel);
		lifeLabel.a(ammoLabel);
		ammoLabel.a(enemiesKilledLabel);
	}
	
	private void createLabels()
	{
		if(resources.getScale()<=1.1f)
		{
			// 22.22f, 2222 and 22 only seed the first text, which fixes each label's width and so
			// where the next label starts. 22.22f goes through the float constructor and the
			// others through the int one, so only ammo and kills get scaled padding and inset.
			lifeLabel = new NumberLabel(4, 5, camera, resources.getHudLifeTexture(), game.getVertexBufferObjectManager(), 22.22f, 0.32f,resources);
			ammoLabel = new NumberLabel(lifeLabel.getWidth()+lifeLabel.c_(), 5, camera, resources.getHudBulletTexture(), game.getVertexBufferObjectManager(), 2222, 0.45f,resources);
			enemiesKilledLabel = new NumberLabel(ammoLabel.getWidth()+ammoLabel.c_(), 5, camera, resources.getHudEnemyTexture(), game.getVertexBufferObjectManager(), 22, 0.45f,resources);
		}
		else
		{
			lifeLabel = new NumberLabel(4, 5, camera, resources.getHudLifeTexture(), game.getVertexBufferObjectManager(), 22.22f, 0.4f,resources);
			ammoLabel = new NumberLabel(lifeLabel.getWidth()+lifeLabel.c_(), 5, camera, resources.getHudBulletTexture(), game.getVertexBufferObjectManager(), 2222, 0.55f,resources);
			enemiesKilledLabel = new NumberLabel(ammoLabel.getWidth()+ammoLabel.c_(), 5, camera, resources.getHudEnemyTexture(), game.getVertexBufferObjectManager(), 22, 0.5f,resources);
		}
	}

	@Override
    public void update()
    {
    	// Order matches the textures: life, then bullet for ammo, then enemy for enemies killed.
    	lifeLabel.setValue(state.getLife());
    	ammoLabel.setValue(state.getAmmo());
    	enemiesKilledLabel.setValue(state.getEnemiesKilled());
    	// Clearing the flag after redrawing pairs with CounterButtonListener, which sets it after
    	// every press.
    	state.setHudDirty(false);
    }
}
