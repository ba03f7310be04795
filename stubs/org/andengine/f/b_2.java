// Stand-in for the engine's horizontal align (obfuscated org.andengine.f.b_2); not the real engine.
package org.andengine.f;

public enum b_2
{
	LEFT, CENTER, RIGHT
}
