/*
 * Deferred scroll report for a ViewTracker. The position, timestamp and direction are captured at
 * construction, so a later invoke reports values as they were when the action was built. invoke
 * passes x, y and timestamp to the tracker's onScroll, then stores the direction in the tracker.
 */
package com.solraren.android.sdk;

import android.view.View;

import o.getCreatedMillis;
import o.getGlEsVersion;
import o.getPermissionGroupInfo;

public final class ViewScrollAction extends getPermissionGroupInfo implements getCreatedMillis {
    public final int x;
    public final int dirY;
    public final int dirX;
    public final int y;
    public final ViewTracker<View> viewRef;
    public final long timestamp;

    public ViewScrollAction(ViewTracker<View> viewRef, int x, int y, long timestamp, int dirX, int dirY) {
        super(0);
        this.viewRef = viewRef;
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
        this.dirX = dirX;
        this.dirY = dirY;
    }

    public final Object invoke() {
        this.viewRef.onScroll.invoke(this.x, this.y, this.timestamp);
        ViewTracker<View> tracker = this.viewRef;
        tracker.dirX = this.dirX;
        tracker.dirY = this.dirY;
        // The tracker's timestamp is reset to 0 only after onScroll has received the captured one.
        tracker.timestamp = 0L;
        return getGlEsVersion.INSTANCE;
    }
}
