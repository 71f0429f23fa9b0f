/*
 * Adapts an OverlayCallback into a zero-argument function. invoke runs the callback once and
 * returns getGlEsVersion.INSTANCE, and the superclass is built with arity 0.
 */
package com.solraren.android.sdk;

import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.OverlayCallback;

import o.getCreatedMillis;
import o.getGlEsVersion;
import o.getPermissionGroupInfo;

public final class OverlayCallbackAction extends getPermissionGroupInfo implements getCreatedMillis {
    public final getCreatedMillis<getGlEsVersion> callback;

    public OverlayCallbackAction(OverlayCallback callback) {
        super(0);
        this.callback = callback;
    }

    public final Object invoke() {
        this.callback.invoke();
        return getGlEsVersion.INSTANCE;
    }
}
