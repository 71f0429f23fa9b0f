/*
 * Emits one layout node that uses the max-size measure policy and runs the given content inside
 * it. Dirty bits built from the changed and default flags decide whether the whole call can be
 * skipped. Otherwise it creates or reuses the node, sets the measure policy, locals, composite key
 * hash and materialized modifier, invokes content, and closes the node. It then registers a
 * restart lambda that calls itself again.
 */
package o

fun MaxSizeLayout(
    modifier: ElementModifier,
    content: (NodeComposer, Int) -> Unit,
    composer: NodeComposer,
    changed: Int,
    default: Int
) {
    val startRestartGroup: NodeComposer = composer.startRestartGroup(-2105228848)
    var actualModifier = modifier
    var dirty: Int
    // Bits 1–2 (mask 6) track the modifier, with 4 meaning changed and 2 meaning unchanged. Bit 0
    // of default means the modifier was defaulted.
    if ((default and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (startRestartGroup.changed(actualModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((default and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startRestartGroup.changedInstance(content)) 0x20 else 16)
    }
    // 18 is 2 | 16, meaning both parameters are unchanged with bit 0 clear. A restart sets bit 0,
    // so it never skips here.
    if ((dirty and 0x13) == 18 && startRestartGroup.isSkipping()) {
        startRestartGroup.skipToGroupEnd()
    } else {
        if ((default and 1) != 0) {
            actualModifier = ElementModifier
        }
        val view: LayoutMeasurePolicy = MaxSizeMeasurePolicy
        val obj: Int = startRestartGroup.compositeKeyHash()
        val localMap: LocalValuesMap = startRestartGroup.currentLocalMap()
        startRestartGroup.startReplaceableGroup(439770924)
        val value2: ElementModifier = ModifierMaterializer.materialize(startRestartGroup, actualModifier)
        startRestartGroup.endReplaceableGroup()
        val fqName: () -> UiNode = UiNode.factory
        if (startRestartGroup.applier() !is NodeApplier<*>) {
            throw IllegalStateException("Invalid applier")
        }
        startRestartGroup.startReusableNode()
        if (startRestartGroup.isInserting()) {
            startRestartGroup.createNode(fqName)
        } else {
            startRestartGroup.useNode()
        }
        NodeUpdater.set(startRestartGroup, view, UiNode.setMeasurePolicy)
        NodeUpdater.set(startRestartGroup, localMap, UiNode.setLocals)
        val direction: (UiNode, Int) -> Unit = UiNode.setCompositeKeyHash
        // Only push the composite key hash to the node when it is new or has changed
        if (startRestartGroup.isInserting() || startRestartGroup.rememberedValue() != obj) {
            startRestartGroup.updateRememberedValue(obj)
            startRestartGroup.apply(obj, direction)
        }
        NodeUpdater.set(startRestartGroup, value2, UiNode.setModifier)
        // The expression reduces to (dirty shr 3) and 0xe, moving content's bits down. For
        // example, 0x20 arrives as 4.
        content.invoke(
            startRestartGroup,
            (((((((dirty shr 3) and 0xe) or 0x180 or ((dirty shl 3) and 0x70)) shl 6) and 0x380) or 6) shr 6) and 0xe
        )
        startRestartGroup.endNode()
    }
    val restartModifier = actualModifier
    // Re-runs this function with the same arguments when the group is recomposed
    startRestartGroup.endRestartGroup()?.updateScope { nextComposer, _ ->
        val flags = changed or 1
        // Each three-bit group keeps its low bit and gets a high bit only if the low bit was also
        // set. For example, changed = 4 yields 3: the modifier becomes "unchanged" and bit 0 is
        // set.
        val lowBits = 0x12492492 and flags
        val highBits = 0x24924924 and flags
        MaxSizeLayout(
            restartModifier,
            content,
            nextComposer,
            (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits),
            default
        )
    }
}
