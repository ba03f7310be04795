/*
 * Loads and holds the fonts, textures, sounds and sprite factories that the game reads through
 * getters, plus the score and tier of the last finished level. The constructor reads the display
 * size once, derives scale and fontBaseSize from the width, builds localePrefix and passes "mfx/"
 * and "gfx/" to two static calls; it loads no graphics or sounds. loadResources must then run with
 * a scene: it fills each group of fields in turn and ends with initEntities, which needs the
 * character textures already loaded. Until then the texture, font, sound and factory getters
 * return null.
 */
package game.sprite;

import activity.Game;

import android.graphics.Color;

import com.gmail.game.hunter.steel.R;

import shop.StatFactory;

import java.io.IOException;

import org.andengine.opengl.c.c.f_2;

/**
 * Объект для хранения ресурсов игры
 *
 */
public class GameResources {

    /**
     * Activity passed to the constructor; it supplies the display, string resources and assets,
     * the values from u(), s().h(), t(), v() and w() that the loaders use, and is passed into each
     * image and sound load call.
     */
    private Game game;

    /** префикс пути к локализованным ресурсам **/
    private String localePrefix;

    /** ширина и высота экрана **/
    private int screenHeight, screenWidth;

    /** размер шрифта для основного текста **/
    private int fontBaseSize;

    /** общий масштаб текстур, зависит от ширины экрана **/
    private float scale = 1;
    /**
     * Fixed at 2.0 and never changed in this class; only loadMenuButtons reads it, to size the
     * menu object and place the buttons.
     */
    private float density = 2.0f;

    /** кнопки игры **/

    private f_2 resumeButtonTexture;
    private f_2 restartButtonTexture;
    private f_2 exitButtonTexture;

    private org.andengine.opengl.a.a_2 font;
    private org.andengine.opengl.a.a_2 mediumFont;
    private org.andengine.opengl.a.a_2 largeFont;

    private org.andengine.opengl.c.c.b_2 playerTexture;

    private org.andengine.opengl.c.c.b_2 hudLifeTexture;
    private org.andengine.opengl.c.c.b_2 hudEnemyTexture;
    private org.andengine.opengl.c.c.b_2 hudBulletTexture;
    private org.andengine.opengl.c.c.b_2 hudScoreTexture;


    private org.andengine.a.c.a_2 explosionEnemySound;
    private org.andengine.a.c.a_2 bonusSound;
    private org.andengine.a.c.a_2 shotSound;

    /**
     * текстуры для врагов
     */
    private org.andengine.opengl.c.c.b_2 enemy1Texture;
    private org.andengine.opengl.c.c.b_2 enemy2Texture;
    private org.andengine.opengl.c.c.b_2 enemy3Texture;
    private org.andengine.opengl.c.c.b_2 enemy4Texture;
    private org.andengine.opengl.c.c.b_2 enemy5Texture;
    private org.andengine.opengl.c.c.b_2 enemy6Texture;
    private org.andengine.opengl.c.c.b_2 enemy7Texture;

    private org.andengine.opengl.c.c.b_2 bulletTexture;

    private org.andengine.opengl.c.c.b_2 boxTexture;
    private org.andengine.opengl.c.c.b_2 wallTexture;

    /**
     * Maps each ObjectType code to its SpriteFactory; built by initEntities and null before that.
     */
    private org.andengine.f.a.c.b_2 entityFactories;

    /** Фабрики для спавна игровых сущностей **/
    private SpriteFactory wallFactory;
    private SpriteFactory boxFactory;
    private SpriteFactory enemyNormalFactory;
    private SpriteFactory enemyFastFactory;
    private SpriteFactory enemySlowFactory;
    private SpriteFactory enemyStrongFactory;
    private SpriteFactory bulletFactory;
    private SpriteFactory enemySmallFactory;
    private SpriteFactory enemyTwoShotsFactory;
    private SpriteFactory enemyVeryStrongFactory;

    private org.andengine.opengl.c.c.b_2 controlBaseTexture;
    private org.andengine.opengl.c.c.b_2 controlKnobTexture;

    /**
     * Текстры для эффектов взрывов
     */
    private f_2 explosionTexture;
    private f_2 enemyExplosionTexture;

    private org.andengine.opengl.c.a.a.a_2 backgroundAtlas;
    private org.andengine.opengl.c.c.b_2 backgroundTexture;

    /**
     * Текстуры для кнопки выстрела
     */
    private f_2 shotButtonTexture;
    /**
     * Текстуры для бонусов
     */
    private org.andengine.opengl.c.c.b_2 lifeBonusTexture;
    private org.andengine.opengl.c.c.b_2 bullet10BonusTexture;
    private org.andengine.opengl.c.c.b_2 bullet20BonusTexture;
    private org.andengine.opengl.c.c.b_2 score500BonusTexture;
    private org.andengine.opengl.c.c.b_2 score1000BonusTexture;
    private f_2 lifeAnimation;
    private f_2 bullet10Animation;
    private f_2 bullet20Animation;
    private f_2 score500Animation;
    private f_2 score1000Animation;
    /**
     * Created in the constructor and returned unchanged by getLevelInfoProvider; nothing else in
     * this class calls it.
     */
    private StatFactory levelInfoProvider;

    private f_2 boxExplosionTexture;
    /**
     * Очки, засчитанные последнему завершённому уровню
     */
    private int lastScore;

    /**
     * Ранг последнего завершённого уровня (звёзды + 1)
     */
    private int lastTier;


    /**
     * The screen size must be read before initScale, which branches on screenWidth. Only the
     * display, one string resource and the two static calls below are touched here.
     */
    public GameResources(Game act){


        levelInfoProvider = new StatFactory();
        game = act;

        // Read only here, so getScreenWidth and getScreenHeight keep the display size from
        // construction time.
        this.screenHeight = game.getWindowManager().getDefaultDisplay().getHeight();
        this.screenWidth = game.getWindowManager().getDefaultDisplay().getWidth();

        // If the language string is, say, "en", localePrefix becomes "en/", so the menu buttons
        // load "en/resume.png" and similar; no other image name uses the prefix.
        localePrefix = game.getResources().getString(R.string.language) + "/";

        // fontBaseSize is set only here, so loadFonts depends on this call having run.
        initScale();

        org.andengine.a.c.b_2.a("mfx/");
        org.andengine.opengl.c.a.a.b_2.a("gfx/");
    }

    /**
     * Builds three fonts from the same Days.otf asset, each on its own object sized to the full
     * screen, with a(0, 0, width, height) spanning all of it. Sizes step up from fontBaseSize: at
     * base 22 the fonts are 22, 25 and 27. d() is called on each font right after it is created.
     */
    private void loadFonts() {
        org.andengine.opengl.a.b_2.a("font/");

        org.andengine.opengl.c.a.a.a_2 smallFontAtlas
                = new org.andengine.opengl.c.a.a.a_2(game.u(), screenWidth, screenHeight, org.andengine.opengl.c.f_2.b);
        smallFontAtlas.a(0, 0, screenWidth, screenHeight);
        font = org.andengine.opengl.a.b_2.a(
                game.v(),
                smallFontAtlas,
                game.getAssets(),
                "Days.otf",
                fontBaseSize,
                true,
                Color.WHITE);
        font.d();

        org.andengine.opengl.c.a.a.a_2 mediumFontAtlas
                = new org.andengine.opengl.c.a.a.a_2(game.u(), screenWidth, screenHeight, org.andengine.opengl.c.f_2.b);
        mediumFontAtlas.a(0, 0, screenWidth, screenHeight);
        mediumFont = org.andengine.opengl.a.b_2.a(
                game.v(),
                mediumFontAtlas,
                game.getAssets(),
                "Days.otf",
                fontBaseSize + 3,
                true,
                Color.WHITE);
        mediumFont.d();

        org.andengine.opengl.c.a.a.a_2 largeFontAtlas
                = new org.andengine.opengl.c.a.a.a_2(game.u(), screenWidth, screenHeight, org.andengine.opengl.c.f_2.b);
        largeFontAtlas.a(0, 0, screenWidth, screenHeight);
        // Largest of the three and the only red one; the other two are white.
        largeFont = org.andengine.opengl.a.b_2.a(
                game.v(),
                largeFontAtlas,
                game.getAssets(),
                "Days.otf",
                fontBaseSize + 5,
                true,
                Color.RED);
        largeFont.d();
    }

    /**
     * Every size and offset is multiplied by density and cast to int. With density 2.0 the object
     * is 520 by 1120, a(...) spans 404 by 1120, and the three buttons sit at x 1 and y 326, 520
     * and 714, each 194 below the last.
     */
    private void loadMenuButtons() {
        org.andengine.opengl.c.a.a.a_2 menuAtlas = new org.andengine.opengl.c.a.a.a_2(game.u(), (int)(260*density), (int)(560*density), org.andengine.opengl.c.f_2.f);
        menuAtlas.a(0, 0, (int)(202*density), (int)(560*density));
        resumeButtonTexture = org.andengine.opengl.c.a.a.b_2.a(
                menuAtlas, game, localePrefix + "resume.png", 1, (int)(163*density), 1, 2);

        restartButtonTexture = org.andengine.opengl.c.a.a.b_2.a(
                menuAtlas, game, localePrefix + "restart.png", 1, (int)(260*density), 1, 2);

        exitButtonTexture = org.andengine.opengl.c.a.a.b_2.a(
                menuAtlas, game, localePrefix + "exit.png", 1, (int)(357*density), 1, 2);
        menuAtlas.f();
    }

    /**
     * Packs the player, seven enemies, the wall, the box and the bullet into one 323 by 140 object
     * at fixed pixel offsets, then calls f() on it. Columns start at x 1, 44, 90, 157, 223 and
     * 269, with a top row at y 1 and a lower row at y 64 to 68. The offsets are not multiplied by
     * density or scale.
     */
    private void loadCharacterTextures() {
        org.andengine.opengl.c.a.a.a_2 characterAtlas = new org.andengine.opengl.c.a.a.a_2(game.s().h(), 323, 140, org.andengine.opengl.c.f_2.b);
        characterAtlas.a(0, 0, 323, 140);
        playerTexture = org.andengine.opengl.c.a.a.b_2.a(characterAtlas, game, "player.png", 1, 1);
        enemy1Texture = org.andengine.opengl.c.a.a.b_2.a(characterAtlas, game, "enemy1.png", 1, 64);
        enemy2Texture = org.andengine.opengl.c.a.a.b_2.a(characterAtlas, game, "enemy2.png", 44, 1);
        enemy3Texture = org.andengine.opengl.c.a.a.b_2.a(characterAtlas, game, "enemy3.png", 44, 64);
        enemy4Texture = org.andengine.opengl.c.a.a.b_2.a(characterAtlas, game, "enemy4.png", 90, 1);
        wallTexture = org.andengine.opengl.c.a.a.b_2.a(characterAtlas, game, "wall.png", 90, 66);
        boxTexture = org.andengine.opengl.c.a.a.b_2.a(characterAtlas, game, "box.png", 157, 1);
        bulletTexture = org.andengine.opengl.c.a.a.b_2.a(characterAtlas, game, "bullet.png", 157, 68);

        enemy5Texture = org.andengine.opengl.c.a.a.b_2.a(characterAtlas, game, "enemy5.png", 223, 1);
        enemy6Texture = org.andengine.opengl.c.a.a.b_2.a(characterAtlas, game, "enemy6.png", 223, 66);
        enemy7Texture = org.andengine.opengl.c.a.a.b_2.a(characterAtlas, game, "enemy7.png", 269, 1);

        characterAtlas.f();

        // A separate 64 by 64 object holding only background2.png at 0, 0; unlike the other
        // objects it is kept in a field and returned by getBackgroundAtlas.
        backgroundAtlas = new org.andengine.opengl.c.a.a.a_2(game.s().h(), 64, 64, org.andengine.opengl.c.f_2.i);
        backgroundAtlas.a(0, 0, 64, 64);
        backgroundTexture = org.andengine.opengl.c.a.a.b_2.a(backgroundAtlas, game, "background2.png", 0, 0);
        backgroundAtlas.f();
    }

    /**
     * The base at y 1, the knob at y 130 and the shot button at y 196 share one 260 by 330 object;
     * only the shot button call passes the extra pair 2, 1, and its result is stored as f_2 rather
     * than b_2.
     */
    private void loadControlTextures() {
        org.andengine.opengl.c.a.a.a_2 controlAtlas = new org.andengine.opengl.c.a.a.a_2(game.u(), 260, 330, org.andengine.opengl.c.f_2.f);
        controlAtlas.a(0, 0, 260, 330);
        controlBaseTexture = org.andengine.opengl.c.a.a.b_2.a(controlAtlas, game, "onscreen_control_base.png", 1, 1);
        controlKnobTexture = org.andengine.opengl.c.a.a.b_2.a(controlAtlas, game, "onscreen_control_knob.png", 1, 130);
        shotButtonTexture = org.andengine.opengl.c.a.a.b_2.a(controlAtlas, game, "shot_button.png", 1, 196, 2, 1);
        controlAtlas.f();
    }

    /**
     * Five images stacked 64 pixels apart at y 0, 64, 128, 192 and 256, so five slots of 64 fill
     * the 320 height exactly. The offsets are fixed pixels, unlike the menu buttons.
     */
    private void loadBonusTextures() {
        org.andengine.opengl.c.a.a.a_2 bonusAtlas = new org.andengine.opengl.c.a.a.a_2(game.u(), 64, 320, org.andengine.opengl.c.f_2.b);
        bonusAtlas.a(0, 0, 64, 320);
        bullet10BonusTexture = org.andengine.opengl.c.a.a.b_2.a(bonusAtlas, game, "bonuses/bullet_10.png", 0, 0);
        bullet20BonusTexture = org.andengine.opengl.c.a.a.b_2.a(bonusAtlas, game, "bonuses/bullet_20.png", 0, 64);
        lifeBonusTexture = org.andengine.opengl.c.a.a.b_2.a(bonusAtlas, game, "bonuses/life.png", 0, 128);
        score500BonusTexture = org.andengine.opengl.c.a.a.b_2.a(bonusAtlas, game, "bonuses/score_500.png", 0, 192);
        score1000BonusTexture = org.andengine.opengl.c.a.a.b_2.a(bonusAtlas, game, "bonuses/score_1000.png", 0, 256);
        bonusAtlas.f();
    }
    /**
     * Same layout as loadBonusTextures but with 192 pixel steps, and 5 times 192 = 960 fills the
     * height. The order differs, with life first and bullet10 fourth here against bullet10 first
     * and life third there, so a slot in one object does not match the same slot in the other.
     */
    private void loadBonusAnimations() {
        org.andengine.opengl.c.a.a.a_2 bonusAnimationAtlas = new org.andengine.opengl.c.a.a.a_2(game.u(), 192, 960, org.andengine.opengl.c.f_2.b);
        bonusAnimationAtlas.a(0, 0, 192, 960);
        lifeAnimation = org.andengine.opengl.c.a.a.b_2.a(bonusAnimationAtlas, game, "bonuses/life_animation.png", 0, 0, 3, 3);
        score500Animation = org.andengine.opengl.c.a.a.b_2.a(bonusAnimationAtlas, game, "bonuses/score_500_animation.png", 0, 192, 3, 3);
        score1000Animation = org.andengine.opengl.c.a.a.b_2.a(bonusAnimationAtlas, game, "bonuses/score_1000_animation.png", 0, 384, 3, 3);
        bullet10Animation = org.andengine.opengl.c.a.a.b_2.a(bonusAnimationAtlas, game, "bonuses/bullet_10_animation.png", 0, 576, 3, 3);
        bullet20Animation = org.andengine.opengl.c.a.a.b_2.a(bonusAnimationAtlas, game, "bonuses/bullet_20_animation.png", 0, 768, 3, 3);
        bonusAnimationAtlas.f();
    }

    /**
     * Three images in a 256 by 704 object at y 0, 192 and 512, each with its own trailing pair (3,
     * 3; 4, 5; 4, 3). Moving an offset means checking the image heights against the next offset
     * and against 704.
     */
    private void loadExplosionTextures() {
        org.andengine.opengl.c.a.a.a_2 explosionAtlas = new org.andengine.opengl.c.a.a.a_2(game.u(), 256, 704, org.andengine.opengl.c.f_2.b);
        explosionAtlas.a(0, 0, 256, 704);
        explosionTexture = org.andengine.opengl.c.a.a.b_2.a(explosionAtlas, game, "explosion.png", 0, 0, 3, 3);
        enemyExplosionTexture = org.andengine.opengl.c.a.a.b_2.a(explosionAtlas, game, "explosion_enemy.png", 0, 192, 4, 5);
        boxExplosionTexture=org.andengine.opengl.c.a.a.b_2.a(explosionAtlas, game, "explosion_box.png", 0, 512, 4, 3);
        explosionAtlas.f();
    }

    /**
     * Four HUD icons at y 0, 64, 128 and 192 in a 64 by 320 object, the same size as the bonus
     * object.
     */
    private void loadHudTextures() {
        org.andengine.opengl.c.a.a.a_2 hudAtlas = new org.andengine.opengl.c.a.a.a_2(game.u(), 64, 320, org.andengine.opengl.c.f_2.b);
        hudAtlas.a(0, 0, 64, 320);
        hudLifeTexture = org.andengine.opengl.c.a.a.b_2.a(hudAtlas, game, "HUD/life.png", 0, 0);
        hudEnemyTexture = org.andengine.opengl.c.a.a.b_2.a(hudAtlas, game, "HUD/enemy.png", 0, 64);
        hudBulletTexture = org.andengine.opengl.c.a.a.b_2.a(hudAtlas, game, "HUD/bullet.png", 0, 128);
        hudScoreTexture = org.andengine.opengl.c.a.a.b_2.a(hudAtlas, game, "HUD/score.png", 0, 192);
        hudAtlas.f();
    }

    /**
     * The only loader that declares IOException. If one sound fails, the sound fields after it
     * stay null, and loadResources catches the exception and skips initEntities.
     */
    private void loadSounds() throws IOException {
        explosionEnemySound = org.andengine.a.c.b_2.a(game.w(), game, "explosionEnemy.ogg");
        bonusSound = org.andengine.a.c.b_2.a(game.w(), game, "bonus.ogg");
        shotSound = org.andengine.a.c.b_2.a(game.w(), game, "shot.ogg");
    }

    /**
     * Picks scale and fontBaseSize from the width bracket that holds screenWidth. The branches
     * cover every int: any width up to 423, including zero and negatives, gets scale 1 and size
     * 16. Example: width 720 fails the first three tests and matches 640 < 720 <= 854, giving
     * scale 1.4 and fontBaseSize 22; width 1080 gives 2 and 38. Height plays no part.
     */
    private void initScale(){
        if(screenWidth<=423){
            scale = 1;
            fontBaseSize = 16;
        }
        else if (screenWidth<=480 && screenWidth>423){
            scale = 1.1f;
            fontBaseSize = 18;
        }
        else if (screenWidth<=640 && screenWidth>480){
            scale = 1.3f;
            fontBaseSize = 22;
        }
        else if(screenWidth<=854 && screenWidth>640){
            scale = 1.4f;
            fontBaseSize = 22;
        }
        else if(screenWidth<=960 && screenWidth>854){
            scale = 1.55f;
            fontBaseSize = 28;
        }
        else if(screenWidth<=1024 && screenWidth>960){
            scale = 1.6f;
            fontBaseSize = 28;
        }
        else if(screenWidth<=1280 && screenWidth>1024){
            scale = 2f;
            fontBaseSize = 38;
        } else if(screenWidth>1280){
            scale = 2.6f;
            fontBaseSize = 50;
        }
    }

    public f_2 getScore500Animation() {
        return score500Animation;
    }

    public f_2 getScore1000Animation() {
        return score1000Animation;
    }

    public f_2 getBullet10Animation() {
        return bullet10Animation;
    }

    public f_2 getBullet20Animation() {
        return bullet20Animation;
    }

    public f_2 getResumeButtonTexture() {
        return resumeButtonTexture;
    }

    public f_2 getRestartButtonTexture() {
        return restartButtonTexture;
    }

    public f_2 getExitButtonTexture() {
        return exitButtonTexture;
    }

    public Game getGame() {
        return game;
    }

    public org.andengine.opengl.a.a_2 getMediumFont() {
        return mediumFont;
    }

    public org.andengine.a.c.a_2 getShotSound() {
        return shotSound;
    }

    public org.andengine.a.c.a_2 getBonusSound() {
        return bonusSound;
    }

    public org.andengine.opengl.a.a_2 getLargeFont() {
        return largeFont;
    }

    public f_2 getBoxExplosionTexture() {
        return boxExplosionTexture;
    }

    public org.andengine.opengl.c.a.a.a_2 getBackgroundAtlas() {
        return backgroundAtlas;
    }

    /**
     * Set once by initScale from the width at construction time; no loader in this class
     * multiplies by it.
     */
    public float getScale() {
        return scale;
    }

    /**
     * Stored as given, with no range check. setLastTier does the same.
     */
    public void setLastScore(int lastScore){
        this.lastScore=lastScore;
    }

    /**
     * The order is required: initEntities comes last because each SpriteFactory throws
     * IllegalArgumentException on a null texture, and its textures come only from
     * loadCharacterTextures. Only IOException, declared by loadSounds alone, is caught and
     * printed. In that case initEntities is skipped, entityFactories stays null and the caller
     * gets no signal. Any other exception propagates, leaving the fields loaded so far set.
     */
    public void loadResources(org.andengine.c.b.e_2 scene) {
        try {
            loadFonts();
            loadMenuButtons();
            loadCharacterTextures();
            loadControlTextures();
            loadBonusTextures();
            loadBonusAnimations();
            loadExplosionTextures();
            loadHudTextures();
            loadSounds();
            initEntities(scene);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    public int getScreenWidth() {
        return screenWidth;
    }

    public void setLastTier(int lastTier) {
        this.lastTier = lastTier;
    }

    /**
     * Builds one SpriteFactory for each ObjectType, all using game.t() and the given scene. The
     * wall and box pass true as solid and the rest pass false. The last argument is 120 for walls,
     * 50 for boxes, 10 for bullets, 5 for normal enemies, 3 for slow ones and 0 for the other
     * five, and SpriteFactory passes only positive counts on to a(count). Calling this again
     * replaces every factory and the map.
     */
    public void initEntities(org.andengine.c.b.e_2 scene){
        wallFactory = new SpriteFactory(
                wallTexture, game.t(),
                scene,
                true,
                120);
        boxFactory = new SpriteFactory(
                boxTexture,
                game.t(),
                scene,
                true,
                50);
        enemyNormalFactory = new SpriteFactory(
                enemy1Texture,
                game.t(),
                scene,
                false,
                5);
        enemyFastFactory = new SpriteFactory(
                enemy2Texture,
                game.t(),
                scene,
                false,
                0);
        enemySlowFactory = new SpriteFactory(
                enemy3Texture,
                game.t(),
                scene,
                false,
                3);
        enemyStrongFactory = new SpriteFactory(
                enemy4Texture,
                game.t(),
                scene,
                false,
                0);
        bulletFactory = new SpriteFactory(
                bulletTexture,
                game.t(),
                scene,
                false,
                10);

        enemySmallFactory = new SpriteFactory(
                enemy5Texture,
                game.t(),
                scene,
                false,
                0);
        enemyTwoShotsFactory = new SpriteFactory(
                enemy6Texture,
                game.t(),
                scene,
                false,
                0);
        enemyVeryStrongFactory = new SpriteFactory(
                enemy7Texture,
                game.t(),
                scene,
                false,
                0);

        // Keys are the ObjectType codes 0 to 9, one per type, so looking up a code returns the
        // matching factory whatever the insertion order.
        entityFactories = new org.andengine.f.a.c.b_2();
        entityFactories.a(ObjectType.WALL.getCode(), wallFactory);
        entityFactories.a(ObjectType.BOX.getCode(), boxFactory);
        entityFactories.a(ObjectType.ENEMY_NORMAL.getCode(), enemyNormalFactory);
        entityFactories.a(ObjectType.BULLET.getCode(), bulletFactory);
        entityFactories.a(ObjectType.ENEMY_FAST.getCode(), enemyFastFactory);
        entityFactories.a(ObjectType.ENEMY_SLOW.getCode(), enemySlowFactory);
        entityFactories.a(ObjectType.ENEMY_STRONG.getCode(), enemyStrongFactory);
        entityFactories.a(ObjectType.ENEMY_SMALL.getCode(), enemySmallFactory);
        entityFactories.a(ObjectType.ENEMY_TWO_SHOTS.getCode(), enemyTwoShotsFactory);
        entityFactories.a(ObjectType.ENEMY_VERY_STRONG.getCode(), enemyVeryStrongFactory);

    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public StatFactory getLevelInfoProvider() {
        return levelInfoProvider;
    }

    public org.andengine.opengl.a.a_2 getFont() {
        return font;
    }

    /**
     * Zero until setLastScore is called; this class never sets it itself.
     */
    public int getLastScore() {
        return lastScore;
    }

    /**
     * Zero until setLastTier is called; like lastScore, it is only stored and returned here.
     */
    public int getLastTier() {
        return lastTier;
    }

    public org.andengine.opengl.c.c.b_2 getPlayerTexture() {
        return playerTexture;
    }

    public f_2 getShotButtonTexture() {
        return shotButtonTexture;
    }

    public org.andengine.opengl.c.c.b_2 getControlBaseTexture() {
        return controlBaseTexture;
    }

    public org.andengine.opengl.c.c.b_2 getControlKnobTexture() {
        return controlKnobTexture;
    }

    public f_2 getEnemyExplosionTexture() {
        return enemyExplosionTexture;
    }

    public f_2 getExplosionTexture() {
        return explosionTexture;
    }

    public org.andengine.opengl.c.c.b_2 getHudLifeTexture() {
        return hudLifeTexture;
    }

    public org.andengine.opengl.c.c.b_2 getHudEnemyTexture() {
        return hudEnemyTexture;
    }

    public org.andengine.opengl.c.c.b_2 getHudBulletTexture() {
        return hudBulletTexture;
    }

    public org.andengine.opengl.c.c.b_2 getHudScoreTexture() {
        return hudScoreTexture;
    }

    public org.andengine.a.c.a_2 getExplosionEnemySound() {
        return explosionEnemySound;
    }

    public org.andengine.opengl.c.c.b_2 getBackgroundTexture() {
        return backgroundTexture;
    }

    /**
     * Null until initEntities runs, which includes the case where loadResources stopped on a sound
     * failure.
     */
    public org.andengine.f.a.c.b_2 getEntityFactories() {
        return entityFactories;
    }

    public org.andengine.opengl.c.c.b_2 getLifeBonusTexture() {
        return lifeBonusTexture;
    }

    public org.andengine.opengl.c.c.b_2 getBullet10BonusTexture() {
        return bullet10BonusTexture;
    }

    public org.andengine.opengl.c.c.b_2 getBullet20BonusTexture() {
        return bullet20BonusTexture;
    }

    public org.andengine.opengl.c.c.b_2 getScore500BonusTexture() {
        return score500BonusTexture;
    }

    public org.andengine.opengl.c.c.b_2 getScore1000BonusTexture() {
        return score1000BonusTexture;
    }

    public f_2 getLifeAnimation() {
        return lifeAnimation;
    }

}
