/*
 * Public subclass of isPassthroughInput that declares nothing of its own.
 */
package o;

public class PlaybackInfo extends isPassthroughInput {
}
