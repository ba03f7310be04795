package app.hud;

import activity.Game;

import app.entity.NumberLabel;

import game.state.GameState;

import game.sprite.GameResources;

public class FullHud extends AbstractHud
{
	private org.andengine.b.a.b_2 engine;
	private NumberLabel firstLabel, secondLabel, thirdLabel,fourthLabel; 
	private GameState state;
	private GameResources settings;
	private Game game;
	
	public FullHud(Game game,GameState state)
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
		thirdLabel.a(fourthLabel);
	}
	
	private void createLabels()
	{
		// Scales at or below 1.1 use smaller icon modifiers.
		if(settings.getScale()<=1.1f)
		{
			// The placeholder values fix the layout. Each later label starts at the previous c_()
			// plus getWidth(), measured from this initial text.
			firstLabel = new NumberLabel(4, 5, engine, settings.getHudLifeTexture(), game.getVertexBufferObjectManager(), 22.22f, 0.32f,settings);
			secondLabel = new NumberLabel(firstLabel.getWidth()+firstLabel.c_(), 5, engine, settings.getHudEnemyTexture(), game.getVertexBufferObjectManager(), 22, 0.45f,settings);
			thirdLabel = new NumberLabel(secondLabel.getWidth()+secondLabel.c_(), 5, engine, settings.getHudBulletTexture(), game.getVertexBufferObjectManager(), 2222, 0.45f,settings);
			fourthLabel = new NumberLabel(thirdLabel.getWidth()+thirdLabel.c_(), 5, engine, settings.getHudScoreTexture(), game.getVertexBufferObjectManager(), 2222, 0.35f,settings);
		}
		else
		{
			firstLabel = new NumberLabel(4, 5, engine, settings.getHudLifeTexture(), game.getVertexBufferObjectManager(), 22.22f, 0.4f,settings);
			secondLabel = new NumberLabel(firstLabel.getWidth()+firstLabel.c_(), 5, engine, settings.getHudEnemyTexture(), game.getVertexBufferObjectManager(), 22, 0.5f,settings);
			thirdLabel = new NumberLabel(secondLabel.getWidth()+secondLabel.c_(), 5, engine, settings.getHudBulletTexture(), game.getVertexBufferObjectManager(), 2222, 0.55f,settings);
			fourthLabel = new NumberLabel(thirdLabel.getWidth()+thirdLabel.c_(), 5, engine, settings.getHudScoreTexture(), game.getVertexBufferObjectManager(), 2222, 0.4f,settings);
		}
	}

	@Override
    public void update()
    {
    	// Order matches the textures: life, enemy for what is left, bullet for ammo, score for
    	// score.
    	firstLabel.setValue(state.getLife());
    	// Shows what is left, e.g. enemiesInLevel 20 and enemiesKilled 15 show 5.
    	secondLabel.setValue(state.getEnemiesInLevel()-state.getEnemiesKilled());
    	thirdLabel.setValue(state.getAmmo());
    	fourthLabel.setValue(state.getScore());
    	// Clears the flag that the counter button sets on each press.
    	state.setHudDirty(false);
    }
}
