package app.hud;

import activity.Game;

import app.entity.NumberLabel;

import game.state.GameState;

import game.sprite.GameResources;

public class CompactHud extends AbstractHud
{
	private org.andengine.b.a.b_2 engine;
	private NumberLabel firstLabel, secondLabel, thirdLabel;
	private GameState state;
	private GameResources settings;
	private Game game;
	
	public CompactHud(Game game,GameState state)
	{
		super();
		
		this.game = game;
		this.engine = game.getCamera();
		this.state = state;
		this.settings = game.getGameResources();
		
		this.b(engine);
		
		createLabels();
		
		a(firstLabel);
		firstLabel.a(secondLabel);
		secondLabel.a(thirdLabel);
	}
	
	private void createLabels()
	{
		// Scales at or below 1.1 use smaller icon modifiers.
		if(settings.getScale()<=1.1f)
		{
			// The initial values are placeholders. Their text width fixes the spacing, because
			// each next label starts at the previous c_() plus getWidth(). A float value selects
			// the overload with unscaled padding.
			firstLabel = new NumberLabel(4, 5, engine, settings.getHudLifeTexture(), game.getVertexBufferObjectManager(), 22.22f, 0.32f,settings);
			secondLabel = new NumberLabel(firstLabel.getWidth()+firstLabel.c_(), 5, engine, settings.getHudBulletTexture(), game.getVertexBufferObjectManager(), 2222, 0.45f,settings);
			thirdLabel = new NumberLabel(secondLabel.getWidth()+secondLabel.c_(), 5, engine, settings.getHudEnemyTexture(), game.getVertexBufferObjectManager(), 22, 0.45f,settings);
		}
		else
		{
			firstLabel = new NumberLabel(4, 5, engine, settings.getHudLifeTexture(), game.getVertexBufferObjectManager(), 22.22f, 0.4f,settings);
			secondLabel = new NumberLabel(firstLabel.getWidth()+firstLabel.c_(), 5, engine, settings.getHudBulletTexture(), game.getVertexBufferObjectManager(), 2222, 0.55f,settings);
			thirdLabel = new NumberLabel(secondLabel.getWidth()+secondLabel.c_(), 5, engine, settings.getHudEnemyTexture(), game.getVertexBufferObjectManager(), 22, 0.5f,settings);
		}
	}

	@Override
    public void update()
    {
    	// Order matches the textures: life, then bullet for ammo, then enemy for enemies killed.
    	firstLabel.setValue(state.getLife());
    	secondLabel.setValue(state.getAmmo());
    	thirdLabel.setValue(state.getEnemiesKilled());
    	// Clears the flag that the counter button sets on each press.
    	state.setHudDirty(false);
    }
}
