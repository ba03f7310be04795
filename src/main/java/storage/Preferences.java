/*
 * Thin wrapper over the app's "game" SharedPreferences file: reads take a default used when the
 * key is absent, and each edit() returns a new PrefsEditor whose changes stay apart until its
 * commit().
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's saved settings and progress, one SharedPreferences file for the whole app.
 */
public class Preferences
{
	private final SharedPreferences prefs;
	public Preferences(Context context)
	{
		// The tests open the same file by this name, so the two names must match.
		prefs = context.getSharedPreferences("game", Context.MODE_PRIVATE);
	}
	public int getInt(String key, int defValue)
	{
		return prefs.getInt(key, defValue);
	}
	public float getFloat(String key, float defValue)
	{
		return prefs.getFloat(key, defValue);
	}
	public boolean getBoolean(String key, boolean defValue)
	{
		return prefs.getBoolean(key, defValue);
	}
	public boolean contains(String key)
	{
		return prefs.contains(key);
	}
	public PrefsEditor edit()
	{
		return new PrefsEditor(prefs.edit());
	}
}
