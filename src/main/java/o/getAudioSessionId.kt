/*
 * Extends setVolume. It reports 0 from extraCallbackWithResult, returns the private
 * extraCallbackWithResult field from ICustomTabsCallback, and throws whenever extraCallback is
 * called.
 */
package o

class getAudioSessionId : setVolume() {

    private var onActivityLayout: Long = 0
    private var extraCallbackWithResult: setPlaybackPositionUpdateListener? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onActivityResized: List<onActivityLayout>

    override fun extraCallbackWithResult(): Long = 0L
    
    /**
     * The shown code never assigns this field, so it returns null until it is set.
     */
    override fun ICustomTabsCallback(): setPlaybackPositionUpdateListener? = extraCallbackWithResult

    override fun extraCallback(sink: addCallback) {
        // Throws NullPointerException for every sink.
        throw NullPointerException()
    }

    companion object ICustomTabsCallback {
        // Parses the multipart media types when the class is loaded.
        init {
            // This runs once, when the companion is initialized, and each returned value is
            // discarded.
            setPlaybackPositionUpdateListener.extraCallback.ICustomTabsCallback("multipart/mixed")
            setPlaybackPositionUpdateListener.extraCallback.ICustomTabsCallback("multipart/alternative")
            setPlaybackPositionUpdateListener.extraCallback.ICustomTabsCallback("multipart/digest")
            setPlaybackPositionUpdateListener.extraCallback.ICustomTabsCallback("multipart/parallel")
            setPlaybackPositionUpdateListener.extraCallback.ICustomTabsCallback("multipart/form-data")
        }
    }

    /**
     * A nested class with no members apart from an empty named companion.
     */
    class onActivityLayout {
        companion object ICustomTabsCallback
    }
}
