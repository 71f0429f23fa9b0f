/*
 * Emits one layout node through a Composer, after starting with onActivityLayout(1949933075). It
 * packs changed and defaults into a flags word, then either skips the group or creates or reuses
 * the node. In the second case it writes measurePolicy, the local map, the materialized modifier
 * and the key hash into the node, and then runs content inside it. The restart scope from
 * onMinimized() calls emitLayout again, and ComposeLambda2 supplies the node's init block.
 */
package o

@supportsUploading
fun emitLayout(
    modifier: offsetPositionRecordsForMove,
    content: (Composer, Int) -> Unit,
    measurePolicy: Rdrawable,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    val restartComposer = composer.onActivityLayout(1949933075)
    // Each parameter owns a field of flags: modifier 6, content 0x30, measurePolicy 0x180. A set
    // defaults bit (1, 2 or 4) fills the field outright, and a field already nonzero in changed is
    // kept; otherwise the check on the argument picks the high value (4, 32, 256) or the low one
    // (2, 16, 128).
    val defaultModifier = defaults and 1
    var flags: Int
    if (defaultModifier != 0) {
        flags = changed or 6
    } else if ((changed and 6) == 0) {
        flags = (if (restartComposer.extraCallback(currentModifier)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((defaults and 2) != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x30) == 0) {
        flags = flags or if (restartComposer.extraCallbackWithResult(content)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or if (restartComposer.extraCallback(measurePolicy)) 256 else 128
    }
    // nothing changed: skip this group
    if ((flags and 0x93) == 146 && restartComposer.ICustomTabsCallbackStubProxy()) {
        restartComposer.readTypedObject()
    } else {
        if (defaultModifier != 0) {
            // With defaults bit 1 set, the modifier argument is ignored, and finalModifier
            // captures this replacement, so the re-run uses it too.
            currentModifier = offsetPositionRecordsForMove
        }
        val compositeKeyHash = restartComposer.onUnminimized()
        restartComposer.ICustomTabsCallback(439770924)
        val materialized = markKnownViewsInvalid.extraCallbackWithResult(restartComposer, currentModifier)
        restartComposer.onPostMessage()
        val localMap = restartComposer.ICustomTabsCallback_Parcel()
        val factory = setSummaryText.extraCallback.extraCallback()
        check(restartComposer.onWarmupCompleted() is requireContext<*>) { "Invalid applier" }
        restartComposer.access000()
        // create the node while inserting, otherwise reuse the existing one
        if (restartComposer.asInterface()) {
            restartComposer.onActivityResized(factory)
        } else {
            restartComposer.newSessionWithExtras()
        }
        Updater.set(restartComposer, measurePolicy,
            onBackStackChangeCommitted.onActivityResized.onActivityLayout())
        Updater.set(restartComposer, localMap,
            onBackStackChangeCommitted.onActivityResized.onActivityResized())
        val onInit: (setSummaryText) -> Unit = ComposeLambda2
        // The init block that sets onMinimized through ComposeLambda2 is registered only when
        // asInterface() is true.
        if (restartComposer.asInterface()) {
            val initBlock: (setSummaryText, Unit) -> Unit = { node, _ -> onInit(node) }
            restartComposer.ICustomTabsCallback(Unit, initBlock)
        }
        Updater.set(restartComposer, materialized,
            onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())
        val setCompositeKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (restartComposer.asInterface() || restartComposer.ICustomTabsService() != compositeKeyHash) {
            restartComposer.onActivityLayout(compositeKeyHash as Any)
            restartComposer.ICustomTabsCallback(compositeKeyHash, setCompositeKeyHash)
        }
        // This moves flags bits 4 to 6 down to bits 1 to 3, and the or 6 is shifted out: flags 146
        // gives 2, and a content field of 32 gives 4.
        content(restartComposer, ((((flags shl 3) and 0x380) or 6) shr 6) and 0xe)
        restartComposer.ICustomTabsCallback()
    }
    val finalModifier = currentModifier
    val scope = restartComposer.onMinimized()
    if (scope != null) {
        // runs this function again with the same arguments on recomposition
        scope.extraCallback { nextComposer: Composer, _: Int ->
            val updated = changed or 1
            val lowBits = 0x12492492 and updated
            val highBits = 0x24924924 and updated
            emitLayout(
                finalModifier, content, measurePolicy, nextComposer,
                (updated and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits),
                defaults
            )
        }
    }
}
