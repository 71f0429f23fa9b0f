/*
 * Holds a route handle whose close() forwards to the setCropRect given at construction, calling
 * its extraCallbackWithResult(true, true, null).
 */
package o

class getCropRect {

    class extraCallbackWithResult internal constructor(route: selectRoute, callback: addCallback, rect: setCropRect) : createSubtitleFormat.onActivityLayout(route, callback) {

        private val ICustomTabsCallback: setCropRect = rect

        override fun close() {
            ICustomTabsCallback.extraCallbackWithResult(true, true, null)
        }
    }
}
