// Stand-in for the engine's TMX tile listener (obfuscated org.andengine.d.b.d_2); not the real engine.
package org.andengine.d.b;

public interface d_2
{
	/** Called for each tile that has properties. */
	void a(o map, a_2 layer, l tile, j_2 properties);
}
