/*
 * Serializes a CharArray one char at a time, with getAllProviders passed to the base class. Size
 * is the array length, and an empty array is the starting value. Decoding collects chars into a
 * getLastKnownLocation built from an array.
 */
package o

import kotlinx.serialization.KSerializer

public object requestSingleUpdate : getAllowedCapturePolicy<Char, CharArray, getLastKnownLocation>(getAllProviders), KSerializer<CharArray> {
    override fun extraCallback(collection: CharArray): Int = collection.size

    override fun onActivityLayout(): CharArray = CharArray(0)

    override fun onActivityResized(array: CharArray): getLastKnownLocation = getLastKnownLocation(array)

    /**
     * Only the first size elements are written, in index order.
     */
    override fun extraCallback(encoder: hasMslAltitudeAccuracy, collection: CharArray, size: Int) {
        for (index in 0 until size) {
            encoder.extraCallbackWithResult(descriptor, index, collection[index])
        }
    }

    override fun extraCallback(
        decoder: removeMslAltitudeAccuracy,
        index: Int,
        builder: getLastKnownLocation,
        checked: Boolean
    ) {
        val value = decoder.onActivityResized(descriptor, index)
        // Makes room for one more element, then appends it.
        builder.extraCallback(builder.onActivityLayout() + 1)
        // Each value lands at the builder's ICustomTabsCallback position, which then advances, so
        // the index argument only selects what is decoded.
        builder.onActivityResized[builder.ICustomTabsCallback++] = value
    }
}
