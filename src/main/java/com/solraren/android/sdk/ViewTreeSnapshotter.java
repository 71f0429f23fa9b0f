/*
 * Walks an Android view hierarchy depth-first and builds a matching ViewLight tree for session
 * replay. toViewLight reads the capture flag and the default-masking preference once.
 * buildViewLight then fills one node with clipped bounds, visibility, alpha, masking and text, and
 * recurses through appendVisibleChildren, which skips hidden or fully outside children. Clip
 * rectangles travel as left, top, width, height. Trackable views are put into the ViewRegistry by
 * identity hash as they are visited.
 */
package com.solraren.android.sdk;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.solraren.android.core.communication.compose.ComposeInterface;
import com.solraren.android.core.communication.sessionreplay.ViewLight;
import com.solraren.android.core.features.preferences.PreferencesKey;
import com.solraren.android.internal.features.initialize.SolrarenModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import runtime.ClassReferences;
import runtime.ViewGroupChildren;

/**
 * Traverses the view hierarchy and builds a {@link ViewLight} snapshot tree.
 */
public final class ViewTreeSnapshotter {

    public final SessionSettings eventSink;
    public final IgnoredViewFilter maskingRules;
    public final ComposeInterface composeInterface;
    public final ViewRegistry viewRegistry;
    /**
     * Scratch array overwritten by every getLocationInWindow call. Each caller passes its two
     * values on before recursing, because the next view's lookup replaces them.
     */
    public final int[] locationBuffer = new int[2];
    public final PathBuilder pathBuilder = new PathBuilder(new PathSegmentFormatter());

    public final BoundsCalculator boundsCalculator = new BoundsCalculator();

    /**
     * Refreshed at the start of each toViewLight call, so one snapshot uses one value. When it is
     * false, class names and paths are not recorded, and Compose processing is given the same
     * flag.
     */
    public boolean sessionReplayEnabled;

    public ViewTreeSnapshotter(SessionSettings sessionSettings,
                               IgnoredViewFilter ignoredViewFilter,
                               ComposeInterface composeInterface,
                               ViewRegistry viewRegistry) {
        this.eventSink = sessionSettings;
        this.maskingRules = ignoredViewFilter;
        this.composeInterface = composeInterface;
        this.viewRegistry = viewRegistry;
    }

    /**
     * Converts a root view into a {@link ViewLight} tree, clipped to the root's own bounds.
     */
    public final ViewLight toViewLight(View rootView) {
        sessionReplayEnabled = FeatureFlagChecker.isEnabled(SolrarenModule.getInstance(), "snapshot_capture_SR");

        rootView.getLocationInWindow(locationBuffer);
        int rootX = locationBuffer[0];
        int rootY = locationBuffer[1];
        int rootWidth = rootView.getWidth();
        int rootHeight = rootView.getHeight();

        // The root is clipped to its own window rectangle. The third and fourth clip arguments are
        // a width and a height, since the overlap test adds them to left and top. Masking is on
        // when the preference is unset.
        return buildViewLight(rootX, rootY, rootWidth, rootHeight, rootView,
                locationBuffer[0], locationBuffer[1],
                maskingRules.preferencesStore.getBoolean(PreferencesKey.SESSION_REPLAY_DEFAULT_MASKING, true));
    }

    /**
     * Appends a node only for a VISIBLE child that overlaps the clip. The child takes the parent's
     * final mask state as its default. Its index is the parent's current child count, so indices
     * count only appended children.
     */
    public final void appendVisibleChildren(View child, int clipLeft, int clipTop, int clipRight, int clipBottom, ViewLight parent) {
        child.getLocationInWindow(locationBuffer);
        if (child.getVisibility() == View.VISIBLE) {
            int childX = locationBuffer[0];
            int childY = locationBuffer[1];
            int childWidth = child.getWidth();
            int childHeight = child.getHeight();
            // Strict overlap test: with clip (0, 0, 100, 100), a child at x 100 with width 50
            // fails 100 < 100, and a child at x -50 with width 50 fails 0 > 0. Views that only
            // touch an edge are therefore skipped.
            if (childWidth + childX > clipLeft && childHeight + childY > clipTop
                    && childX < clipLeft + clipRight && childY < clipTop + clipBottom) {
                ViewLight childLight = buildViewLight(clipLeft, clipTop, clipRight, clipBottom, child,
                        locationBuffer[0], locationBuffer[1], parent.isMasked());
                childLight.setParentId(parent.getRecordingId());
                childLight.setIndexInParent(parent.getChildren().size());
                parent.getChildren().add(childLight);
            }
        }
    }

    public final ViewLight buildViewLight(final int parentVisibleLeft, final int parentVisibleTop,
                                          final int parentVisibleRight, final int parentVisibleBottom,
                                          final View view, final int viewX, final int viewY, final boolean defaultMask) {
        ViewLight viewLight = ViewLight.Companion.obtain();
        viewLight.setRecordingId(System.identityHashCode(view));
        viewLight.setWebView(ClassReferences.classOf(WebView.class).isInstance(view));

        if (sessionReplayEnabled) {
            viewLight.setClassName(view.getClass().getSimpleName());
            StringBuilder pathSegment = new StringBuilder();
            pathBuilder.append(view, pathSegment, false);
            viewLight.setIncrementalPath(pathSegment.toString());
        }

        viewLight.setClickable(view.isClickable() || view.isLongClickable());

        // The node keeps the view's rectangle cut to the incoming visible area, along with
        // BoundsCalculator's clipped percentage.
        BoundsCalculator.Result bounds = boundsCalculator.compute(viewX, viewY, view.getWidth(), view.getHeight(), parentVisibleLeft, parentVisibleTop, parentVisibleRight, parentVisibleBottom);
        viewLight.setPosX(bounds.rect.left);
        viewLight.setPosY(bounds.rect.top);
        viewLight.setWidth(bounds.rect.width());
        viewLight.setHeight(bounds.rect.height());
        viewLight.setClippedPercentage(bounds.clippedPercentage);

        final ViewRegistry registry = viewRegistry;
        viewLight.setVisible(view.getVisibility() == View.VISIBLE);
        final Drawable background = view.getBackground();
        final boolean isViewGroup = view instanceof ViewGroup;
        // Alpha is kept only for view groups with a ColorDrawable background; every other view is
        // recorded at 1.0.
        viewLight.setViewAlpha(isViewGroup && background instanceof ColorDrawable ? view.getAlpha() : 1.0f);

        if (isViewGroup) {
            viewLight.setClipChildren(((ViewGroup) view).getClipChildren());
        }

        // Each trackable view is registered once per identity hash, the same value as its
        // recordingId. The WeakReference does not keep the view alive.
        if (registry != null) {
            if (TrackableViews.isTrackable(view)) {
                long recordingId = System.identityHashCode(view);
                if (!registry.trackedViews.containsKey(recordingId)) {
                    registry.trackedViews.put(recordingId, new WeakReference<>(view));
                }
            }
        }

        // A per-view setting wins; otherwise the matching class rules decide, masking if any of them masks.
        boolean masked = defaultMask;
        Boolean override = maskingRules.viewMasks.get(view);
        if (override != null) {
            masked = override;
        } else {
            List<IgnoredViewFilter.ClassRule> matchingRules = new ArrayList<>();
            for (IgnoredViewFilter.ClassRule rule : maskingRules.classRules) {
                if (rule.viewClass.isInstance(view)) {
                    matchingRules.add(rule);
                }
            }
            // With no per-view value and no matching class rule, the inherited defaultMask stands.
            // For example, if rules with masked=false and masked=true both match, the view is
            // masked.
            if (!matchingRules.isEmpty()) {
                masked = false;
                for (IgnoredViewFilter.ClassRule rule : matchingRules) {
                    if (rule.masked) {
                        masked = true;
                        break;
                    }
                }
            }
        }
        viewLight.setMasked(masked);

        // Compose roots return early. Their content comes from processComposeTree, and of their
        // direct children only the first AndroidViewsHandler is appended, using the incoming clip
        // rather than this node's bounds.
        if (composeInterface != null && composeInterface.isComposeRootView(view) && isViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            composeInterface.processComposeTree(viewGroup, viewLight, sessionReplayEnabled);
            // Process the AndroidViewsHandler subtree if present; it holds the native Views
            // embedded in the Compose tree.
            Iterator<View> iterator = new ViewGroupChildren(viewGroup).iterator();
            ViewGroup handlerRoot = null;
            while (iterator.hasNext()) {
                View next = iterator.next();
                if (composeInterface.isAndroidViewsHandler(next)) {
                    handlerRoot = next instanceof ViewGroup ? (ViewGroup) next : null;
                    break;
                }
            }
            if (handlerRoot != null) {
                appendVisibleChildren(handlerRoot, parentVisibleLeft, parentVisibleTop, parentVisibleRight, parentVisibleBottom, viewLight);
                // The handler node is appended after whatever processComposeTree added. When that
                // leaves exactly two children, the one at index 1 is flagged transparent.
                if (viewLight.getChildren().size() == 2) {
                    viewLight.getChildren().get(1).setTransparent(true);
                }
            }
            return viewLight;
        }

        if (isViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int visibleLeft = parentVisibleLeft;
            int visibleTop = parentVisibleTop;
            int visibleRight = parentVisibleRight;
            int visibleBottom = parentVisibleBottom;
            // With clipChildren set, children are tested against this group's own clipped bounds.
            // Otherwise they keep the parent's clip, so content drawn outside the group still
            // counts.
            if (viewGroup.getClipChildren()) {
                visibleLeft = viewLight.getPosX();
                visibleTop = viewLight.getPosY();
                visibleRight = viewLight.getWidth();
                visibleBottom = viewLight.getHeight();
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                appendVisibleChildren(child, visibleLeft, visibleTop, visibleRight, visibleBottom, viewLight);
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            viewLight.setText(textView.getText());
            viewLight.setErrorText(textView.getError());
            viewLight.setHintText(textView.getHint());
            Editable editable = textView.getEditableText();
            viewLight.setEditableText(editable != null ? editable.toString() : null);
        }

        return viewLight;
    }
}
