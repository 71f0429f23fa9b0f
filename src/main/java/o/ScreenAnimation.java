/*
 * Lists the two screen animation choices: none, or fading out.
 */
package o;

public enum ScreenAnimation {
    NO_ANIMATION,
    FADE_OUT
}
