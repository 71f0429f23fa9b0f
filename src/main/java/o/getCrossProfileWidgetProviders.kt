package o

/**
 * Adapter singleton for setMaximumTimeToLock values. It writes onActivityLayout() through
 * dismiss.onActivityLayout and reads by passing a non-null onUnminimized() result to the
 * companion's extraCallback.
 */
object getCrossProfileWidgetProviders : Adapter {
    override fun ICustomTabsCallback(dismiss: dismiss, adapterContext: AdapterContext, value: Any?) {
        val lock = value as setMaximumTimeToLock
        dismiss.onActivityLayout(lock.onActivityLayout())
    }

    override fun extraCallback(jsonReader3: JsonReader3, adapterContext: AdapterContext): Any? {
        val onUnminimized = jsonReader3.onUnminimized()!!
        val companion = setMaximumTimeToLock.Companion
        return companion.extraCallback(onUnminimized)
    }
}
