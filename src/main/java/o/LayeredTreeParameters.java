/*
 * Splits a totalHeight into equal layers and derives per-layer parameters and an identifier from
 * that split. A fixed table holds 32 presets keyed 1 to 32. The constructor checks the shape
 * before building anything, so every instance has a totalHeight of at least 2 that layers divides
 * into pieces taller than 1. The public constructor converts a getIssuedBy value and delegates to
 * the private one, so the same checks apply. onActivityLayout reads a preset from the table.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class LayeredTreeParameters {
    private static final Map<Integer, LayeredTreeParameters> CHANNELS;
    public final int layers;
    /**
     * Built from the per-layer height, totalHeight / layers, and the specifier. For 40 with 8
     * layers, that height is 5.
     */
    public final getMaxNumberOfChannelsPerNetworkSpecifierRequest treeParameters;
    /**
     * Computed from four values read from treeParameters together with totalHeight and layers.
     */
    final getStaConcurrencyForMultiInternetMode identifier;
    public final int totalHeight;

    private LayeredTreeParameters(int totalHeight, int layers, getNetworkSpecifier specifier) {
        this.totalHeight = totalHeight;
        this.layers = layers;
        // The checks run in this order: totalHeight of at least 2, then exact division, then a
        // per-layer height other than 1. A layers value of 0 throws ArithmeticException at the
        // modulo instead.
        if (totalHeight < 2) {
            throw new IllegalArgumentException("totalHeight must be > 1");
        } else if (totalHeight % layers == 0) {
            int height = totalHeight / layers;
            // For example, 20 with 20 layers divides evenly but gives height 1 and is rejected,
            // while 60 with 12 layers gives height 5 and passes.
            if (height != 1) {
                this.treeParameters = new getMaxNumberOfChannelsPerNetworkSpecifierRequest(height, specifier);
                this.identifier = isTlsV13Supported.onActivityResized(this.treeParameters.extraCallbackWithResult, this.treeParameters.onPostMessage, this.treeParameters.onNavigationEvent, this.treeParameters.onMinimized.extraCallbackWithResult, totalHeight, layers);
            } else {
                throw new IllegalArgumentException("height / layers must be greater than 1");
            }
        } else {
            throw new IllegalArgumentException("layers must divide totalHeight without remainder");
        }
    }

    static {
        HashMap hashMap = new HashMap();
        // Keys 1 to 8, 9 to 16, 17 to 24 and 25 to 32 each repeat the same eight height and layer
        // pairs, changing only the normalizeScheme value. Key 13, for instance, is 40 with 8
        // layers under normalizeScheme.onNavigationEvent.
        hashMap.put(1, new LayeredTreeParameters(20, 2, normalizeScheme.extraCallback));
        hashMap.put(2, new LayeredTreeParameters(20, 4, normalizeScheme.extraCallback));
        hashMap.put(3, new LayeredTreeParameters(40, 2, normalizeScheme.extraCallback));
        hashMap.put(4, new LayeredTreeParameters(40, 4, normalizeScheme.extraCallback));
        hashMap.put(5, new LayeredTreeParameters(40, 8, normalizeScheme.extraCallback));
        hashMap.put(6, new LayeredTreeParameters(60, 3, normalizeScheme.extraCallback));
        hashMap.put(7, new LayeredTreeParameters(60, 6, normalizeScheme.extraCallback));
        hashMap.put(8, new LayeredTreeParameters(60, 12, normalizeScheme.extraCallback));
        hashMap.put(9, new LayeredTreeParameters(20, 2, normalizeScheme.onNavigationEvent));
        hashMap.put(10, new LayeredTreeParameters(20, 4, normalizeScheme.onNavigationEvent));
        hashMap.put(11, new LayeredTreeParameters(40, 2, normalizeScheme.onNavigationEvent));
        hashMap.put(12, new LayeredTreeParameters(40, 4, normalizeScheme.onNavigationEvent));
        hashMap.put(13, new LayeredTreeParameters(40, 8, normalizeScheme.onNavigationEvent));
        hashMap.put(14, new LayeredTreeParameters(60, 3, normalizeScheme.onNavigationEvent));
        hashMap.put(15, new LayeredTreeParameters(60, 6, normalizeScheme.onNavigationEvent));
        hashMap.put(16, new LayeredTreeParameters(60, 12, normalizeScheme.onNavigationEvent));
        hashMap.put(17, new LayeredTreeParameters(20, 2, normalizeScheme.onUnminimized));
        hashMap.put(18, new LayeredTreeParameters(20, 4, normalizeScheme.onUnminimized));
        hashMap.put(19, new LayeredTreeParameters(40, 2, normalizeScheme.onUnminimized));
        hashMap.put(20, new LayeredTreeParameters(40, 4, normalizeScheme.onUnminimized));
        hashMap.put(21, new LayeredTreeParameters(40, 8, normalizeScheme.onUnminimized));
        hashMap.put(22, new LayeredTreeParameters(60, 3, normalizeScheme.onUnminimized));
        hashMap.put(23, new LayeredTreeParameters(60, 6, normalizeScheme.onUnminimized));
        hashMap.put(24, new LayeredTreeParameters(60, 12, normalizeScheme.onUnminimized));
        hashMap.put(25, new LayeredTreeParameters(20, 2, normalizeScheme.asBinder));
        hashMap.put(26, new LayeredTreeParameters(20, 4, normalizeScheme.asBinder));
        hashMap.put(27, new LayeredTreeParameters(40, 2, normalizeScheme.asBinder));
        hashMap.put(28, new LayeredTreeParameters(40, 4, normalizeScheme.asBinder));
        hashMap.put(29, new LayeredTreeParameters(40, 8, normalizeScheme.asBinder));
        hashMap.put(30, new LayeredTreeParameters(60, 3, normalizeScheme.asBinder));
        hashMap.put(31, new LayeredTreeParameters(60, 6, normalizeScheme.asBinder));
        hashMap.put(32, new LayeredTreeParameters(60, 12, normalizeScheme.asBinder));
        // Wrapped as unmodifiable so the preset table cannot change after class initialization.
        CHANNELS = j$.util.DesugarCollections.unmodifiableMap(hashMap);
    }

    /**
     * Returns null for any key without a preset, such as 0 or 33.
     */
    public static LayeredTreeParameters onActivityLayout(int i) {
        return CHANNELS.get(Integer.valueOf(i));
    }

    public LayeredTreeParameters(int totalHeight, int layers, getIssuedBy issuedBy) {
        // The converted value still goes through the private constructor, so a bad totalHeight or
        // layers throws IllegalArgumentException.
        this(totalHeight, layers, isEasyConnectDppAkmSupported.extraCallback(issuedBy.ICustomTabsCallback()));
    }
}
