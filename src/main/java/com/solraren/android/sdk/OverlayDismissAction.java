/*
 * Zero-argument action that first dismisses the dialog currently held by holder, if there is one,
 * then runs the callback and returns getGlEsVersion.INSTANCE.
 */
package com.solraren.android.sdk;

import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.OverlayDismissCallback;

import o.getCreatedMillis;
import o.getGlEsVersion;
import o.getPermissionGroupInfo;

public final class OverlayDismissAction extends getPermissionGroupInfo implements getCreatedMillis {
    public final getCreatedMillis<getGlEsVersion> callback;
    public final OverlayHolder holder;

    public OverlayDismissAction(OverlayHolder holder, OverlayDismissCallback callback) {
        super(0);
        this.holder = holder;
        this.callback = callback;
    }

    public final Object invoke() {
        OverlayDialog dialog = this.holder.dialog;
        // The dialog is read from holder when invoke runs, so one set after construction is still
        // dismissed. When there is none, only the callback runs.
        if (dialog != null) {
            dialog.dismiss();
        }

        this.callback.invoke();
        return getGlEsVersion.INSTANCE;
    }
}
