/*
 * Finds the Compose node a gesture landed on. It gathers the request's live views that pass the
 * request's filter and picks a Compose root from the first one or two of them. It then has the
 * ComposeInterface build that root's node tree with RectLabelFunction as labeller and walks the
 * tree with a GestureNodeMatcher made from the request. The last node collected becomes the
 * payload of the returned GestureTarget. The result is null when no Compose interface is available
 * or no suitable root is found.
 */
package com.solraren.android.sdk;

import android.view.View;

import com.solraren.android.core.communication.compose.ComposeInterface;
import com.solraren.android.core.communication.compose.ViewNode;

import java.util.ArrayList;
import java.util.Iterator;

import runtime.ListHelpers;
import runtime.RuntimeChecks;

public final class ComposeGestureTargetResolver implements GestureTargetResolver {
    public static final RectLabelFunction RECT_LABEL_PROVIDER = RectLabelFunction.INSTANCE;
    public final LazyProvider<ComposeInterface> composeInterfaceProvider;

    public ComposeGestureTargetResolver(LazyProvider<ComposeInterface> provider) {
        RuntimeChecks.checkParameterNotNull(provider, "");
        this.composeInterfaceProvider = provider;
    }

    @Override
    public final GestureTarget resolveGestureTarget(GestureTargetResolver.Request request) {
        RuntimeChecks.checkParameterNotNull(request, "");
        ComposeInterface composeInterface = this.composeInterfaceProvider.get();
        GestureTarget target = null;
        if (composeInterface == null) {
            return null;
        }
        WeakViewList ownerViews = request.views;
        ArrayList activeViews = new ArrayList<>();
        // List order is kept, so indexes 0 and 1 below are the first two entries the filter
        // accepts.
        for (WeakViewList.Node entry = ownerViews.head; entry != null; entry = entry.next) {
            Object candidate = entry.reference.get();
            if (ownerViews.filter.test(candidate)) {
                activeViews.add(candidate);
            }
        }
        RuntimeChecks.checkResultNotNull(activeViews, "");
        // A second accepted view is required only when the first is not already a Compose root.
        View view = (View) ListHelpers.getOrNull(activeViews, 0);
        if (view == null) {
            return null;
        }
        View view2 = (View) ListHelpers.getOrNull(activeViews, 1);
        if (view2 == null && !composeInterface.isComposeRootView(view)) {
            return null;
        }
        // An AndroidViewsHandler on top hands over to the Compose root right below it
        if (!composeInterface.isComposeRootView(view)) {
            if (composeInterface.isAndroidViewsHandler(view) && composeInterface.isComposeRootView(view2)) {
                view = view2;
            } else {
                view = null;
            }
        }
        // At this point view is null when the first view is neither a Compose root nor an
        // AndroidViewsHandler directly over one, and the method then returns null.
        if (view != null) {
            ArrayList arrayList = new ArrayList<>();
            ViewNode viewNodeProcessComposeTree = composeInterface.processComposeTree(view, true, RECT_LABEL_PROVIDER);
            if (viewNodeProcessComposeTree != null) {
                collectMatchingNodes(viewNodeProcessComposeTree, arrayList, new GestureNodeMatcher(request));
            }
            // Nodes are added in pre-order, so the last one is the final match reached. For
            // example, a matching root with children A (matching, with matching child A1) and B
            // (not matching) yields [root, A, A1], and A1 is chosen. With no match, NO_PAYLOAD is
            // used.
            ViewNode viewNode = (ViewNode) ListHelpers.lastOrNull(arrayList);
            GestureTarget.Payload composeGestureTargetPayload = viewNode == null ? GestureTarget.NO_PAYLOAD : new ComposeGestureTargetPayload(viewNode);
            target = new GestureTarget(view, composeGestureTargetPayload, false, 4);
        }
        return target;
    }

    /**
     * Pre-order walk: a node that fails the predicate is skipped together with its whole subtree,
     * so a node is collected only if every ancestor matched too.
     */
    public static void collectMatchingNodes(ViewNode viewNode, ArrayList list, GestureNodeMatcher predicate) {
        if (!((Boolean) predicate.invoke(viewNode)).booleanValue()) {
            return;
        }
        list.add(viewNode);
        Iterator<ViewNode> it = viewNode.getChildren().iterator();
        while (it.hasNext()) {
            collectMatchingNodes(it.next(), list, predicate);
        }
    }
}
