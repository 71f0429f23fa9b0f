/*
 * EncodedChunk that also reports its size as an int.
 */
package o;

public interface SizedChunk extends EncodedChunk {
    int size();
}
