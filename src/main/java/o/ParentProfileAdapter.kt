/*
 * Reads and writes Parent values. Writing passes parent.onActivityLayout() to
 * dismiss.onActivityLayout. Reading takes source.onUnminimized() and rebuilds a Parent with
 * Parent.Companion.extraCallback. The static read and write repeat the instance methods for Java
 * callers.
 */
package o

object ParentProfileAdapter : o7<Parent> {

    override fun ICustomTabsCallback(dismiss: dismiss, adapterContext: p6c, parent: Parent) {
        dismiss.onActivityLayout(parent.onActivityLayout())
    }

    override fun extraCallback(source: raa, adapterContext: p6c): Parent {
        // The !! throws NullPointerException when the source gives null.
        val value = source.onUnminimized()!!
        return Parent.Companion.extraCallback(value)
    }

    @JvmStatic
    fun read(source: raa, adapterContext: p6c): Parent {
        val value = source.onUnminimized()!!
        return Parent.Companion.extraCallback(value)
    }

    @JvmStatic
    fun write(dismiss: dismiss, adapterContext: p6c, parent: Parent) {
        dismiss.onActivityLayout(parent.onActivityLayout())
    }
}
