// Stand-in for the engine's create-scene callback (obfuscated org.andengine.e.c_2); not the real engine.
package org.andengine.e;

public interface c_2
{
	/** Scene created: hands it over. */
	void a(org.andengine.c.b.e_2 scene);
}
