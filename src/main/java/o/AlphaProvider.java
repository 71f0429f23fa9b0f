/*
 * Exposes the current alpha value of a paint property through one getter.
 */
package o;

public interface AlphaProvider extends PaintProperty {
    int getAlpha();
}
