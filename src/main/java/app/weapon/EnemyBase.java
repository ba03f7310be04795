/*
 * Drives an enemy tank across a 20×20 map of 32-pixel tiles. Each frame EnemyUpdateHandler calls
 * update, which draws a random waypoint and steps greedily one neighbouring tile at a time toward
 * it, or toward entity 0 (the primary target) while hunting. It then steers the physics body and
 * rolls random chances to ambush, hunt, recover and shoot. The flags needsReplan, needsStep,
 * hunting and stunned, plus nextTile and the private grid copy, carry state between frames.
 * Subclasses set tuning fields in initialize, and updates only start once spawnBody has attached
 * the handler.
 */
package app.weapon;

import android.os.SystemClock;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.GameBodyType;
import com.badlogic.gdx.physics.box2d.MassData;

import app.entity2.BaseBody;
import app.entity2.BulletBody;
import game.sprite.GameResources;
import game.sprite.ObjectType;
import game.GameWorld;
import shop.Direction;

import java.util.ArrayList;
import java.util.Random;

public abstract class EnemyBase extends BaseBody {
    /**
     * Pixel size of one tile; every pixel-to-tile conversion divides by it, and it is also the
     * alignment tolerance used for aiming and ambushes.
     */
    public static int TILE_SIZE = 32;

    protected float velocityScale;
    protected int shootChance;
    protected int attackChance;
    protected int dodgeChance;
    protected int fleeChance;
    protected int dangerDistance;
    protected int ambushRange = 10;
    protected int shortDelay = 100;
    protected int shootChanceRange = 1000;
    protected int alignedFireOdds;
    /**
     * 子弹初期速度
     */
    protected float bulletSpeed;
    /**
     * 冷却时间
     */
    protected int fireCooldown = 450;
    protected int blockFireDelay = 150;
    protected int extraDelay = 170;
    /**
     * Uptime in ms when the last step was chosen; updateState replans once 500 ms pass without a
     * new step.
     */
    private long lastMoveTime;
    protected long lastFireTime;
    protected FixtureDef fixtureDef;
    protected boolean frozen = false;
    protected boolean stunned = false;
    protected float slowFactor = 0.35f;
    protected int spawnIndex;
    protected float startX, startY;
    protected float health;
    protected final int initialState = 3;
    protected int burstCount = 5;
    // 地图
    protected GameWorld gameWorld;
    /**
     * Shared entity list; index 0 is read as the primary target everywhere, and this enemy and its
     * bullets are appended to it.
     */
    protected ArrayList entities;
    protected org.andengine.d.a.a.d_2 physicsWorld;
    protected org.andengine.b.a.b_2 camera;
    protected GameResources resources;
    protected int attackPower;
    protected int armor, killScore;
    protected float muzzleX, muzzleY;
    /**
     * Waypoint positions in pixels, converted with toTile whenever they are compared with tiles.
     */
    protected ArrayList waypoints;
    protected Random random;

    /**
     * Private copy of the collision grid, indexed [x][y]. loadGrid refreshes it, and while not
     * hunting planStep writes -1 into each tile it leaves, so the walk cannot step back there
     * before the next reload.
     */
    private int[][] grid = new int[20][20];
    /**
     * When true, update reloads the grid and draws a new waypoint before planning.
     */
    private boolean needsReplan = true;
    /**
     * Pixel position of the current waypoint; it is the array object held in waypoints, not a
     * copy.
     */
    private int[] targetWaypoint = new int[2];
    /**
     * When true, planStep chooses the next neighbouring tile.
     */
    private boolean needsStep = true;
    /**
     * Tile the body is heading into; tileOf also returns this array as its fallback.
     */
    private int[] nextTile = new int[2];
    protected final int maxSteps = 500;
    /**
     * Direction changes since the last reset; more than maxTurns, so nine or more, forces a reset
     * while not hunting.
     */
    private int turnCount = 0;
    private final int maxTurns = 8;
    /**
     * Chance per 1000, per frame, that a running hunt is abandoned.
     */
    private int escapeChance = 4;
    protected int level = 1;

    public FireMode enemyType;
    /**
     * While true, planStep aims at the target's tile and tiles of value 2 are always passable.
     */
    private boolean hunting = false;
    protected boolean doubleShot = false;

    protected EnemyUserData userData;
    protected EnemyUpdateHandler updateHandler;

    /**
     * Collects world references and the spawn position, then calls initialize last so the subclass
     * sees all these fields set. Subclass field initializers run only after this constructor
     * returns, so they overwrite any value initialize gave those same fields.
     */
    public EnemyBase(float startX, float startY, GameWorld gameWorld) {
        removed = true;
        this.physicsWorld = gameWorld.getPhysicsWorld();
        this.resources = gameWorld.getResources();
        this.camera = gameWorld.getCamera();
        this.entities = gameWorld.getEntities();
        this.waypoints = gameWorld.getEnemyPositions();
        this.gameWorld = gameWorld;
        this.startX = startX;
        this.startY = startY;
        // enemiesKilled plus enemiesAlive at construction time, later handed to EnemyUserData.
        this.spawnIndex = gameWorld.getLevelStats().getEnemiesKilled() + gameWorld.getLevelStats().getEnemiesAlive();
        updateHandler = new EnemyUpdateHandler(this);
        fixtureDef = org.andengine.d.a.a.c_2.a(1f, 0.0f, 0.5f);
        // Collision filter category bit given to enemy fixtures.
        fixtureDef.filter.categoryBits = 0x0004;
        random = new Random();
        initialize();
    }

    /**
     * Rolls chances per 1000 each frame, chosen by Manhattan tile distance to the primary target;
     * nearer bands raise the ambush and hunt odds. At distance 4, for example, tryRecover(2) runs,
     * then the 4–5 band adds tryAmbush(15), tryStartHunt(5) and tryRecover(9). Beyond 10 tiles any
     * hunt is dropped and a stunned enemy recovers.
     */
    private void updateTactics() {
        int[] targetTile = tileOf((BaseBody) entities.get(0));
        int distance = manhattan(tileOf(this)[0], tileOf(this)[1], targetTile[0], targetTile[1]);
        if (distance <= 10) {

            tryRecover(2);
            if (distance <= 10 && distance > 7) {
                tryAmbush(1);
                tryStartHunt(1);
                tryRecover(3);
            }
            if (distance <= 7 && distance > 5) {
                tryAmbush(4);
                tryStartHunt(3);
                tryRecover(5);
            }
            if (distance <= 5 && distance > 3) {
                tryAmbush(15);
                tryStartHunt(5);
                tryRecover(9);
            }
            if (distance <= 3 && distance > 2) {
                tryAmbush(50);
                tryStartHunt(25);
                tryRecover(11);
            }
            if (distance <= 2) {
                tryStartHunt(100);
                tryAmbush(300);
                tryRecover(30);
            }

        } else {
            if (hunting) {
                resetState();
            }
            if (stunned) {
                recover();
            }
        }
        // Even within range a hunt ends with a 4 in 1000 chance per frame, which also ends a stun.
        if (hunting && randomInt(1000) < escapeChance) {
            resetState();
            hunting = false;
            if (stunned) {
                recover();
            }
        }
        // A stunned enemy turns toward the target with a 70 in 1000 chance per frame.
        if (stunned && randomInt(1000) < 70) {
            faceTarget();
        }
    }

    /**
     * Orients this body to face the primary target, adjusting direction when
     * aligned on an axis.
     */
    private void faceTarget() {
        // A body counts as aligned when within a tile on the other axis.
        int[] targetPos = {(int) ((BaseBody) entities.get(0)).getX(),
                (int) ((BaseBody) entities.get(0)).getY()};
        // The checks run in order and a later match overrides an earlier one; with no match the
        // direction is kept and orientToDirection just reapplies it.
        if (targetPos[0] < getX()
                && Math.abs(targetPos[1] - getY()) < TILE_SIZE) {
            direction = Direction.LEFT;
        }
        if (targetPos[0] > getX()
                && Math.abs(targetPos[1] - getY()) < TILE_SIZE) {
            direction = Direction.RIGHT;
        }
        if (Math.abs(targetPos[0] - getX()) < TILE_SIZE
                && targetPos[1] < getY()) {
            direction = Direction.UP;
        }
        if (Math.abs(targetPos[0] - getX()) < TILE_SIZE
                && targetPos[1] > getY()) {
            direction = Direction.DOWN;
        }
        orientToDirection();
    }

    /**
     * May fire at the primary target when aligned with it on the axis of movement.
     */
    private void fireIfAligned() {
        switch (direction) {
            case UP:
            case DOWN:
                if (Math.abs(getX() - ((BaseBody) entities.get(0)).getX()) < TILE_SIZE) {
                    // Stunned, the odds shrink: alignedFireOdds 100 × 0.35 gives a 1 in 35 roll. The
                    // product must stay at least 1, since randomInt(0) throws.
                    tryAct((int) (stunned ? alignedFireOdds * slowFactor
                            : alignedFireOdds));
                }
                break;
            case LEFT:
            case RIGHT:
                if (Math.abs(getY() - ((BaseBody) entities.get(0)).getY()) < TILE_SIZE) {
                    tryAct((int) (stunned ? alignedFireOdds * slowFactor
                            : alignedFireOdds));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies collision values 0, 1 and 2 and maps any other value to -1; this also wipes the -1
     * marks that planStep left on visited tiles.
     */
    private void loadGrid() {
        for (int ly = 0; ly < 20; ly++) {
            for (int lx = 0; lx < 20; lx++) {
                if (gameWorld.getCollisionGrid()[lx][ly] == 0) {
                    grid[lx][ly] = 0;
                } else if (gameWorld.getCollisionGrid()[lx][ly] == 2) {
                    grid[lx][ly] = 2;
                } else if (gameWorld.getCollisionGrid()[lx][ly] == 1) {
                    grid[lx][ly] = 1;
                } else {
                    grid[lx][ly] = -1;
                }
            }
        }

    }

    /**
     * Requests a new step once the next tile is reached.
     */
    private void checkReachedNextTile() {
        // Reaching nextTile lets planStep choose the following tile on the next frame.
        if (tileOf(this)[0] == nextTile[0] && tileOf(this)[1] == nextTile[1]) {
            needsStep = true;
        }
    }

    /**
     * Requests a new waypoint once current one is reached.
     */
    private void checkReachedWaypoint() {
        // The waypoint is stored in pixels, so it is converted to a tile before the comparison.
        if (tileOf(this)[0] == toTile(targetWaypoint[0], targetWaypoint[1])[0]
                && tileOf(this)[1] == toTile(targetWaypoint[0],
                targetWaypoint[1])[1]) {
            needsReplan = true;
        }
    }

    /**
     * Handles collision flags and stall checks, each ending in resetState or a shot. When isHitBox
     * reports a hit and the enemy is not hunting, it replans with chance (10 - attackChance) in
     * 10, otherwise it fires; attackChance 3 gives a 7 in 10 replan. Wall hits only clear their
     * flags, and any other collision replans unless hunting.
     */
    private void updateState() {
        if (isCollided()) {
            if (isHitBox()) {
                if (randomInt(10) >= attackChance && !hunting) {
                    resetState();
                } else {
                    fireIfReady();
                }
                setCollided(false);
                setHitBox(false);
            } else if (isHitWall()) {
                setCollided(false);
                setHitWall(false);
            } else if (!hunting) {
                resetState();
                setCollided(false);
            } else {
                setCollided(false);
            }
        }
        // Without a new step for 500 ms, the path and waypoint are replanned.
        if (SystemClock.uptimeMillis() - lastMoveTime >= 500L) {
            resetState();
        }
        // Nine or more turns since the last reset replans the route unless hunting.
        if (turnCount > maxTurns && !hunting) {
            resetState();
        }
    }

    /**
     * Forces a new waypoint and step on the next update and ends any hunt; stunned is left as it
     * is.
     */
    private void resetState() {
        needsStep = true;
        needsReplan = true;
        turnCount = 0;
        hunting = false;
    }

    private int manhattan(int x1, int y1, int x2, int y2) {
        int dx = Math.abs(x1 - x2), dy = Math.abs(y1 - y2);
        return dx + dy;
    }

    /**
     * Runs only when a step is requested and the enemy is not stunned. It scores the four
     * neighbours by Manhattan distance to the goal and takes the lowest, breaking ties up, right,
     * down, left. From (5,5) toward (8,5), up, down and left score 4 and right scores 2, so the
     * enemy turns right into (6,5).
     */
    private void planStep(float tx, float ty) {
        if (needsStep && !stunned) {
            // Unmarks the previous target cell in the world; the new one is marked once chosen
            // below.
            gameWorld.unmarkCell(nextTile[0], nextTile[1]);
            int curX = tileOf(this)[0], curY = tileOf(this)[1];
            int goalX, goalY;
            // While hunting, the goal is the target's current tile rather than the waypoint.
            if (hunting) {
                goalX = tileOf((BaseBody) entities.get(0))[0];
                goalY = tileOf((BaseBody) entities.get(0))[1];
            } else {
                goalX = toTile(tx, ty)[0];
                goalY = toTile(tx, ty)[1];
            }
            int upCost = pathCost(curX, curY - 1, goalX, goalY);
            int rightCost = pathCost(curX + 1, curY, goalX, goalY);
            int downCost = pathCost(curX, curY + 1, goalX, goalY);
            int leftCost = pathCost(curX - 1, curY, goalX, goalY);
            int minCost = Math.min(Math.min(upCost, rightCost),
                    Math.min(downCost, leftCost));
            // 99999 is the blocked value from pathCost; when all four neighbours are blocked, the
            // state resets and planning is retried next frame.
            if (minCost == 99999) {
                resetState();
            } else {
                if (minCost == upCost) {
                    nextTile[0] = curX;
                    nextTile[1] = curY - 1;
                    turnTo(Direction.UP);
                } else if (minCost == rightCost) {
                    nextTile[0] = curX + 1;
                    nextTile[1] = curY;
                    turnTo(Direction.RIGHT);
                } else if (minCost == downCost) {
                    nextTile[0] = curX;
                    nextTile[1] = curY + 1;
                    turnTo(Direction.DOWN);
                } else if (minCost == leftCost) {
                    nextTile[0] = curX - 1;
                    nextTile[1] = curY;
                    turnTo(Direction.LEFT);
                }
                // Stepping into a value-2 tile fires ahead with the shorter blockFireDelay
                // cooldown.
                if (grid[nextTile[0]][nextTile[1]] == 2) {
                    tryFire(blockFireDelay);
                }
                // Tiles in row or column 0 are never marked.
                if (!hunting && curX > 0 && curX < 20 && curY > 0
                        && curY < 20) {
                    grid[curX][curY] = -1;
                }
                gameWorld.markCell(nextTile[0], nextTile[1]);
                // Restarts the stall timer that updateState checks.
                lastMoveTime = SystemClock.uptimeMillis();
                needsStep = false;
            }
        }
    }

    /**
     * Takes a facing-dependent point from the sprite, adds a pixel offset and divides by TILE_SIZE
     * with truncation. For UP, a point (100, 60) gives (104/32, 88/32) = (3, 2). Any other
     * direction returns nextTile itself, so a caller that writes to the result changes nextTile.
     */
    private int[] tileOf(BaseBody b) {
        float[] point = new float[2];
        switch (b.getDirection()) {
            case UP:
                point = b.getSprite().e(0, 0);
                break;
            case DOWN:
                point = b.getSprite().e(b.getWidth(), b.getHeight());
                break;
            case LEFT:
                point = b.getSprite().e(b.getWidth(), 0);
                break;
            case RIGHT:
                point = b.getSprite().e(0, b.getHeight());
                break;
            default:
                break;
        }
        float wx = point[0], wy = point[1];
        int[] tile;
        switch (b.getDirection()) {
            case UP:
                tile = new int[]{(int) ((wx + 4) / TILE_SIZE),
                        (int) ((wy + 28) / TILE_SIZE)};
                break;
            case DOWN:
                tile = new int[]{(int) (wx / TILE_SIZE),
                        (int) ((wy + 4) / TILE_SIZE)};
                break;
            case LEFT:
                tile = new int[]{(int) ((wx + 28) / TILE_SIZE),
                        (int) (wy / TILE_SIZE)};
                break;
            case RIGHT:
                tile = new int[]{(int) ((wx + 4) / TILE_SIZE),
                        (int) (wy / TILE_SIZE)};
                break;
            default:
                tile = nextTile;
                break;
        }
        return tile;
    }

    /**
     * Returns the Manhattan distance from the neighbour to the goal, or 99999 when the neighbour
     * is off the 20×20 map, holds 3 in the world grid, or holds 1 or -1 in the private grid.
     */
    private int pathCost(int nx, int ny, int goalX, int goalY) {
        boolean valid = true;
        if (nx >= 20 || ny >= 20 || nx <= -1 || ny <= -1) {
            valid = false;
        } else if (gameWorld.getCollisionGrid()[nx][ny] == 3) {
            valid = false;
        } else if (grid[nx][ny] == 1) {
            valid = false;
        } else if (grid[nx][ny] == -1) {
            valid = false;
        } else {
            // A value-2 tile that the world grid now shows as 0 is treated as open; otherwise it
            // passes while hunting or with attackChance in 10 odds, rolled again on each call.
            if (grid[nx][ny] == 2 && gameWorld.getCollisionGrid()[nx][ny] == 0) {
                grid[nx][ny] = 0;
            }
            // Tiles marked 2 are only passable while hunting or by chance
            boolean passable = hunting;
            if (grid[nx][ny] == 2 && randomInt(10) < attackChance) {
                passable = true;
            }
            if (grid[nx][ny] == 2 && !passable) {
                valid = false;
            }
        }
        return valid ? manhattan(nx, ny, goalX, goalY) : 99999;
    }

    /**
     * Counts a turn only when the direction actually changes, then reorients the body.
     */
    private void turnTo(Direction d) {
        if (direction != d) {
            turnCount++;
        }
        direction = d;
        orientToDirection();
    }

    /**
     * Truncating pixel-to-tile division; (70, 40) gives (2, 1).
     */
    private int[] toTile(float x, float y) {
        return new int[]{(int) (x / TILE_SIZE), (int) (y / TILE_SIZE)};
    }

    /**
     * A chance-in-1000 to freeze when aligned on the facing axis.
     */
    private void tryAmbush(int chance) {
        // With chance in 1000, a free enemy whose target lies within a tile on its facing axis
        // freezes and starts hunting. A stunned enemy whose target is more than a tile off on both
        // axes recovers, whatever the roll.
        int[] targetPos = {(int) ((BaseBody) entities.get(0)).getX(),
                (int) ((BaseBody) entities.get(0)).getY()};
        if (!stunned && randomInt(1000) < chance) {
            switch (direction) {
                case UP:
                case DOWN:
                    if (Math.abs(targetPos[0] - getX()) < TILE_SIZE) {
                        freeze();
                    }
                    break;
                case LEFT:
                case RIGHT:
                    if (Math.abs(targetPos[1] - getY()) < TILE_SIZE) {
                        freeze();
                    }
                    break;
                default:
                    break;
            }
        }
        if (Math.abs(targetPos[0] - getX()) > TILE_SIZE
                && Math.abs(targetPos[1] - getY()) > TILE_SIZE && stunned) {
            recover();
        }
    }

    /**
     * Reloading the grid clears the visited marks so the chase can use any open tile; needsStep
     * makes planStep aim at the target on the next frame.
     */
    private void tryStartHunt(int chance) {
        if (!hunting && randomInt(1000) < chance) {
            loadGrid();
            hunting = true;
            needsStep = true;
        }
    }

    /**
     * Restores the normal mass of 50 from spawnBody, undoing the 8000 set by freeze.
     */
    private void tryRecover(int chance) {
        if (stunned && randomInt(1000) < chance) {
            stunned = false;
            MassData md = new MassData();
            md.mass = 50;
            this.body.setMassData(md);
        }
    }

    public float getHealth() {
        return health;
    }

    protected boolean isHitBox() {
        return sprite.O();
    }

    protected boolean isHitWall() {
        return sprite.P();
    }

    /**
     * Called at the end of the constructor for subclass setup.
     */
    protected abstract void initialize();

    /**
     * Builds the sprite and physics body; enemyType must be set first, since the sprite is chosen
     * from it. Attaching updateHandler starts the per-frame update. The body gets mass 50, the
     * ENEMY type and userData, and the enemy is then appended to entities.
     */
    protected void spawnBody(float scale) {
        // Choose sprite variant based on enemy type
        switch (enemyType) {
            case NORMAL:
                sprite = (org.andengine.c.d.h_2) resources.getEntityFactories().a(ObjectType.ENEMY_NORMAL.getCode());
                break;
            case FAST:
                sprite = (org.andengine.c.d.h_2) resources.getEntityFactories().a(ObjectType.ENEMY_FAST.getCode());
                break;
            case SLOW:
                sprite = (org.andengine.c.d.h_2) resources.getEntityFactories().a(ObjectType.ENEMY_SLOW.getCode());
                break;
            case STRONG:
                sprite = (org.andengine.c.d.h_2) resources.getEntityFactories()
                        .a(ObjectType.ENEMY_STRONG.getCode());
                break;
            case SMALL:
                sprite = (org.andengine.c.d.h_2) resources.getEntityFactories().a(ObjectType.ENEMY_SMALL.getCode());
                break;
            case TWO_SHOTS:
                sprite = (org.andengine.c.d.h_2) resources.getEntityFactories().a(ObjectType.ENEMY_TWO_SHOTS.getCode());
                break;
            case VERY_STRONG:
                sprite = (org.andengine.c.d.h_2) resources.getEntityFactories().a(ObjectType.ENEMY_VERY_STRONG.getCode());
                break;
            default:
                break;
        }
        sprite.d(0.5f * scale);
        sprite.a_(
                startX - (sprite.g() * 0.5f),
                startY - (sprite.h() * 0.5f));
        gameWorld.getGame().attachToScene(updateHandler);
        this.body = org.andengine.d.a.a.c_2.a(physicsWorld,
                sprite, BodyType.DynamicBody, fixtureDef);
        MassData md = new MassData();
        md.mass = 50;
        this.body.setMassData(md);

        physicsWorld.a(new org.andengine.d.a.a.a_2(sprite, body, true,
                false));
        this.body.setFixedRotation(false);
        attachSprite();

        body.setBodyType(GameBodyType.ENEMY);
        userData = new EnemyUserData(this, spawnIndex,
                attackPower, armor);
        this.body.setUserData(userData);
        entities.add(this);
    }

    /**
     * Fires only when cooldownDelay ms have passed since lastFireTime. With 450 and a last shot at
     * 1000 ms, a call at 1400 returns false and one at 1450 fires. The bullet carries this enemy's
     * userData and is added to entities.
     */
    protected boolean tryFire(int cooldownDelay) {
        if (SystemClock.uptimeMillis() - lastFireTime >= cooldownDelay) {
            computeMuzzle();
            BulletBody bullet = new
                    BulletBody(muzzleX,
                    muzzleY,
                    GameBodyType.ENEMY_BULLET,
                    direction, physicsWorld, resources,
                    (short) 8, bulletSpeed);
            bullet.getBody().setUserData(userData);
            entities.add(bullet);
            lastFireTime = SystemClock.uptimeMillis();
            return true;
        } else {
            return false;
        }
    }

    public void setHealth(float health) {
        this.health = health;
    }

    protected void tryAct(int max) {
        int roll = randomInt(max);
        // A 1 in max chance. With doubleShot the shot may be followed by a second one.
        if (roll == 0 && !doubleShot) {
            fireIfReady();
        } else if (roll == 0 && doubleShot) {
            scheduleFire();
        }
    }

    /**
     * max must be positive, since Random.nextInt throws otherwise; the result lies in 0..max-1.
     */
    protected int randomInt(int max) {
        return random.nextInt(max);
    }

    public void setFrozen(boolean state) {
        frozen = state;
    }

    /**
     * A hit enemy stops (as if stunned) and hunts the player.
     */
    public void setMoving(boolean moving) {
        stunned = !moving;
        if (!moving) {
            body.setLinearVelocity(0, 0);
        }
    }

    /**
     * Sets hunting directly; true makes planStep chase the target's tile.
     */
    public void setHit(boolean hit) {
        hunting = hit;
    }

    protected void setHitBox(boolean v) {
        sprite.g(v);
    }

    protected void setHitWall(boolean v) {
        sprite.h(v);
    }

    protected void spawnDefault() {
        spawnBody(1f);
    }

    /**
     * Moves along the facing unit vector scaled by velocityScale, reapplying the body angle each
     * frame through orientToDirection.
     */
    protected void applyVelocity() {
        float[] vector = orientToDirection();
        Vector2 velocity = org.andengine.d.a.a.a.a_2.a(
                vector[0] * velocityScale,
                vector[1] * velocityScale);
        body.setLinearVelocity(velocity);
        org.andengine.d.a.a.a.a_2.a(velocity);
    }

    /**
     * Sets the body angle in radians and the sprite rotation in degrees to match, and returns the
     * unit movement vector with y growing downward, so UP is (0, -1). An unmatched direction
     * returns (0, 0) and leaves the body unchanged.
     */
    protected float[] orientToDirection() {
        float[] vector = new float[2];
        switch (direction) {
            case UP:
                body.setTransform(
                        body.getWorldCenter(),
                        0);
                sprite.c(0);
                vector[0] = 0;
                vector[1] = -1;
                break;
            case DOWN:
                body.setTransform(
                        body.getWorldCenter(),
                        3.141592f);
                sprite.c(180f);
                vector[0] = 0;
                vector[1] = 1;
                break;
            case LEFT:
                body.setTransform(
                        body.getWorldCenter(),
                        4.712388f);
                sprite.c(270f);
                vector[0] = -1;
                vector[1] = 0;
                break;
            case RIGHT:
                body.setTransform(
                        body.getWorldCenter(),
                        1.570796f);
                sprite.c(90f);
                vector[0] = 1;
                vector[1] = 0;
                break;
            default:
                break;
        }
        return vector;
    }

    protected void fireIfReady() {
        tryFire(fireCooldown);
    }

    /**
     * Once the first shot goes out, a 0.1 s timer runs FireTimerCallback, which unregisters itself
     * and fires again with no cooldown.
     */
    protected void scheduleFire() {
        if (tryFire(fireCooldown)) {
            org.andengine.b.b.b.b_2 timedfire = new org.andengine.b.b.b.b_2(0.1f,
                    new FireTimerCallback(this));
            gameWorld.getGame().registerUpdateHandler(timedfire);
        }
    }

    /**
     * Starts from a point taken from the sprite and nudges it per direction: DOWN nets -1.5 in x
     * and -5 in y, LEFT +2 and -2.5, RIGHT -5 and -2, and UP -1 in x.
     */
    protected void computeMuzzle() {
        float[] muzzle = sprite.e(sprite.e() / 2, -12);
        muzzleX = muzzle[0];
        muzzleY = muzzle[1];
        if (direction == Direction.DOWN) {
            muzzleX -= 3;
            muzzleX += 1.5;
            muzzleY -= 5;
        } else if (direction == Direction.LEFT) {
            muzzleX += 2;
            muzzleY -= 3;
            muzzleY += 0.5;
        } else if (direction == Direction.RIGHT) {
            muzzleX -= 5;
            muzzleY -= 2;
        } else if (direction == Direction.UP) {
            muzzleX -= 1;
        }
    }

    /**
     * The order matters: a pending replan refreshes grid and waypoint before planStep reads them,
     * the arrival checks follow the step, and updateState may then reset flags for the next frame.
     * Velocity is skipped while stunned, so a frozen enemy stays put.
     */
    protected void update() {
        if (needsReplan) {
            loadGrid();
            pickWaypoint();
        }
        planStep(targetWaypoint[0], targetWaypoint[1]);
        checkReachedNextTile();
        checkReachedWaypoint();
        updateState();
        if (!stunned) {
            applyVelocity();
        }
        updateTactics();
        fireIfAligned();
        // shootChance 5 with shootChanceRange 1000 gives a 0.5% chance per frame.
        if (randomInt(shootChanceRange) < shootChance) {
            fireIfReady();
        }
    }

    /**
     * Draws waypoints until one lies at least 8 tiles from the next tile.
     */
    protected void pickWaypoint() {
        targetWaypoint = (int[]) waypoints.get(randomInt(waypoints.size()));
        for (int distance = 0; distance < 8; distance = manhattan(nextTile[0], nextTile[1],
                toTile(targetWaypoint[0], targetWaypoint[1])[0],
                toTile(targetWaypoint[0], targetWaypoint[1])[1])) {
            targetWaypoint = (int[]) waypoints.get(randomInt(waypoints.size()));
        }
        needsReplan = false;
    }

    public int getArmor() {
        return armor;
    }

    public int getKillScore() {
        return killScore;
    }

    /**
     * Stops the body, marks it stunned and hunting, and raises its mass to 8000 so it resists
     * being pushed.
     */
    protected void freeze() {
        hunting = true;
        body.setLinearVelocity(0, 0);
        stunned = true;
        MassData md = new MassData();
        md.mass = 8000;
        this.body.setMassData(md);
    }

    protected void recover() {
        // A chance of 1000 always passes, but only while stunned.
        tryRecover(1000);
    }

    public EnemyUpdateHandler getUpdateHandler() {
        return updateHandler;
    }
}
