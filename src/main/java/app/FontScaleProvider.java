/*
 * Supplies the current font scale and converts sizes to and from packed longs.
 */
package app;

public interface FontScaleProvider {
    float getScale();

    float unpackSize(long packedSize);

    long packSize(float size);
}
