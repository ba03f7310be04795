// Stand-in for the engine's TMX tile (obfuscated org.andengine.d.b.l); not the real engine.
package org.andengine.d.b;

public class l
{
	private final int column, row, x, y, gid;

	l(int column, int row, int x, int y, int gid)
	{
		this.column = column;
		this.row = row;
		this.x = x;
		this.y = y;
		this.gid = gid;
	}

	/** Column. */
	public int b() { return column; }

	/** Row. */
	public int a() { return row; }

	/** Pixel x. */
	public int c() { return x; }

	/** Pixel y. */
	public int d() { return y; }
}
