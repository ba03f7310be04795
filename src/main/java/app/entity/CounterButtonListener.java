/*
 * Handles a press on its CounterButton. It calls fire on the owner's current player, lowers the
 * shared ammo by one without going below zero, and marks the HUD dirty so the next update redraws
 * it.
 */
package app.entity;

import org.andengine.c.d.d_2;
import org.andengine.c.d.e_2;

class CounterButtonListener implements e_2
{
	final CounterButton owner;
	
	CounterButtonListener(CounterButton owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void a(d_2 pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		owner.player.fire();
		if(owner.state.getAmmo()>0)
		{
			owner.state.setAmmo(owner.state.getAmmo()-1);
		}
		else
		{
			owner.state.setAmmo(0);
		}
		owner.state.setHudDirty(true);
	}
	
}
