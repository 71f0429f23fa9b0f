/*
 * Extends LayerDrawableBase and declares no members of its own.
 */
package o;

public interface LayerDrawableSource extends LayerDrawableBase {
}
