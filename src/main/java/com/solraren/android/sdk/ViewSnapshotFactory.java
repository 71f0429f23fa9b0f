/*
 * Builds a ViewSnapshot for one view. An identity comes from the view's simple class name and a
 * path built by ViewPathBuilder, and a layout from size, screen position, elevation and
 * visibility. The layout then gets either a captured image or, for views not captured, an optional
 * background colour and alpha. A resolved id or tag and a type, refined when a ComposeInterface
 * recognises the view, complete the snapshot, with layout and identity stored as JSON.
 */
package com.solraren.android.sdk;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.solraren.android.core.communication.compose.ComposeInterface;
import com.solraren.android.core.utils.ExtensionsKt;

import o.getGroupOfPlatformPermission;

import org.json.JSONObject;

public final class ViewSnapshotFactory {
    public static final ViewSnapshot createSnapshot(View view, ViewTreeSnapshotter2.Capturer innerSnapshotter, SnapshotCallback viewSnapshotConfig, ComposeInterface composeAgent) {
        getGroupOfPlatformPermission.extraCallback(view, "");
        getGroupOfPlatformPermission.extraCallback(innerSnapshotter, "");
        getGroupOfPlatformPermission.extraCallback(viewSnapshotConfig, "");
        ViewPathBuilder pathBuilder = new ViewPathBuilder(new CompositeViewMatcher());
        String className = view.getClass().getSimpleName();
        getGroupOfPlatformPermission.onActivityResized(className, "");
        // The path starts with [root] and pathBuilder appends segments for view; the identity uses
        // id 0 with the class simple name and this path.
        StringBuilder path = new StringBuilder("[root]");
        pathBuilder.appendPath(view, path);
        String stringBuilder = path.toString();
        getGroupOfPlatformPermission.onActivityResized(stringBuilder, "");
        ViewIdentity identity = new ViewIdentity(0, className, stringBuilder);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int width = view.getWidth();
        int height = view.getHeight();
        int x = location[0];
        int y = location[1];
        float z = view.getZ();
        ViewLayout layout = new ViewLayout(width, height, x, y, z, null, false, 0.0f, 480);
        // Only View.VISIBLE (0) counts as visible; INVISIBLE and GONE both record false.
        layout.visible = view.getVisibility() == 0;
        // With restrictToTarget set, the choice rests only on the helper comparing view with
        // targetView. Otherwise a ViewGroup skips image capture unless its background is a
        // LayerDrawable, or it is a WebView or derives from CollapsingToolbarLayout. For example,
        // a plain FrameLayout takes this branch while a TextView is captured below.
        if (viewSnapshotConfig.restrictToTarget
                ? !getGroupOfPlatformPermission.onActivityResized(view, viewSnapshotConfig.targetView)
                : view instanceof ViewGroup && !(view.getBackground() instanceof LayerDrawable)
                && !(view instanceof WebView) && !ExtensionsKt.isDerivedInstanceOf(view, "CollapsingToolbarLayout")) {
            // Views that are not captured only record their background.
            if (viewSnapshotConfig.captureBackground) {
                String s;
                getGroupOfPlatformPermission.extraCallback(view, "");
                Drawable background = view.getBackground();
                if (background instanceof ColorDrawable) {
                    s = ExtensionsKt.toColorHex(((ColorDrawable) background).getColor());
                } else {
                    s = "";
                }
                layout.backgroundColor = s;
                getGroupOfPlatformPermission.extraCallback(view, "");
                Drawable background2 = view.getBackground();
                // The ViewGroup check matters because restrictToTarget can send non-groups here;
                // only a ViewGroup with a ColorDrawable background records its own alpha, and all
                // others record 1.0.
                layout.alpha = (!(view instanceof ViewGroup) || !(background2 instanceof ColorDrawable)) ? 1.0f : view.getAlpha();
            }
        } else {
            layout.image = innerSnapshotter.capture(view);
        }

        String valderivedViewIdOrTag = ViewIdResolver.resolve(view, "null");
        getGroupOfPlatformPermission.onActivityResized(valderivedViewIdOrTag, "");
        ViewSnapshot.Type type = ViewSnapshot.Type.VIEW;
        // The Compose-root check wins over the views-handler check; with no composeAgent the type
        // stays VIEW.
        if (composeAgent != null && composeAgent.isComposeRootView(view)) {
            type = ViewSnapshot.Type.ANDROID_COMPOSE_VIEW;
        } else if (composeAgent != null && composeAgent.isAndroidViewsHandler(view)) {
            type = ViewSnapshot.Type.ANDROID_VIEWS_HANDLER;
        }

        ViewSnapshot nextSnapshot = new ViewSnapshot();

        JSONObject layoutJson = layout.toJson();
        getGroupOfPlatformPermission.extraCallback(layoutJson, "");
        nextSnapshot.layout = layoutJson;

        JSONObject json = identity.toJson();
        getGroupOfPlatformPermission.extraCallback(json, "");
        nextSnapshot.identity = json;
        getGroupOfPlatformPermission.extraCallback(valderivedViewIdOrTag, "");
        nextSnapshot.viewId = valderivedViewIdOrTag;

        getGroupOfPlatformPermission.extraCallback(type, "");
        nextSnapshot.type = type;
        return nextSnapshot;
    }
}
