/*
 * Declares encode and decode over long values, plus a transform on a float array.
 */
package app;

public interface LinkChangeCodec {
    long encode(long input);
    long decode(long input);
    void transform(float[] input);
}
