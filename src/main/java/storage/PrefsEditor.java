/*
 * Forwards puts to one SharedPreferences.Editor; the constructor is package-private, so only
 * Preferences.edit() makes one.
 */
package storage;

import android.content.SharedPreferences;

/**
 * Collects changes to Preferences; nothing is saved until commit().
 */
public class PrefsEditor
{
	private final SharedPreferences.Editor editor;
	PrefsEditor(SharedPreferences.Editor editor)
	{
		this.editor = editor;
	}
	public void putInt(String key, int value)
	{
		editor.putInt(key, value);
	}
	public void putFloat(String key, float value)
	{
		editor.putFloat(key, value);
	}
	public void putBoolean(String key, boolean value)
	{
		editor.putBoolean(key, value);
	}
	public void commit()
	{
		// The write happens synchronously, and its boolean result is not passed on.
		editor.commit();
	}
}
