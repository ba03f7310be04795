package scenes;

import game.state.GameState;

import org.andengine.b.b.c_2;

public class SpriteUpdateHandler implements c_2 {
    private SceneController scene;
    private GameState state;

    public SpriteUpdateHandler(SceneController scene, GameState state) {
        this.scene = scene;
        this.state = state;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(float pSecondsElapsed) {
        // startGameMode must run before this updates while the HUD is dirty, because the HUD is set
        // only there.
        if (state.isHudDirty()) {
            scene.getHud().update();
        }
    }
}
