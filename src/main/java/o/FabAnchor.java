/*
 * Joins a toolbar registry and an anchor listener, delivering the toolbar once both are set, in
 * whichever order they arrive. create gives each instance an id, records it in the shared PENDING
 * map and posts it on the main-thread handler with a delay. If the delay passes first, run drops
 * the entry; delivery also drops it and cancels the posted callback.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public final class FabAnchor implements Runnable, ToolbarListener {
    static final Handler HANDLER = new MainHandler(Looper.getMainLooper());
    static final SparseArray PENDING = new SparseArray(2);
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private AnchorListener anchor;
    public int id;

    private ToolbarRegistry toolbar;

    private final void dispatchAnchor() {
        // Both must be present, so only the call that supplies the second one triggers delivery.
        if (this.toolbar == null || this.anchor == null) {
            return;
        }
        PENDING.delete(this.id);
        HANDLER.removeCallbacks(this);
        AnchorListener anchorListener = this.anchor;
        if (anchorListener != null) {
            anchorListener.onToolbarChanged(this.toolbar);
        }
    }

    public static FabAnchor create(ToolbarRegistry registry) {
        FabAnchor anchor = new FabAnchor();
        // Ids start at 1 and grow per instance, keeping PENDING keys distinct.
        anchor.id = NEXT_ID.incrementAndGet();
        PENDING.put(anchor.id, anchor);
        HANDLER.postDelayed(anchor, TimeoutConfig.getDelay());
        registry.register(anchor);
        return anchor;
    }

    @Override // o.ToolbarListener
    public void onToolbarAttached(ToolbarRegistry toolbar) {
        this.toolbar = toolbar;
        dispatchAnchor();
    }

    public void setAnchor(AnchorListener anchor) {
        this.anchor = anchor;
        dispatchAnchor();
    }

    @Override
    public void run() {
        PENDING.delete(this.id);
    }

    public void removeAnchor(AnchorListener anchor) {
        // Clears only if the same listener instance is set, so removing a stale listener leaves a
        // newer one in place.
        if (this.anchor == anchor) {
            this.anchor = null;
        }
    }

    FabAnchor() {
    }
}
