/*
 * Declares an abstract listener for events on a call (getChannelConfiguration). Each method takes
 * the call, and some also take details such as proxies, addresses, socket addresses, markers or
 * IOExceptions. Every method body is empty, so calling any of them on this class has no effect.
 * The companion holds one shared instance, and the fun interface builds a listener for a given
 * call.
 */
package o

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

abstract class getNotificationMarkerPosition {
    companion object {
        /** A [getNotificationMarkerPosition] listener which does not emit any events. */
        @JvmField
        val onActivityResized: getNotificationMarkerPosition =
            object : getNotificationMarkerPosition() {}
    }

    /**
     * Factory for [getNotificationMarkerPosition] instances.
     */
    fun interface onActivityLayout {
        /**
         * Receives the call that needs a listener; its return type allows handing back the shared
         * companion instance.
         */
        fun ICustomTabsCallback(call: getChannelConfiguration): getNotificationMarkerPosition
    }

    fun ICustomTabsCallbackStub(call: getChannelConfiguration) {}

    fun ICustomTabsCallbackDefault(call: getChannelConfiguration) {}

    fun onActivityResized(call: getChannelConfiguration, marker: setNotificationMarkerPosition) {}

    fun onMinimized(call: getChannelConfiguration) {}

    fun extraCallbackWithResult(call: getChannelConfiguration, marker: setNotificationMarkerPosition) {}

    /**
     * This is one of three overloads taking the call and an IOException, along with
     * onActivityLayout and onActivityResized below; which event is meant depends only on the
     * method name.
     */
    fun extraCallback(call: getChannelConfiguration, exception: IOException) {}

    fun onNavigationEvent(call: getChannelConfiguration) {}

    fun onMessageChannelReady(call: getChannelConfiguration) {}

    fun onPostMessage(call: getChannelConfiguration) {}

    fun extraCallback(call: getChannelConfiguration, rate: setPlaybackRate) {}

    fun onActivityLayout(call: getChannelConfiguration, e: IOException) {}

    fun onRelationshipValidationResult(call: getChannelConfiguration) {}

    fun ICustomTabsCallback(call: getChannelConfiguration) {}

    fun extraCallbackWithResult(call: getChannelConfiguration, volume: setStereoVolume) {}

    /**
     * Carries the setStereoVolume together with a Proxy list; the form that takes only the volume
     * is extraCallbackWithResult above.
     */
    fun onActivityLayout(call: getChannelConfiguration, volume: setStereoVolume, proxies: List<Proxy>) {}

    fun extraCallback(call: getChannelConfiguration, text: String) {}

    /**
     * Pairs a String with an InetAddress list, adding to the String-only extraCallback above.
     */
    fun onActivityResized(call: getChannelConfiguration, text: String, addresses: List<InetAddress>) {}

    fun extraCallbackWithResult(call: getChannelConfiguration, frames: getBufferCapacityInFrames) {}

    fun ICustomTabsCallback(call: getChannelConfiguration, frames: getBufferCapacityInFrames) {}

    fun ICustomTabsCallback(
        call: getChannelConfiguration,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy
    ) {
    }

    /**
     * Of the three overloads taking a socket address and a proxy, only this one also receives an
     * IOException.
     */
    fun onActivityLayout(
        call: getChannelConfiguration,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        e: IOException
    ) {
    }

    fun onActivityLayout(
        call: getChannelConfiguration,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy
    ) {
    }

    fun onActivityLayout(call: getChannelConfiguration) {}

    fun extraCallbackWithResult(call: getChannelConfiguration) {}

    fun onActivityResized(call: getChannelConfiguration, e: IOException) {}

    fun onActivityResized(call: getChannelConfiguration) {}

    fun extraCallback(call: getChannelConfiguration) {}

    fun onActivityLayout(call: getChannelConfiguration, response: setNotificationMarkerPosition) {}

    /**
     * Like the overload just above, it receives a setNotificationMarkerPosition, and no body here
     * reads it.
     */
    fun extraCallback(call: getChannelConfiguration, response: setNotificationMarkerPosition) {}
}
