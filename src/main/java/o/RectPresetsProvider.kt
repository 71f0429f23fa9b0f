/*
 * Supplies defaultPreset() as a function object for building localPreset.
 */
package o

internal object RectPresetsProvider : () -> getLastChildRect {
    override fun invoke(): getLastChildRect {
        return defaultPreset();
    }
}
