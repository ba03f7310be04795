/*
 * Drives the Game activity by hand under Robolectric: builds it, then alternates between carrying
 * out one entry of the clicks property and letting time pass, and finally draws the window's decor
 * view into a PNG. run advances real time in 20 ms sleeps while idling the main looper by the same
 * amount, so work the engine thread posts to the UI thread gets handled, and it prints the current
 * screen after every step. act dispatches on the text before the first colon; stick and fire reach
 * into the scene tree through stick(), and their actions are passed to game.a as Runnables.
 */
package activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.gmail.game.hunter.steel.R;

import game.state.GameState;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (see README): creates activity.Game under Robolectric, lets its engine run
 * frames on its own thread, prints which screen is showing and writes a screenshot of the window
 * to target/screenshot.png. -Dclicks=a,b,... acts in turn: a view id name (button_play), map:N
 * for level N's button in the maps grid, back or menu for those keys, stick:X:Y to hold the
 * level's stick (-1 to 1), fire for its fire button, wait:MS to let it run. During a level it
 * also prints the HUD's values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame
{
	/**
	 * Set once in start and read by act, stick and run, which all assume it is already set.
	 */
	private Game game;

	@Test
	public void start() throws Exception
	{
		// setup() runs the activity through creation and resume and makes it visible; the 1500 ms
		// run that follows lets the first screen settle before any action.
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
		game = controller.get();
		run(1500);
		// An unset property splits into one empty entry, and doubled commas leave empty entries
		// between; both are skipped.
		for (String click : System.getProperty("clicks", "").split(","))
		{
			if (click.isEmpty()) continue;
			System.out.println("tap " + click + (act(click) ? "" : " (disabled)"));
			// A wait:MS entry does nothing in act and sets the run length itself, e.g. wait:500
			// runs 500 ms; every other entry is followed by 2000 ms.
			run(click.startsWith("wait:") ? Long.parseLong(click.substring(5)) : 2000);
		}
		File file = new File("target/screenshot.png");
		View window = game.getWindow().getDecorView();
		// The bitmap takes the decor view's current size, so the window must have been laid out by
		// now; a zero width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot " + file.getAbsolutePath());
		// Pausing, stopping and destroying in that order takes the activity down the same way the
		// framework would.
		controller.pause().stop().destroy();
	}

	/** Carries out one tap; false when the view is disabled, as a locked level is, and takes no tap. */
	private boolean act(String click)
	{
		// The action is parts[0] and its arguments follow; a plain view id name has no colon and
		// so falls to default as the whole string.
		String[] parts = click.split(":");
		switch (parts[0])
		{
		case "wait":
			return true;
		case "back":
		case "menu":
			int code = parts[0].equals("back") ? KeyEvent.KEYCODE_BACK : KeyEvent.KEYCODE_MENU;
			game.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
			return true;
		case "stick":
			org.andengine.b.a.a.a.e_2 stick = stick();
			// The coordinates are parsed inside the lambda, so a malformed number or a missing Y
			// fails when the Runnable runs, not here.
			game.a((Runnable) () -> stick.moveKnob(Float.parseFloat(parts[1]), Float.parseFloat(parts[2])));
			return true;
		case "item":
			// The cast only holds while that menu is the root scene's child scene; at any other
			// time it throws ClassCastException.
			org.andengine.c.b.b.a_2 pauseMenu = (org.andengine.c.b.b.a_2) game.getRootScene().getChildScene();
			game.a((Runnable) () -> pauseMenu.clickItem(Integer.parseInt(parts[1])));
			return true;
		case "fire":
			// Takes the first touch area of the scene below the stick, so the order in which touch
			// areas were registered decides which one is clicked.
			org.andengine.c.d.d_2 fire = (org.andengine.c.d.d_2) stick().getChildScene().getTouchAreas().get(0);
			game.a((Runnable) fire::click);
			return true;
		case "map":
			GridView grid = game.findViewById(R.id.grid_view);
			// Level numbers start at 1 and grid positions at 0, so map:3 selects position 2.
			int position = Integer.parseInt(parts[1]) - 1;
			grid.setSelection(position);
			// Idling the main looper lets the grid lay out its rows after setSelection, so the
			// selected row exists as a child view.
			shadowOf(Looper.getMainLooper()).idle();
			// getChildAt takes an index among visible children, so the first visible position is
			// subtracted: position 12 with first visible 10 is child 2.
			return tap(grid.getChildAt(position - grid.getFirstVisiblePosition()).findViewById(R.id.map_button));
		default:
			return tap(game.findViewById(game.getResources().getIdentifier(click, "id", game.getPackageName())));
		}
	}

	/**
	 * isEnabled is checked first, so a disabled view is never clicked; otherwise the result is
	 * whether performClick ran a click listener.
	 */
	private static boolean tap(View view)
	{
		return view.isEnabled() && view.performClick();
	}

	/** The level's analog stick: a child scene below the root scene's level scenes. */
	private org.andengine.b.a.a.a.e_2 stick()
	{
		// Walks down the child scenes from the root until it meets the stick's type, so it only
		// returns while a level with its stick is showing.
		org.andengine.c.b.e_2 scene = game.getRootScene();
		while (!(scene instanceof org.andengine.b.a.a.a.e_2))
			scene = scene.getChildScene();
		return (org.andengine.b.a.a.a.e_2) scene;
	}

	/** Lets the engine thread run for the given time while the UI thread handles what it posts. */
	private void run(long millis) throws InterruptedException
	{
		// Each pass sleeps 20 ms of real time, then moves the looper's clock by the same amount;
		// millis is rounded up to a multiple of 20, e.g. 30 gives two passes.
		for (long t = 0; t < millis; t += 20)
		{
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		System.out.println("screen " + game.getResources().getResourceEntryName(game.currentScreen));
		if (game.currentScreen == R.id.screen_game)
		{
			GameState state = game.getLevelController().getLevelStats();
			// Enemies left is derived as enemies in the level minus those killed, e.g. 10 and 4
			// print 6.
			System.out.println("level " + game.getLevelController().getCurrentLevel() + ": life " + state.getLife() + ", enemies left " + (state.getEnemiesInLevel() - state.getEnemiesKilled()) + ", ammo " + state.getAmmo() + ", score " + state.getScore() + ", entities " + game.getLevelController().getGameWorld().getEntities().size() + ", " + game.getLevelController().getHudState());
		}
	}
}
