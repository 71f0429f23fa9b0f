/*
 * Emits one layout node by hand. It materializes a full-width modifier, then creates the node on
 * first insertion or reuses the current one. It sets a column measure policy with top arrangement
 * and default horizontal alignment, plus the composition locals, key hash and modifier. Finally it
 * composes content inside and closes the node.
 */
package o

// wraps the top bar content in a full-width column
internal class SheetTopBarLambda(
	private val content: (UiComposer, Int) -> Unit
) : (BoxArea, UiComposer, Int) -> Unit {
	override fun invoke(boxArea: BoxArea, composer: UiComposer, flags: Int) {
		// Skips when bit 0 is clear and the lambda's own group, bit 4, reads unchanged.
		if ((flags and 0x11) == 16 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			val modifier = Sizing.fillWidth(UiModifier)
			val content = this.content
			val arrangement = Arrangements.top()
			val policy = ColumnPolicies.measurePolicy(arrangement, Alignments.defaultHorizontal(), composer, 0)
			val keyHash = composer.compoundKeyHash()
			val localMap = composer.currentLocalMap()
			composer.startReplaceGroup(439770924)
			val materialized = ModifierMaterializer.materialize(composer, modifier)
			composer.endReplaceGroup()
			val factory = UiNode.factory()
			// Only a UiApplier tree can take this node; any other applier throws.
			if (composer.applier() !is UiApplier) {
				throw IllegalStateException("Invalid applier")
			}
			composer.startReusableNode()
			if (composer.inserting()) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			NodeUpdater.set(composer, policy, UiNode.measurePolicySetter())
			NodeUpdater.set(composer, localMap, UiNode.localMapSetter())
			val keyHashSetter = UiNode.keyHashSetter()
			// The key hash is written to the node only on insertion or when it differs from the
			// remembered one.
			if (composer.inserting() || composer.rememberedValue() != keyHash) {
				composer.updateRememberedValue(keyHash)
				composer.apply(keyHash, keyHashSetter)
			}
			NodeUpdater.set(composer, materialized, UiNode.modifierSetter())
			content(composer, 0)
			composer.endNode()
		}
	}
}
