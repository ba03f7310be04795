// Stand-in for the engine's sequence modifier (obfuscated org.andengine.c.a.i_2): runs its modifiers one after another and tells its listener. Not the real engine.
package org.andengine.c.a;

public class i_2 extends d_2
{
	private final d_2[] modifiers;
	private int current;

	public i_2(e_2 listener, d_2... modifiers)
	{
		this.listener = listener;
		this.modifiers = modifiers;
	}

	protected float step(float secondsElapsed, org.andengine.c.c_2 item)
	{
		float left = secondsElapsed;
		while (current < modifiers.length)
		{
			left -= modifiers[current].update(left, item);
			if (!modifiers[current].isFinished()) break;
			current++;
		}
		return secondsElapsed - left;
	}

	protected boolean done() { return current >= modifiers.length; }

	@Override
	public void reset()
	{
		super.reset();
		current = 0;
		for (d_2 modifier : modifiers) modifier.reset();
	}
}
