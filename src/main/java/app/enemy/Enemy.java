/*
 * A dynamic physics body built from a sprite, with a fixed mass and enemy body type, that can fire
 * bullets; movement comes from EnemyMover. shoot passes a BulletFireTask to the inherited game.
 * When that task runs it calls computeSpawnPoint, which writes spawnX/spawnY from the sprite and
 * the current direction, and then reads those two fields to place the BulletBody. spawnX/spawnY
 * are shared between the two classes and are valid only after computeSpawnPoint.
 */
package app.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.GameBodyType;
import com.badlogic.gdx.physics.box2d.MassData;

import game.GameWorld;
import game.sprite.GameResources;
import game.sprite.ObjectType;
import shop.Direction;

import org.andengine.c.d.h_2;

public class Enemy extends EnemyMover {
    GameWorld context;

    org.andengine.d.a.a.d_2 world;
    GameResources resources;

    float spawnX;
    float spawnY;

    private final int fireDelay = 4;
    private final int fireLimit = 6;

    public Enemy(GameWorld context, String enemyName) {
        super(context);

        this.context = context;

        this.world = context.getPhysicsWorld();
        this.resources = context.getResources();

        // The sprite always comes from the ENEMY_FAST factory code; enemyName is not read anywhere
        // in this constructor.
        this.sprite = (h_2) this.resources.getEntityFactories().a(ObjectType.ENEMY_FAST.getCode());
        this.sprite.d(0.5f);

        FixtureDef fixtureDef = org.andengine.d.a.a.c_2.a(1.0f, 0.0f, 1.0f);
        this.body = org.andengine.d.a.a.c_2.a(this.world, this.sprite, BodyDef.BodyType.DynamicBody, fixtureDef);

        // Setting mass data after the body is built replaces the mass Box2D derived from the
        // fixture with a flat 7000.
        MassData massData = new MassData();
        massData.mass = 7000.0f;
        body.setMassData(massData);

        this.world.a(new org.andengine.d.a.a.a_2(this.sprite, this.body, true, false));

        this.body.setBodyType(GameBodyType.M_ENEMY_PLAYER);
        this.body.setFixedRotation(false);

        attachSprite();
    }

    /**
     * Takes a point from the sprite, then nudges it by facing. DOWN gives x-2.5 and y-6, LEFT
     * gives x+2 and y-3.5, RIGHT gives x-6 and y-2, and UP gives x-1. Any other direction keeps
     * the raw point.
     */
    final void computeSpawnPoint() {
        float[] point = this.sprite.e(this.sprite.e() / 2.0f, -10.0f);
        spawnX = point[0];
        spawnY = point[1];

        if (this.direction == Direction.DOWN) {
            this.spawnX = (this.spawnX - 4.0f) + 1.5f;
            this.spawnY -= 6.0f;
        } else if (this.direction == Direction.LEFT) {
            this.spawnX += 2.0f;
            this.spawnY = (this.spawnY - 4.0f) + 0.5f;
        } else if (this.direction == Direction.RIGHT) {
            this.spawnX -= 6.0f;
            this.spawnY -= 2.0f;
        } else if (this.direction == Direction.UP) {
            this.spawnX -= 1.0f;
        }
    }

    /**
     * Fires nothing directly; the bullet is created when the passed task's run executes.
     */
    public void shoot() {
        game.a(new BulletFireTask(this));
    }
}
