/*
 * Shows a tooltip popup for a view on hover or long click, and hides it after a timeout, on hover
 * exit or on detach. setTooltip builds a handler that installs itself as the view's long-click and
 * hover listener, or removes those listeners when the text is empty. A significant hover move
 * makes the handler pending through replacePending, which posts showRunnable after the long-press
 * timeout. show then hides any active tooltip, opens the popup and posts hideRunnable. The two
 * static fields hold at most one shown and one pending handler across all views.
 */
package o;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;

class HoverTooltipHandler implements View.OnAttachStateChangeListener, View.OnHoverListener, View.OnLongClickListener {
    /**
     * Handler whose popup is on screen; show sets it, and hide clears it only when this handler is
     * the one stored.
     */
    private static HoverTooltipHandler sActiveHandler;
    /**
     * Handler with a delayed show posted; replacePending cancels the previous one before storing a
     * new one.
     */
    private static HoverTooltipHandler sPendingHandler;
    /**
     * Popup position: the view centre after a long click, otherwise the last hover point that
     * passed the slop check.
     */
    private int anchorX;
    private int anchorY;
    private final View anchor;
    /**
     * While a popup opened by long click is showing, onHover ignores events, so hover exit cannot
     * close it.
     */
    private boolean fromLongClick;
    private final int hoverSlop;
    /**
     * When true, the next hover move is accepted whatever its distance; set at construction, on
     * hover exit and when a popup is hidden.
     */
    private boolean moved;
    private addOnUserLeaveHintListener popup;
    private final CharSequence tooltipText;
    private final Runnable showRunnable = () -> show(false);
    private final Runnable hideRunnable = this::hide;

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
    }

    private HoverTooltipHandler(View view, CharSequence charSequence) {
        this.anchor = view;
        this.tooltipText = charSequence;
        this.hoverSlop = ((Integer) ApiErrorTelemetrySender.invoke(new Object[]{ViewConfiguration.get(view.getContext())}, 679969593, -679969593, (int) System.currentTimeMillis())).intValue();
        suppressNextShow();
        view.setOnLongClickListener(this);
        view.setOnHoverListener(this);
    }

    public static void setTooltip(View view, CharSequence charSequence) {
        HoverTooltipHandler hoverTooltipHandler = sPendingHandler;
        // Drops a pending show for this view before it is replaced or cleared.
        if (hoverTooltipHandler != null && hoverTooltipHandler.anchor == view) {
            replacePending(null);
        }
        if (TextUtils.isEmpty(charSequence)) {
            HoverTooltipHandler hoverTooltipHandler2 = sActiveHandler;
            if (hoverTooltipHandler2 != null && hoverTooltipHandler2.anchor == view) {
                hoverTooltipHandler2.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        // The constructor registers the new handler as listener; no other reference is kept, and
        // the view's listeners replace those of any earlier handler.
        new HoverTooltipHandler(view, charSequence);
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        // Anchors at the view centre; for example, a 200×80 view gives (100, 40).
        this.anchorX = view.getWidth() / 2;
        this.anchorY = view.getHeight() / 2;
        show(true);
        return true;
    }

    @Override // android.view.View.OnHoverListener
    public boolean onHover(View view, MotionEvent motionEvent) {
        if (this.popup != null && this.fromLongClick) {
            return false;
        }
        AccessibilityManager accessibilityManager = (AccessibilityManager) this.anchor.getContext().getSystemService("accessibility");
        // When touch exploration is on, hover events are left to accessibility.
        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            return false;
        }
        int action = motionEvent.getAction();
        // 7 is MotionEvent.ACTION_HOVER_MOVE and 10 is ACTION_HOVER_EXIT.
        if (action != 7) {
            if (action == 10) {
                suppressNextShow();
                hide();
            }
        } else if (this.anchor.isEnabled() && this.popup == null && checkMovedBeyondSlop(motionEvent)) {
            replacePending(this);
        }
        // Always returns false, so the view's own hover handling still runs.
        return false;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        hide();
    }

    void show(boolean z) {
        long j;
        long j2;
        if (!this.anchor.isAttachedToWindow()) {
            return;
        }
        // Cancels any pending show, including this handler's own, before displaying.
        replacePending(null);
        HoverTooltipHandler hoverTooltipHandler = sActiveHandler;
        if (hoverTooltipHandler != null) {
            hoverTooltipHandler.hide();
        }
        sActiveHandler = this;
        this.fromLongClick = z;
        addOnUserLeaveHintListener addonuserleavehintlistener = new addOnUserLeaveHintListener(this.anchor.getContext());
        this.popup = addonuserleavehintlistener;
        addonuserleavehintlistener.onActivityLayout(this.anchor, this.anchorX, this.anchorY, this.fromLongClick, this.tooltipText);
        // Listens for detach so the popup closes if the anchor leaves its window.
        this.anchor.addOnAttachStateChangeListener(this);
        // Long click hides after 2500 ms. Hover uses a base of 3000 ms when bit 0 of
        // matchUrl.writeTypedObject(anchor) is set, otherwise 15000 ms, minus the long-press
        // timeout; for example, with a 400 ms timeout that gives 2600 ms.
        if (this.fromLongClick) {
            j2 = 2500;
        } else {
            if ((matchUrl.writeTypedObject(this.anchor) & 1) == 1) {
                j = (long) 3000;
            } else {
                j = (long) 15000;
            }
            j2 = j - ((long) ViewConfiguration.getLongPressTimeout());
        }
        // Removes any earlier hide callback so only the latest timeout applies.
        this.anchor.removeCallbacks(this.hideRunnable);
        this.anchor.postDelayed(this.hideRunnable, j2);
    }

    void hide() {
        if (sActiveHandler == this) {
            sActiveHandler = null;
            addOnUserLeaveHintListener addonuserleavehintlistener = this.popup;
            if (addonuserleavehintlistener != null) {
                addonuserleavehintlistener.extraCallbackWithResult();
                this.popup = null;
                suppressNextShow();
                this.anchor.removeOnAttachStateChangeListener(this);
            } else {
                Log.e("TooltipCompatHandler", "sActiveHandler.mPopup == null");
            }
        }
        if (sPendingHandler == this) {
            replacePending(null);
        }
        // Clears the hide timer even when this handler was not active.
        this.anchor.removeCallbacks(this.hideRunnable);
    }

    private static void replacePending(HoverTooltipHandler hoverTooltipHandler) {
        HoverTooltipHandler hoverTooltipHandler2 = sPendingHandler;
        if (hoverTooltipHandler2 != null) {
            hoverTooltipHandler2.cancelHide();
        }
        sPendingHandler = hoverTooltipHandler;
        if (hoverTooltipHandler != null) {
            hoverTooltipHandler.scheduleHide();
        }
    }

    // Posts the delayed show of the tooltip.
    private void scheduleHide() {
        this.anchor.postDelayed(this.showRunnable, ViewConfiguration.getLongPressTimeout());
    }

    // Cancels a pending delayed show of the tooltip.
    private void cancelHide() {
        this.anchor.removeCallbacks(this.showRunnable);
    }

    private boolean checkMovedBeyondSlop(MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // Returns true when the flag is set or either axis moved more than hoverSlop; for example,
        // with slop 8, anchor (10,10) and event (15,20), dy 10 exceeds 8 and the anchor becomes
        // (15,20).
        if (this.moved || Math.abs(x - this.anchorX) > this.hoverSlop || Math.abs(y - this.anchorY) > this.hoverSlop) {
            this.anchorX = x;
            this.anchorY = y;
            this.moved = false;
            return true;
        }
        return false;
    }

    // Makes the next hover move count as significant regardless of the slop.
    private void suppressNextShow() {
        this.moved = true;
    }
}
