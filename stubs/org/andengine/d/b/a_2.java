// Stand-in for the engine's TMX layer (obfuscated org.andengine.d.b.a_2); not the real engine.
package org.andengine.d.b;

public class a_2
{
	private final String name;
	private final int columns, rows, tileWidth, tileHeight;
	final l[][] tiles;

	a_2(String name, int columns, int rows, int tileWidth, int tileHeight)
	{
		this.name = name;
		this.columns = columns;
		this.rows = rows;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
		tiles = new l[rows][columns];
	}

	/** Pixel width. */
	public float D() { return columns * tileWidth; }

	/** Pixel height. */
	public float h() { return rows * tileHeight; }
}
