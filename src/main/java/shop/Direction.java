/*
 * The four facings; Player.shoot() nudges the muzzle point differently for each.
 */
package shop;

public enum Direction
{
	UP, DOWN, LEFT, RIGHT
}
