// Stand-in for the engine's font factory (obfuscated org.andengine.opengl.a.b_2): the font file must open from the assets. Not the real engine.
package org.andengine.opengl.a;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class b_2
{
	private static String basePath = "";

	/** Sets the asset base path. */
	public static void a(String path) { basePath = path; }

	public static a_2 a(c_2 manager, org.andengine.opengl.c.a.a.a_2 atlas, AssetManager assets, String file, float size, boolean antiAlias, int color)
	{
		String asset = basePath + file;
		try (InputStream in = assets.open(asset))
		{
			// Only one byte is read; AndEngine's factory loads the file as a typeface.
			if (in.read() < 0) throw new IOException("empty");
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException("Font asset not found or empty: " + asset, e);
		}
		return new a_2(manager, size, color);
	}
}
