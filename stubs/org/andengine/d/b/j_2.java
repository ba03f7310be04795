// Stand-in for the engine's TMX properties (obfuscated org.andengine.d.b.j_2); not the real engine.
package org.andengine.d.b;

import java.util.LinkedHashMap;

public class j_2
{
	private final LinkedHashMap<String, String> properties = new LinkedHashMap<>();

	void put(String name, String value) { properties.put(name, value); }

	/** Whether a property with this name and value exists. */
	public boolean a(String name, String value) { return value != null && value.equals(properties.get(name)); }

	public boolean isEmpty() { return properties.isEmpty(); }
}
