/*
 * Adapter singleton for clearWallpaper values. It writes onActivityLayout() through
 * dismiss.onActivityLayout and reads by passing a non-null onUnminimized() result to the
 * companion's ICustomTabsCallback.
 */
package o

object getCrossProfileContactsSearchDisabled : Adapter {
    override fun ICustomTabsCallback(dismiss: dismiss, adapterContext: AdapterContext, value: Any?) {
        val wallpaper = value as clearWallpaper
        dismiss.onActivityLayout(wallpaper.onActivityLayout())
    }

    override fun extraCallback(jsonReader3: JsonReader3, adapterContext: AdapterContext): Any? {
        val onUnminimized = jsonReader3.onUnminimized()!!
        val companion = clearWallpaper.Companion
        return companion.ICustomTabsCallback(onUnminimized)
    }
}
