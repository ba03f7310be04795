// Stand-in for the engine's parallel modifier (obfuscated org.andengine.c.a.g_2): runs its modifiers together. Not the real engine.
package org.andengine.c.a;

public class g_2 extends d_2
{
	private final d_2[] modifiers;

	public g_2(d_2... modifiers)
	{
		this.modifiers = modifiers;
	}

	protected float step(float secondsElapsed, org.andengine.c.c_2 item)
	{
		float used = 0;
		for (d_2 modifier : modifiers) used = Math.max(used, modifier.update(secondsElapsed, item));
		return used;
	}

	protected boolean done()
	{
		for (d_2 modifier : modifiers)
			if (!modifier.isFinished()) return false;
		return true;
	}

	@Override
	public void reset()
	{
		super.reset();
		for (d_2 modifier : modifiers) modifier.reset();
	}
}
