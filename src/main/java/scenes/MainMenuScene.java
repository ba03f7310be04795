/*
 * Builds a menu scene of three buttons that share one size and handles their clicks by item id. Id
 * 0 sets the HUD state to GAME_HUD, id 1 ends the game with ExitReason.backKey and starts the
 * current level again, and id 2 shows the maps screen. Any other id returns false, so the click
 * counts as not handled.
 */
package scenes;

import activity.Game;

import android.opengl.GLES20;

import com.gmail.game.hunter.steel.R;

import game.HudState;
import game.LevelController;

import org.andengine.c.b.e_2;

import shop.ExitReason;
import shop.FloatUtils;

import game.sprite.GameResources;

public class MainMenuScene extends org.andengine.c.b.b.a_2 implements org.andengine.c.b.b.b_2 {
    private Game game;
    private e_2 rootScene;
    private GameResources resources;
    private LevelController levelController;

    public MainMenuScene(Game game, e_2 rootScene, org.andengine.b.a.b_2 camera, GameResources resources, LevelController levelController) {
        super(camera);
        this.game = game;
        this.rootScene = rootScene;
        this.resources = resources;
        this.levelController = levelController;
        buildMenu();
    }

    /**
     * The ids matched here are the first constructor argument of each button in buildMenu, so
     * renumbering a button there must be matched in this switch.
     */
    @Override
    public boolean a(org.andengine.c.b.b.a_2 pMenuScene, org.andengine.c.b.b.b.a_2 pMenuItem, float pMenuItemLocalX,
        float pMenuItemLocalY) {
        switch (pMenuItem.b()) {
        case 0:
            rootScene.E();
            a();
        	levelController.setHudState(HudState.GAME_HUD);
            return true;
        case 1:
    		levelController.onGameEnd(ExitReason.backKey);
        	game.startLevel(game.getLevelController().getCurrentLevel());
            // System.gc only suggests a collection; the JVM may ignore it.
            System.gc();
            return true;
        case 2:
            game.showScreen(R.id.screen_maps, false);
            return true;
        default:
            return false;
        }
    }

    public void buildMenu() {
        // Each button's height becomes 17% of getScreenHeight. For example, 800 / 100 * 0.17 = 1.36,
        // so a 100-unit-tall texture is drawn 136 units tall.
        float factor = FloatUtils.round2(resources.getScreenHeight()
            / resources.getResumeButtonTexture().c() * 0.17F);
        // All three buttons take their size from the resume texture, so the restart and exit
        // textures are scaled to match it, whatever their own sizes are.
        float itemWidth = resources.getResumeButtonTexture().b() * factor;
        float itemHeight = resources.getResumeButtonTexture().c() * factor;

        a(org.andengine.c.b.b.a.d_2.e);
        org.andengine.c.b.b.b.b_2 resumeButton = new org.andengine.c.b.b.b.b_2(0, itemWidth, itemHeight,
            resources.getResumeButtonTexture(), game.getVertexBufferObjectManager());
        // Source alpha with one minus source alpha is the usual GL blend for straight-alpha
        // transparency, so each button's transparent pixels show the scene behind.
        resumeButton.a(GLES20.GL_SRC_ALPHA,
            GLES20.GL_ONE_MINUS_SRC_ALPHA);
        a(resumeButton);
        org.andengine.c.b.b.b.b_2 restartButton = new org.andengine.c.b.b.b.b_2(1, itemWidth,
            itemHeight, resources.getRestartButtonTexture(), game
                .getVertexBufferObjectManager());
        restartButton.a(GLES20.GL_SRC_ALPHA,
            GLES20.GL_ONE_MINUS_SRC_ALPHA);
        a(restartButton);
        // This button, with id 2, opens the maps screen but is drawn with the exit texture.
        org.andengine.c.b.b.b.b_2 mapsButton = new org.andengine.c.b.b.b.b_2(2,
            itemWidth, itemHeight, resources.getExitButtonTexture(), game
                .getVertexBufferObjectManager());
        mapsButton.a(GLES20.GL_SRC_ALPHA,
            GLES20.GL_ONE_MINUS_SRC_ALPHA);
        a(mapsButton);
        e();
        d(false);
        // Passes this scene as the org.andengine.c.b.b.b_2 that it implements, whose a method
        // above handles the clicks.
        a((org.andengine.c.b.b.b_2) this);
    }
}
