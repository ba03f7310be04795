// Stand-in for the engine's bitmap region factory (obfuscated org.andengine.opengl.c.a.a.b_2): regions take their size from the asset image. Not the real engine.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class b_2
{
	private static String basePath = "";

	/** Sets the asset base path. */
	public static void a(String path) { basePath = path; }

	/** A region from the asset image at (x, y) in the atlas. */
	public static org.andengine.opengl.c.c.b_2 a(a_2 atlas, Context context, String path, int x, int y)
	{
		int[] size = size(context, path);
		// Only the bounds are checked; AndEngine's factory also adds the image to the atlas as a
		// source, uploaded when the atlas loads.
		atlas.check(x, y, size[0], size[1], basePath + path);
		return new org.andengine.opengl.c.c.b_2(atlas, x, y, size[0], size[1]);
	}

	/** A tiled region of cols x rows from the asset image at (x, y) in the atlas. */
	public static org.andengine.opengl.c.c.f_2 a(a_2 atlas, Context context, String path, int x, int y, int cols, int rows)
	{
		int[] size = size(context, path);
		atlas.check(x, y, size[0], size[1], basePath + path);
		return new org.andengine.opengl.c.c.f_2(atlas, x, y, size[0], size[1], cols, rows);
	}

	private static int[] size(Context context, String path)
	{
		String asset = basePath + path;
		try (InputStream in = context.getAssets().open(asset))
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(in, null, options);
			if (options.outWidth > 0 && options.outHeight > 0) return new int[] { options.outWidth, options.outHeight };
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException("Failed loading asset: " + asset, e);
		}
		throw new IllegalArgumentException("Not an image: " + asset);
	}
}
