// Stand-in for the engine's sound/music options switch (obfuscated org.andengine.b.c); not the real engine.
package org.andengine.b.c;

public class c_2
{
	private boolean needed;

	public void a(boolean needed) { this.needed = needed; }

	public boolean isNeeded() { return needed; }
}
