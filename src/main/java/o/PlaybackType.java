/*
 * Deprecated playback entry subtype with no members beyond BasePlaybackEntry's.
 */
package o;

@Deprecated
public class PlaybackType extends BasePlaybackEntry {
}
