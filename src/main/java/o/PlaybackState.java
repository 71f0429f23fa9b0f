/*
 * Playback state type that adds nothing beyond PlaybackStateBase.
 */
package o;

public class PlaybackState extends PlaybackStateBase {
}
