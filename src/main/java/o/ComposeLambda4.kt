/*
 * Emits one node per entry of effects, in list order. Each node is built with the factory from
 * onBackStackChangeCommitted.onActivityResized.onPostMessage() and gets the same key-hash handling
 * as emitLayout before its content runs with changed 0. An empty list emits nothing.
 */
package o

class ComposeLambda4(internal val effects: List<(Composer, Int) -> Unit>) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // This skips only when changed has bit 0 clear and bit 1 set (for example 2) and
        // ICustomTabsCallbackStubProxy() is true; changed 3 always runs the loop.
        if ((changed and 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject()
            return
        }
        val effects = this.effects
        val size = effects.size
        // emits one node for each entry
        for (index in 0 until size) {
            val content = effects[index]
            val compositeKeyHash = composer.onUnminimized()
            val factory = onBackStackChangeCommitted.onActivityResized.onPostMessage()
            check(composer.onWarmupCompleted() is requireContext<*>) { "Invalid applier" }
            composer.access000()
            if (composer.asInterface()) {
                composer.onActivityResized(factory)
            } else {
                composer.newSessionWithExtras()
            }
            val setCompositeKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback()
            if (composer.asInterface() || composer.ICustomTabsService() != compositeKeyHash) {
                composer.onActivityLayout(compositeKeyHash as Any)
                composer.ICustomTabsCallback(compositeKeyHash, setCompositeKeyHash)
            }
            content(composer, 0)
            composer.ICustomTabsCallback()
        }
    }
}
