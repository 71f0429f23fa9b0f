/*
 * Deprecated stream entry subtype with no members beyond BaseStreamEntry's.
 */
package o;

@Deprecated
public class TvPlaybackStream extends BaseStreamEntry {
}
