/*
 * Three values whose names are in lower camel case, so valueOf() needs that exact spelling.
 */
package shop;

/**
 * Why a level ended; only a win counts in full.
 */
public enum ExitReason
{
	backKey, win, gameOver
}
