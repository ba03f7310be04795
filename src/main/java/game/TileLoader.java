/*
 * Sorts each tile of a loaded tiled map by its properties and records the result on the owning
 * GameWorld. Box and wall tiles add their c()/d() pair to a spawn list. Player and boss tiles set
 * the start or boss coordinates. Respawn tiles feed the enemy list or the host and guest lists,
 * depending on isMultiplayerMap. Most branches also write a code into collisionGrid at [b()][a()].
 */
package game;

import org.andengine.d.b.j_2;
import org.andengine.d.b.l;
import org.andengine.d.b.o;

class TileLoader implements org.andengine.d.b.d_2 {
    final GameWorld owner;

    TileLoader(GameWorld gameWorld) {
        owner = gameWorld;
    }

    // Grid cell values: 0 = free, 1 = wall, 2 = box
    @Override
    public void a(o tiledMap, org.andengine.d.b.a_2 layer, l tile, j_2 properties) {
        // Properties are tested in this fixed order, so a tile marked both box and wall counts
        // only as a box.
        if (properties.a("box", "true")) {
            Integer[] integers = {tile.c(), tile.d()};
            owner.boxSpawns.add(integers);
            owner.collisionGrid[tile.b()][tile.a()] = 2;
        } else if (properties.a("wall", "true")) {
            Integer[] integers = {tile.c(), tile.d()};
            owner.wallSpawns.add(integers);
            owner.collisionGrid[tile.b()][tile.a()] = 1;
        } else if (properties.a("player", "true")) {
            owner.startX = tile.c();
            owner.startY = tile.d();
            owner.collisionGrid[tile.b()][tile.a()] = 0;
        } else if (properties.a("boss", "true")) {
            owner.bossX = tile.c();
            owner.bossY = tile.d();
            owner.collisionGrid[tile.b()][tile.a()] = 0;
        } else if (properties.a("empty", "true")) {
            owner.collisionGrid[tile.b()][tile.a()] = 0;
        } else if (properties.a("respawn", "true")) {
            int[] spawn = {tile.c(), tile.d()};

            // On a multiplayer map a respawn tile leaves its collisionGrid cell unwritten, and
            // respawn2 tiles are ignored on other maps.
            if (!owner.isMultiplayerMap) {
                owner.enemySpawnData.add(spawn);
                owner.collisionGrid[tile.b()][tile.a()] = 0;
            } else {
                owner.hostSpawnData.add(spawn);
            }
        } else if (properties.a("respawn2", "true")) {
            int[] spawn = {tile.c(), tile.d()};

            if (owner.isMultiplayerMap) {
                owner.guestSpawnData.add(spawn);
            }
        }
    }
}
