package activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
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
 * to target/screenshot.png. -Dclicks=a,b,... taps views in turn: a view id name (button_play), or
 * map:N for level N's button in the maps grid. During a level it also prints the HUD's values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame
{
	private Game game;

	@Test
	public void start() throws Exception
	{
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
		game = controller.get();
		run(1500);
		for (String click : System.getProperty("clicks", "").split(","))
		{
			if (click.isEmpty()) continue;
			View view;
			if (click.startsWith("map:"))
			{
				GridView grid = game.findViewById(R.id.grid_view);
				int position = Integer.parseInt(click.substring(4)) - 1;
				grid.setSelection(position);
				run(200);
				view = grid.getChildAt(position - grid.getFirstVisiblePosition()).findViewById(R.id.map_button);
			}
			else
			{
				view = game.findViewById(game.getResources().getIdentifier(click, "id", game.getPackageName()));
			}
			// A disabled view, such as a locked level, takes no tap.
			System.out.println("tap " + click + (view.isEnabled() ? "" : " (disabled)"));
			if (view.isEnabled()) view.performClick();
			run(2000);
		}
		File file = new File("target/screenshot.png");
		View window = game.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot " + file.getAbsolutePath());
		controller.pause().stop().destroy();
	}

	/** Lets the engine thread run for the given time while the UI thread handles what it posts. */
	private void run(long millis) throws InterruptedException
	{
		for (long t = 0; t < millis; t += 20)
		{
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		System.out.println("screen " + game.getResources().getResourceEntryName(game.currentScreen));
		if (game.currentScreen == R.id.screen_game)
		{
			GameState state = game.getStateMachine().getLevelStats();
			System.out.println("level " + game.getStateMachine().getCurrentLevel() + ": life " + state.getLife() + ", enemies left " + (state.getTarget() - state.getProgress()) + ", ammo " + state.getAmmo() + ", score " + state.getScore());
		}
	}
}
