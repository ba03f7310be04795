/*
 * Tags a body with its role: Player sets PLAYER on its tank, its shots are PLAYER_BULLET, and
 * received bonuses keep their BONUS_ value.
 */
package com.badlogic.gdx.physics.box2d;

/**
 * What a physics body is in the game; the collision handlers and the teardown switch on it.
 */
public enum GameBodyType
{
	PLAYER, PLAYER_BULLET, ENEMY, ENEMY_BULLET, WALL, BOX, BONUS_LIFE, BONUS_BULLET_10, BONUS_BULLET_20,
	BONUS_SCORE_500, BONUS_SCORE_1000, M_ENEMY_PLAYER, M_ENEMY_PLAYER_BULLLET
}
