/*
 * Turns a label provider, enabled flag, style, optional trailing content and action into a
 * function that LabeledItemList can store and call. Each call computes the label with the given
 * composer, requires it to be non-blank and passes everything to LabeledItem.render, unless the
 * skip test in content applies.
 */
package o

internal class LabelledCallback(
    private val label: (restoreChildFragmentState, Int) -> String,
    private val enabled: Boolean,
    private val style: offsetPositionRecordsForMove,
    trailing: ((setTrimPathEnd, restoreChildFragmentState, Int) -> Unit)?,
    private val action: () -> Unit
) : (LinearLayoutCompat, restoreChildFragmentState, Int) -> Unit {
    private val trailingContent: ((setTrimPathEnd, restoreChildFragmentState, Int) -> Unit)? = trailing

    override operator fun invoke(scope: LinearLayoutCompat, composer: restoreChildFragmentState, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: LinearLayoutCompat, composer: restoreChildFragmentState, changed: Int) {
        var dirty = changed
        // The scope bits are filled only when the caller left mask 6 clear: 4 if
        // composer.extraCallback(scope) returns true, 2 otherwise.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.extraCallback(scope)) 4 else 2
        }
        // When this skip test passes, neither the label provider nor render runs for this call.
        if ((dirty and 0x13) == 18 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject()
            return
        }
        val text = label(composer, 0)
        // A blank label throws IllegalStateException here, at render time rather than when addItem
        // was called.
        check(text.isNotBlank()) { "Label must not be blank" }
        // The 0x380 mask keeps dirty's bits 1 to 3 and moves them up six places. For example,
        // dirty 4 becomes 0x100.
        LabeledItem.render(text, enabled, scope, style, trailingContent, action, composer, (dirty shl 6) and 0x380, 0)
    }
}
