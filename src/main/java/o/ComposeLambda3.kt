/*
 * Applies a modifier to a node through a second composer. The modifier is materialized, and the
 * key hash read, from the composer argument, while all writes go to updater.onActivityLayout after
 * onActivityResized(509942095), ending with onRelationshipValidationResult(). The changed argument
 * is unused.
 */
package o

class ComposeLambda3(internal val modifier: offsetPositionRecordsForMove) :
    (ProfileInstallerInitializer, Composer, Int) -> Unit {

    override fun invoke(updater: ProfileInstallerInitializer, composer: Composer, changed: Int) {
        val nodeComposer = updater.onActivityLayout
        val compositeKeyHash = composer.onUnminimized()
        val modifier = this.modifier
        composer.ICustomTabsCallback(439770924)
        val materialized = markKnownViewsInvalid.extraCallbackWithResult(composer, modifier)
        composer.onPostMessage()
        nodeComposer.onActivityResized(509942095)
        Updater.set(nodeComposer, materialized,
            onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())
        val setCompositeKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback()
        // As in emitLayout, the hash is written only when asInterface() is true or the stored hash
        // differs.
        if (nodeComposer.asInterface() || nodeComposer.ICustomTabsService() != compositeKeyHash) {
            nodeComposer.onActivityLayout(compositeKeyHash as Any)
            nodeComposer.ICustomTabsCallback(compositeKeyHash, setCompositeKeyHash)
        }
        nodeComposer.onRelationshipValidationResult()
    }
}
