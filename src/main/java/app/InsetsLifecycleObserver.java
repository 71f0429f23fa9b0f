/*
 * Keeps an insets observer in InsetsHelper's shared observer collection for as long as a lifecycle
 * lives, and asks a view for insets each time that lifecycle resumes. Nothing happens until
 * register is called. It adds the observer to the shared collection and adds this object to the
 * lifecycle, and the destroy branch undoes both.
 */
package app;

import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

final class InsetsLifecycleObserver implements LifecycleEventListener {
    private final View view;
    private final Lifecycle lifecycle;
    private final ObserverRef observer;

    public InsetsLifecycleObserver(View view, Lifecycle lifecycle, ObserverRef observer) {
        Utility.checkNotNullParameter(view, "");
        Utility.checkNotNullParameter(lifecycle, "");
        Utility.checkNotNullParameter(observer, "");
        this.view = view;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    public final void register() {
        Lifecycle lifecycle = this.lifecycle;
        Utility.checkNotNullParameter(lifecycle, "");
        Lifecycle.State state = lifecycle.getCurrentState();
        Utility.checkNotNullParameter(state, "");
        Lifecycle.State initialState = Lifecycle.State.INITIALIZED;
        Utility.checkNotNullParameter(initialState, "");
        // Registration is skipped when the lifecycle is already DESTROYED, the only state below
        // INITIALIZED.
        if (state.compareTo(initialState) >= 0) {
            InsetsHelper.getObservers().add(observer);
            this.lifecycle.addObserver(this);
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Utility.checkNotNullParameter(source, "");
        Utility.checkNotNullParameter(event, "");
        // DESTROYED is the lowest state, so this matches only DESTROYED. It removes both
        // registrations made in register.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            InsetsHelper.getObservers().remove(observer);
        }
        if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
            // Insets are requested at once on each resume, and again by the delayed post below.
            view.requestApplyInsets();
            InsetsLifecycleObserver self = this;
            // Request insets again after a short delay while the owner is still alive
            ViewPoster.postOnLifecycle(view, source, 500L, () -> self.view.requestApplyInsets());
        }
    }
}
