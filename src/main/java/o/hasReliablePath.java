/*
 * Immutable holder that ties a clearView to an int position and an initializelongPress handler,
 * all set once in the constructor.
 */
package o;

public final class hasReliablePath {

    public final initializelongPress onActivityResized;
    public final int ICustomTabsCallback;
    public final clearView extraCallback;

    public hasReliablePath(clearView view, int position, initializelongPress handler) {
        this.extraCallback = view;
        this.ICustomTabsCallback = position;
        this.onActivityResized = handler;
    }
}
