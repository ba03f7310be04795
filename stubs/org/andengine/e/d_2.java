// Stand-in for the engine's populate-scene callback (obfuscated org.andengine.e.d_2); not the real engine.
package org.andengine.e;

public interface d_2
{
	/** Scene populated. */
	void a();
}
