/*
 * Adapter singleton for addOnColorsChangedListener values. Writing passes
 * listener.onActivityResized() to dismiss.onActivityLayout, and reading builds a listener from
 * jsonReader3.onUnminimized() through the companion's extraCallback.
 */
package o

object getCrossProfileCallerIdDisabled : Adapter {
    override fun ICustomTabsCallback(dismiss: dismiss, adapterContext: AdapterContext, value: Any?) {
        // A value of another type fails here with ClassCastException before anything is written.
        val listener = value as addOnColorsChangedListener
        dismiss.onActivityLayout(listener.onActivityResized())
    }

    override fun extraCallback(jsonReader3: JsonReader3, adapterContext: AdapterContext): Any? {
        // The !! throws NullPointerException when the reader yields null, so a null entry never
        // becomes a listener.
        val onUnminimized = jsonReader3.onUnminimized()!!
        val companion = addOnColorsChangedListener.Companion
        return companion.extraCallback(onUnminimized)
    }

    /**
     * These static versions repeat the interface methods with the listener type in the signature,
     * so callers need no Any? cast.
     */
    @JvmStatic
    fun onActivityResized(jsonReader3: JsonReader3, adapterContext: AdapterContext): addOnColorsChangedListener {
        val onUnminimized = jsonReader3.onUnminimized()!!
        val companion = addOnColorsChangedListener.Companion
        return companion.extraCallback(onUnminimized)
    }

    @JvmStatic
    fun onActivityResized(dismiss: dismiss, adapterContext: AdapterContext, listener: addOnColorsChangedListener) {
        dismiss.onActivityLayout(listener.onActivityResized())
    }
}
