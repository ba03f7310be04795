/*
 * Base for HUDs whose update refreshes their shown values from game state.
 */
package app.hud;

import org.andengine.b.a.a.a_2;

public abstract class AbstractHud extends a_2
{
	public abstract void update();
}
