/*
 * Serializes BooleanArray values one element at a time: encoding writes the first size entries by
 * index, and decoding appends each element it reads to an isComplete builder.
 */
package o

import kotlinx.serialization.KSerializer

object BooleanArraySerializer : getAllowedCapturePolicy<BooleanArray, isComplete>(onProviderDisabled),
    KSerializer<BooleanArray> {

    override fun extraCallback(collection: BooleanArray): Int = collection.size

    override fun extraCallback(encoder: hasMslAltitudeAccuracy, collection: BooleanArray, size: Int) {
        for (i in 0 until size) {
            encoder.extraCallbackWithResult(descriptor, i, collection[i])
        }
    }

    override fun onActivityResized(collection: BooleanArray): isComplete = isComplete(collection)

    override fun onActivityLayout() = BooleanArray(0)

    override fun extraCallback(decoder: removeMslAltitudeAccuracy, i: Int, builder: isComplete, value: Boolean) {
        val element = decoder.extraCallbackWithResult(descriptor, i)
        // Make room for one more element, then append it
        builder.extraCallback(builder.onActivityLayout() + 1)
        // Post-increment stores at the current position and then advances it, so a builder at
        // position 3 writes slot 3 and moves to 4.
        builder.extraCallback[builder.onActivityLayout++] = element
    }
}
