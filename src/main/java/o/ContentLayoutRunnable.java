/*
 * Runnable that reads the owner's onActivityResized field at run time and calls
 * ICustomTabsCallback on it when it is a SnackbarContentLayout; otherwise it does nothing.
 */
package o;

public final class ContentLayoutRunnable implements Runnable {
    private setMenuItemsAnimated owner;

    public ContentLayoutRunnable(setMenuItemsAnimated owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        setLayoutParams layoutParams = this.owner.onActivityResized;
        if (layoutParams instanceof SnackbarContentLayout) {
            ((SnackbarContentLayout) layoutParams).ICustomTabsCallback();
        }
    }
}
