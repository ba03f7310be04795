/*
 * Runnable that mirrors Game.soundOn on the sound button and saves it; it does not flip the flag,
 * so the caller must set soundOn first.
 */
package activity;

import android.widget.ImageButton;

import com.gmail.game.hunter.steel.R;

import storage.PrefsEditor;

/**
 * Shows the sound setting on its button and keeps it for the next start.
 */
class SoundIconTask implements Runnable
{
	private final Game game;
	SoundIconTask(Game game)
	{
		this.game = game;
	}
	public void run()
	{
		((ImageButton) game.findViewById(R.id.button_sound)).setImageResource(game.soundOn ? R.drawable.sound_on : R.drawable.sound_off);
		// commit() writes before returning, so the "isSoundOn" value the next start reads is
		// already stored.
		PrefsEditor editor = game.getPreferences().edit();
		editor.putBoolean("isSoundOn", game.soundOn);
		editor.commit();
	}
}
