// Stand-in for the engine's sound factory (obfuscated org.andengine.a.c.b_2): the sound file must open from the assets. Not the real engine.
package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

public class b_2
{
	private static String basePath = "";

	/** Sets the asset base path. */
	public static void a(String path) { basePath = path; }

	public static a_2 a(c_2 manager, Context context, String file) throws IOException
	{
		String asset = basePath + file;
		// This only checks that the asset opens; the engine also loads the audio.
		context.getAssets().open(asset).close();
		return new a_2(asset);
	}
}
