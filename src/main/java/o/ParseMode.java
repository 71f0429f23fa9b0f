/*
 * Names three parse modes: LENIENT, LEGACY_STRICT and STRICT.
 */
package o;

public enum ParseMode {
    LENIENT,
    LEGACY_STRICT,
    STRICT
}
