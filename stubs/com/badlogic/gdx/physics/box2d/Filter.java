// Stand-in for Box2D's collision filter (com.badlogic.gdx.physics.box2d.Filter); not the real Box2D.
package com.badlogic.gdx.physics.box2d;

public class Filter
{
	public short categoryBits = 0x0001;
	public short maskBits = -1;
	public short groupIndex = 0;

	/** Box2D's rule: a shared non-zero group decides alone (positive collide, negative never); otherwise both masks must accept. */
	boolean accepts(Filter other)
	{
		if (groupIndex == other.groupIndex && groupIndex != 0)
		{
			return groupIndex > 0;
		}
		return (maskBits & other.categoryBits) != 0 && (other.maskBits & categoryBits) != 0;
	}
}
