// Stand-in for the engine's TMX map (obfuscated org.andengine.d.b.o); not the real engine.
package org.andengine.d.b;

import java.util.ArrayList;

public class o
{
	private final int columns, rows, tileWidth, tileHeight;
	private final ArrayList<a_2> layers = new ArrayList<>();

	o(int columns, int rows, int tileWidth, int tileHeight)
	{
		this.columns = columns;
		this.rows = rows;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
	}

	/** Layers. */
	public ArrayList<a_2> d() { return layers; }
}
