/*
 * Gesture target payload that carries one Compose ViewNode, which the resolver builds from the
 * last matching node. Equality, hashing and toString depend only on the node, so two payloads
 * around equal nodes are interchangeable in comparisons and as map keys.
 */
package com.solraren.android.sdk;

import com.solraren.android.core.communication.compose.ViewNode;

import runtime.RuntimeChecks;

public final class ComposeGestureTargetPayload implements GestureTarget.Payload {
    public final ViewNode node;

    public ComposeGestureTargetPayload(ViewNode viewNode) {
        RuntimeChecks.checkParameterNotNull(viewNode, "");
        this.node = viewNode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeGestureTargetPayload)) {
            return false;
        }
        ComposeGestureTargetPayload composeGestureTargetPayload = (ComposeGestureTargetPayload) obj;
        return RuntimeChecks.areEqual(this.node, composeGestureTargetPayload.node);
    }

    public final int hashCode() {
        return this.node.hashCode();
    }

    public final String toString() {
        return "ComposeGestureTargetPayload(node=" + this.node + ')';
    }
}
