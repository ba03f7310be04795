/*
 * Nine kinds: bullet, enemy, box, damage and five bonus kinds.
 */
package game.entity;

public enum EntityType
{
    BULLET,
    ENEMY,
    BOX,
    BONUS_LIFE,
    BONUS_BULLET_10,
    BONUS_BULLET_20,
    BONUS_SCORE_500,
    BONUS_SCORE_1000,
    DAMAGE
}
