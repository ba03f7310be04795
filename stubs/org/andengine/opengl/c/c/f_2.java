// Stand-in for the engine's tiled texture region (obfuscated org.andengine.opengl.c.c.f_2): cols x rows tiles; its size is one tile's. Not the real engine.
package org.andengine.opengl.c.c;

public class f_2 extends b_2
{
	private final b_2[] tiles;

	public f_2(org.andengine.opengl.c.a.a.a_2 atlas, int x, int y, int imageWidth, int imageHeight, int cols, int rows)
	{
		super(atlas, x, y, imageWidth / cols, imageHeight / rows);
		tiles = new b_2[cols * rows];
		for (int i = 0; i < tiles.length; i++)
			tiles[i] = new b_2(atlas, x + (i % cols) * width, y + (i / cols) * height, width, height);
	}

	/** Tile i. */
	public b_2 a(int i) { return tiles[i]; }

	public int getTileCount() { return tiles.length; }
}
