/*
 * Reports clipping when the value dispatched for the layer is above one, or is exactly one while
 * the layer's level is at least four.
 */
package o;

public final class ClipToBoundsChecker {
    public static final boolean isBoundsClipped(LayerConfig layer) {
        NullChecks.checkNotNull(layer, "");
        NullChecks.checkNotNull(layer, "");
        return (((Integer) LayerConfig.dispatch(new Object[]{layer}, -2024562160, 2024562160, System.identityHashCode(layer))).intValue() == 1 && layer.getLevel() >= 4) || ((Integer) LayerConfig.dispatch(new Object[]{layer}, -2024562160, 2024562160, System.identityHashCode(layer))).intValue() > 1;
    }
}
