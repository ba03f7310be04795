// Stand-in for the engine's create-resources callback (obfuscated org.andengine.e.b_2); not the real engine.
package org.andengine.e;

public interface b_2
{
	/** Resources created. */
	void a();
}
