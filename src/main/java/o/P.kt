/*
 * Checks a metered-network condition under the NetworkMeteredCtrlr tag. It handles specs whose
 * onNavigationEvent value is I8.METERED, and judges an O1 value by its extraCallback and, from API
 * 26, onActivityResized flags.
 */
package o

import android.os.Build

class P(tracker: P5) : O8<O1>(tracker) {
    override val ICustomTabsCallback: Int = 7

    override fun ICustomTabsCallback(value: O1): Boolean {
        return when {
            // Below API 26 only extraCallback is checked, and a message is logged on every call.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> {
                J.extraCallback().extraCallback(extraCallbackWithResult, "Metered network constraint is not supported before API 26, only checking for connected state.")
                !value.extraCallback()
            }

            else -> {
                // True when either flag is false.
                !value.extraCallback() || !value.onActivityResized()
            }
        }
    }

    override fun ICustomTabsCallback(spec: R8): Boolean {
        return spec.onNavigationEvent.ICustomTabsCallback() == I8.METERED
    }

    companion object ICustomTabsCallback {
        private val extraCallbackWithResult = J.onActivityLayout("NetworkMeteredCtrlr")
    }
}
