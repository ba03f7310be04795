/*
 * Starts level 1 from the map grid and plays it through the on-screen controls. The test checks
 * the player's start, turning and moving, one shot that breaks a box, the HUD values and the first
 * enemies. hud() reads the HUD labels by walking the chain of child scenes, and count() counts
 * world entities of a class. Coordinates and counts here are those of map 1.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import activity.Game;
import activity.GameHarness;

import android.widget.GridView;

import app.entity.CounterButton;
import app.entity2.BaseBody;
import app.entity2.BoxBody;
import app.entity2.WallBody;
import app.weapon.EnemyBase;

import com.badlogic.gdx.physics.box2d.GameBodyType;
import com.gmail.game.hunter.steel.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayLevelTest
{
	@After
	public void threaded()
	{
		org.andengine.b.a_2.threaded = true;
	}

	/** The HUD's texts in order: life, enemies left, ammo, score. */
	static List<String> hud(Game game)
	{
		org.andengine.c.b.e_2 stick = game.getRootScene().getChildScene().getChildScene().getChildScene();
		List<String> texts = new ArrayList<>();
		// The walk starts below the fire button and ends at the first scene with no child scene.
		// Each label must have at least two children, since the text is child 1.
		for (org.andengine.c.b.e_2 label = stick.getChildScene().getChildScene().getChildScene(); label != null; label = label.getChildScene())
			texts.add(((org.andengine.c.e.b_2) label.getChildren().get(1)).getText().toString());
		return texts;
	}

	static int count(GameWorld world, Class<?> type)
	{
		int n = 0;
		for (Object entity : world.getEntities())
			if (type.isInstance(entity)) n++;
		return n;
	}

	/** Job 4: a tap on level 1 loads map1, the stick turns and moves the player, a shot spends ammo and breaks the box above, the HUD follows. */
	@Test
	public void playLevel()
	{
		Game game = GameHarness.start();
		GameHarness.click(game, R.id.button_play);
		GridView grid = game.findViewById(R.id.grid_view);
		// The first grid cell is level 1.
		grid.getChildAt(0).findViewById(R.id.map_button).performClick();
		GameHarness.step(game, 2);
		assertEquals(R.id.screen_game, GameHarness.screen(game));
		GameWorld world = game.getLevelController().getGameWorld();
		BaseBody player = world.getPlayer();
		assertEquals(320f, player.getSprite().c_(), 0f);
		assertEquals(544f, player.getSprite().o(), 0f);
		assertEquals(10, count(world, BoxBody.class));
		assertEquals(86, count(world, WallBody.class));
		// Start values: 3 lives, 10 enemies left, 180 ammo, score 0.
		assertEquals(List.of("3", "10", "180", "0"), hud(game));

		org.andengine.b.a.a.a.e_2 stick = (org.andengine.b.a.a.a.e_2) game.getRootScene().getChildScene().getChildScene().getChildScene();
		stick.moveKnob(0f, 1f);
		GameHarness.step(game, 5);
		// Five frames with the knob at (0, 1) turn the player to 180 and raise the o() value above
		// 544.
		assertEquals(180f, player.getSprite().getRotation(), 0f);
		float y = player.getSprite().o();
		assertTrue(y > 544f);
		stick.moveKnob(0f, -1f);
		GameHarness.step(game, 1);
		stick.moveKnob(0f, 0f);
		assertEquals(0f, player.getSprite().getRotation(), 0f);
		// One frame at (0, -1) turns the player back to 0 and lowers the value again.
		assertTrue(player.getSprite().o() < y);

		BaseBody box = null;
		for (Object entity : world.getEntities())
			if (entity instanceof BoxBody && ((BoxBody) entity).getSprite().c_() == 320f && ((BoxBody) entity).getSprite().o() == 320f) box = (BoxBody) entity;
		// If no box matched, box is null and this fails before the shot.
		assertTrue(world.getEntities().contains(box));
		CounterButton fire = (CounterButton) stick.getChildScene();
		((org.andengine.c.d.d_2) fire.getTouchAreas().get(0)).click();
		// Forty-five frames give the bullet time to travel and hit.
		GameHarness.step(game, 45);
		assertEquals(1, game.getGameResources().getShotSound().getPlayCount());
		assertEquals(9, count(world, BoxBody.class));
		assertFalse(world.getEntities().contains(box));
		// No body of type PLAYER_BULLET may remain in the physics world after the hit.
		for (org.andengine.d.a.a.a_2 connector : world.getPhysicsWorld().b())
			assertNotEquals(GameBodyType.PLAYER_BULLET, connector.b().getBodyType());
		// One shot leaves 179 of the 180 rounds.
		assertEquals("179", hud(game).get(2));
		GameHarness.step(game, 60);
		int enemies = count(world, EnemyBase.class);
		// At most 3, level 1's maxEnemiesAlive in LevelDataTest.
		assertTrue(enemies >= 1 && enemies <= 3);
	}
}
