/*
 * The seven enemy kinds that FireProfile.applyPreset maps to stat presets.
 */
package app.weapon;

public enum FireMode {
    NORMAL,
    FAST,
    SLOW,
    STRONG,
    SMALL,
    TWO_SHOTS,
    VERY_STRONG;
}
