// Stand-in for the engine's menu item (obfuscated org.andengine.c.b.b.b.a_2); not the real engine.
package org.andengine.c.b.b.b;

public interface a_2 extends org.andengine.b.b.c_2
{
	/** Id. */
	int b();
}
