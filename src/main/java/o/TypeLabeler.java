/*
 * Maps a StreamType to a String label.
 */
package o;

public interface TypeLabeler {
    String label(StreamType streamType);
}
