// Stand-in for the engine's font manager (obfuscated org.andengine.opengl.a): keeps the loaded fonts. Not the real engine.
package org.andengine.opengl.a;

import java.util.concurrent.CopyOnWriteArrayList;

public class c_2
{
	private final CopyOnWriteArrayList<a_2> loaded = new CopyOnWriteArrayList<>();

	void load(a_2 font)
	{
		if (!loaded.contains(font)) loaded.add(font);
	}
}
