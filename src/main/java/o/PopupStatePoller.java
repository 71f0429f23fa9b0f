/*
 * Runnable that keeps an end icon's checked flag in step with whether the auto-complete popup is
 * showing. When the flag changes, it cancels the fade-in and starts the fade-out.
 */
package o;

public final class PopupStatePoller implements Runnable {
    private DropdownEndIcon owner;

    public PopupStatePoller(DropdownEndIcon owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        boolean popupShowing = this.owner.autoCompleteTextView.isPopupShowing();
        if (this.owner.endIconChecked != popupShowing) {
            this.owner.endIconChecked = popupShowing;
            this.owner.fadeInAnimator.cancel();
            this.owner.fadeOutAnimator.start();
        }
        // The dirty flag is set to the popup state on every run, whether or not the checked flag
        // changed.
        this.owner.popupDirty = popupShowing;
    }
}
