// Stand-in for the engine's texture manager (obfuscated org.andengine.opengl.c): keeps the loaded textures. Not the real engine.
package org.andengine.opengl.c;

import java.util.concurrent.CopyOnWriteArrayList;

public class d_2
{
	private final CopyOnWriteArrayList<Object> loaded = new CopyOnWriteArrayList<>();

	public void load(Object texture)
	{
		if (!loaded.contains(texture)) loaded.add(texture);
	}
}
