// Stand-in for the engine's entity modifier listener (obfuscated org.andengine.c.a.e_2); not the real engine.
package org.andengine.c.a;

public interface e_2
{
	/** Started. */
	void b(org.andengine.f.i.e_2 modifier, org.andengine.c.c_2 item);

	/** Finished. */
	void a(org.andengine.f.i.e_2 modifier, org.andengine.c.c_2 item);
}
