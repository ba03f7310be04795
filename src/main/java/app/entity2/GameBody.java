/*
 * Creates a static bonus pickup. Its texture is chosen from the body type, it is scaled by 0.45,
 * and it is centred inside a 32-unit cell whose corner is (x, y). Only the five bonus types are
 * accepted. Any other type makes selectTexture throw IllegalArgumentException while the sprite's
 * constructor arguments are being evaluated, so nothing is built.
 */
package app.entity2;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.GameBodyType;

import game.sprite.GameResources;

import org.andengine.c.d.h_2;

public class GameBody extends BaseBody {
	private final int size = 32;
	private final float scale = 0.45f;
	private float x, y;
	private GameBodyType bodyType;
	private float width;
	private float height;
	
    public GameBody(float x, float y, org.andengine.opengl.d.e_2 vbo, org.andengine.d.a.a.d_2 physicsWorld, GameBodyType bodyType, GameResources gameResources){
    	this.bodyType = bodyType;
    	// this.x and this.y are still 0 here. The real position is applied after centerAt has used
    	// the measured width and height.
    	sprite = new h_2(this.x, this.y, selectTexture(bodyType, gameResources), vbo);
		sprite.b(true);
		sprite.c(true);
		sprite.d(scale);
		width = sprite.f();
		height = sprite.e();
		centerAt(x, y);
		sprite.a_(this.x, this.y);
		FixtureDef fix = org.andengine.d.a.a.c_2.a(0f, 0f, 0f);
		// Mask 5 sets bits 0x1 and 0x4, so in Box2D this fixture can only collide with fixtures
		// whose category has one of those bits.
		fix.filter.maskBits = 5;
		
		body = org.andengine.d.a.a.c_2.a(physicsWorld, sprite, BodyType.StaticBody, fix);
    	body.setAwake(true);
		physicsWorld.a(new org.andengine.d.a.a.a_2(sprite, body, false, false));

		body.setBodyType(bodyType);
                
        attachSprite();
	}
	
	private org.andengine.opengl.c.c.b_2 selectTexture(GameBodyType bodyType, GameResources gameResources) {
		switch (bodyType) {
		case BONUS_LIFE: return gameResources.getLifeBonusTexture();
		case BONUS_BULLET_10: return gameResources.getBullet10BonusTexture();
		case BONUS_BULLET_20: return gameResources.getBullet20BonusTexture();
		case BONUS_SCORE_500: return gameResources.getScore500BonusTexture();
		case BONUS_SCORE_1000: return gameResources.getScore1000BonusTexture();
		default: throw new IllegalArgumentException("Wrong body type");	
		}
	}

	private void centerAt(final float x, final float y) {
		// size/2 is integer division, exactly 16. For example, a 20-wide sprite given x = 64 gets
		// 64 + 16 - 10 = 70, which centres it in the cell.
		this.x = x + size/2 - width/2;
		this.y = y + size/2 - height/2;		
	}
}
