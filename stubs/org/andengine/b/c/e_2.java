// Stand-in for the engine's screen orientation (obfuscated org.andengine.b.c.e_2); not the real engine.
package org.andengine.b.c;

public enum e_2
{
	LANDSCAPE_FIXED
}
