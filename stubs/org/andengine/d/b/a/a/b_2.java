// Stand-in for the engine's TMX load exception (obfuscated org.andengine.d.b.a.a.b_2); not the real engine.
package org.andengine.d.b.a.a;

public class b_2 extends Exception
{
	public b_2(String message, Throwable cause)
	{
		super(message, cause);
	}
}
