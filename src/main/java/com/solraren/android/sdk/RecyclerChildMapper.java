/*
 * Turns one RecyclerView child view into a RecyclerViewTracker.Item with the view, its adapter
 * position and its on-screen bounds.
 */
package com.solraren.android.sdk;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o.getGroupOfPlatformPermission;
import o.getPermissionGroupInfo;
import o.getStagedSessionErrorCode;

public final class RecyclerChildMapper extends getPermissionGroupInfo implements getStagedSessionErrorCode {
    public final RecyclerView recyclerView;
    public final RecyclerViewTracker this_state;

    public RecyclerChildMapper(RecyclerViewTracker tracker, RecyclerView recyclerView) {
        super(1);
        this.this_state = tracker;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        getGroupOfPlatformPermission.extraCallback(view, "");
        // The tracker's location array is reused on every call, so its coordinates are read
        // straight into the Rect; the position is RecyclerView.NO_POSITION (-1) when the view has
        // no adapter position.
        view.getLocationOnScreen(this.this_state.location);
        return new RecyclerViewTracker.Item(view, this.recyclerView.getChildAdapterPosition(view), new Rect(this.this_state.location[0], this.this_state.location[1], this.this_state.location[0] + view.getWidth(), this.this_state.location[1] + view.getHeight()));
    }
}
