/*
 * Forwards every overridden RecyclerView observer callback to one stored no-argument action,
 * ignoring positions, counts and payloads, so the action runs once per notification whatever kind
 * of change was reported.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionObserver extends RecyclerView.onActivityResized {
    /**
     * Invoked unchanged by all six overrides; since no range is passed through, the action must
     * read any state it needs itself.
     */
    private final getCreatedMillis<getGlEsVersion> action;

    public ActionObserver(getCreatedMillis<getGlEsVersion> action) {
        this.action = action;
    }

    @Override
    public final void extraCallbackWithResult() {
        this.action.invoke();
    }

    @Override
    public final void onActivityLayout(int positionStart, int itemCount) {
        this.action.invoke();
    }

    @Override
    public final void extraCallback(int positionStart, int itemCount) {
        this.action.invoke();
    }

    @Override
    public final void onActivityResized(int positionStart, int itemCount) {
        this.action.invoke();
    }

    @Override
    public final void ICustomTabsCallback(int positionStart, int itemCount) {
        this.action.invoke();
    }

    @Override
    public final void onActivityResized(int positionStart, int itemCount, Object payload) {
        this.action.invoke();
    }
}
