/*
 * Base for objects that observe one view without keeping it alive: the view is held weakly, and
 * withView runs a function only while the view still exists. Scroll position, direction and
 * timestamp sit in public fields that ViewScrollAction updates.
 */
package com.solraren.android.sdk;

import android.view.View;

import com.solraren.android.core.utils.Debouncer;

import java.lang.ref.WeakReference;

import o.getGlEsVersion;
import o.getGroupOfPlatformPermission;
import o.getStagedSessionErrorCode;
import o.setWhitelistedRestrictedPermissions;

public abstract class ViewTracker<V extends View> implements TrackedView {
    public final WeakReference<V> viewRef;
    public final Debouncer debouncer;
    public long timestamp;
    public int dirX;
    public int dirY;
    public int x;
    public int y;
    public setWhitelistedRestrictedPermissions<? super Integer, ? super Integer, ? super Long, getGlEsVersion> onScroll;

    public ViewTracker(V view, Debouncer debouncer) {
        getGroupOfPlatformPermission.extraCallback(view, "");
        getGroupOfPlatformPermission.extraCallback(debouncer, "");
        this.debouncer = debouncer;
        this.viewRef = new WeakReference<>(view);
        // The cast fits the shared no-op to the declared function type, so reports before a
        // handler is assigned have no effect.
        this.onScroll = (setWhitelistedRestrictedPermissions)NoOpViewAction.noOp;
    }

    public final <T> T withView(getStagedSessionErrorCode<? super V, ? extends T> invoke) {
        getGroupOfPlatformPermission.extraCallback(invoke, "");
        V view = this.viewRef.get();
        // Returns null once the view has been collected, so callers get null even when invoke
        // itself never returns null.
        return view != null ? invoke.invoke(view) : null;
    }
}
