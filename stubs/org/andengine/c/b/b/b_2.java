// Stand-in for the engine's menu item click listener (obfuscated org.andengine.c.b.b.b_2); not the real engine.
package org.andengine.c.b.b;

public interface b_2
{
	boolean a(a_2 menuScene, org.andengine.c.b.b.b.a_2 menuItem, float localX, float localY);
}
