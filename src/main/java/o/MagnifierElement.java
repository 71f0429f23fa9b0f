/*
 * Emits one layout node into the composition with a fixed measure policy, the composer's current
 * locals and the latest content lambda, creating the node on first insertion and reusing it
 * afterwards.
 */
package o;

public final class MagnifierElement {
    public static final void renderLayout(final ComposableContent onEndInvoked, final NodeComposer aComposer) {
        final LayoutPolicy lastInvalidated = (LayoutPolicy) IndicationModifierElement.INSTANCE;
        final int keyHash = aComposer.getKeyHash();
        aComposer.startGroup(439770924);
        final ComposableContent onEndInvoked2 = StateHelpers.rememberUpdated(aComposer, onEndInvoked);
        aComposer.endGroup();
        final LocalsMap update = aComposer.getLocals();
        UiNode.Companion companion = UiNode.Companion;
        final NodeFactory<UiNode> execute = UiNode.Companion.getConstructor();
        // Only a NodeApplier can build these nodes; any other applier falls through to the
        // IllegalStateException below.
        if (aComposer.getApplier() instanceof NodeApplier) {
            aComposer.startNode();
            if (aComposer.isInserting()) {
                aComposer.createNode(execute);
            }
            else {
                aComposer.reuseNode();
            }
            final LayoutPolicy policy = lastInvalidated;
            UiNode.Companion companion1 = UiNode.Companion;
            // Policy, locals and content are passed to NodeUpdater.set on every pass, on both
            // creation and reuse.
            NodeUpdater.set(aComposer, policy, UiNode.Companion.getPolicySetter());
            UiNode.Companion companion2 = UiNode.Companion;
            NodeUpdater.set(aComposer, update, UiNode.Companion.getLocalsSetter());
            UiNode.Companion companion3 = UiNode.Companion;
            NodeUpdater.set(aComposer, onEndInvoked2, UiNode.Companion.getContentSetter());
            final UiNode.Companion companion4 = UiNode.Companion;
            final KeyHashSetter keyHashSetter = UiNode.Companion.getKeyHashSetter();
            // The key hash is applied on insertion, or on reuse only when it differs from the
            // remembered one; a remembered 7 and a current 7 skip the setter.
            if (aComposer.isInserting() || !RuntimeChecks.areEqual((Object)aComposer.getRememberedValue(), (Object)keyHash)) {
                aComposer.updateRememberedValue(keyHash);
                aComposer.applyKeyHash(keyHash, keyHashSetter);
            }
            aComposer.endNode();
            return;
        }
        throw new IllegalStateException("Invalid applier".toString());
    }
}
