/*
 * Used by the Robolectric tests: controller() clears the threaded flag before building Game,
 * step() advances frames by hand, and idle(), click() and screen() run posted work, press buttons
 * and read the current screen.
 */
package activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: starts activity.Game under Robolectric with the engine thread off, so a test steps
 * the engine's frames itself, and runs what the game posts to the UI thread.
 */
public final class GameHarness
{
	/** One step of Game's 45 Hz FixedStepTimer. */
	public static final long STEP_NANOS = 22_222_223L;

	private GameHarness()
	{
	}

	public static ActivityController<Game> controller()
	{
		// The flag is static, so the tests' @After methods set it back to true.
		org.andengine.b.a_2.threaded = false;
		// The flag must be off before setup() runs the activity's lifecycle.
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
		idle();
		return controller;
	}

	public static Game start()
	{
		return controller().get();
	}

	public static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the given number of engine steps, each moving the clock on and running the UI work posted. */
	public static void step(Game game, int steps)
	{
		for (int i = 0; i < steps; i++)
		{
			// Each step passes 22,222,223 ns, a second divided by 45 and rounded up, so 45 steps
			// cover just over one second.
			game.b.a(STEP_NANOS);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(STEP_NANOS));
		}
	}

	public static void click(Game game, int viewId)
	{
		game.findViewById(viewId).performClick();
		idle();
	}

	public static int screen(Game game)
	{
		return game.currentScreen;
	}
}
