/*
 * Playback entry subtype that adds nothing to BasePlaybackEntry.
 */
package o;

public class PlaybackState extends BasePlaybackEntry {
}
