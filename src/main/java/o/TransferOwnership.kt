/*
 * Converts setNearbyNotificationStreamingPolicy values to and from their text form. The @JvmStatic
 * pair repeats the bodies of the instance methods and is exposed to Java as static methods.
 */
package o

public object transferOwnership : Adapter<setNearbyNotificationStreamingPolicy> {

    override fun ICustomTabsCallback(writer: dismiss, context: AdapterContext, value: setNearbyNotificationStreamingPolicy): Unit {
        writer.onActivityLayout(value.extraCallbackWithResult())
    }

    override fun extraCallback(reader: JsonReader3, context: AdapterContext): setNearbyNotificationStreamingPolicy {
        // If the reader yields null, this line throws a NullPointerException instead of producing
        // a value, and the static reader does the same.
        val text = reader.onUnminimized()!!
        return setNearbyNotificationStreamingPolicy.Companion.extraCallbackWithResult(text)
    }

    @JvmStatic
    fun onActivityResized(reader: JsonReader3, context: AdapterContext): setNearbyNotificationStreamingPolicy {
        val text = reader.onUnminimized()!!
        return setNearbyNotificationStreamingPolicy.Companion.extraCallbackWithResult(text)
    }

    @JvmStatic
    fun onActivityResized(writer: dismiss, context: AdapterContext, value: setNearbyNotificationStreamingPolicy) {
        writer.onActivityLayout(value.extraCallbackWithResult())
    }
}
