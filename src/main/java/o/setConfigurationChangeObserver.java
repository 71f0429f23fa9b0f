/*
 * Reacts to scroll and fling events along one axis, picked by the orientation field, and routes
 * scroll deltas into the shared state object. Before a scroll from one kind of source, it limits
 * the axis delta to a window derived from the state's current fraction and sizes. It then lets the
 * state consume that delta and reports what was consumed; other sources get a constant offset
 * back. After a scroll from another source kind, any delta left on the axis cancels the scroll by
 * throwing. The two fling hooks build their results through recycleRecursive without touching the
 * state.
 */
package o;

import java.util.concurrent.CancellationException;

final class setConfigurationChangeObserver implements setCCAOnClickListener {
    private final setLifecycleOwner state;
    private final setOnQueryTextListener orientation;

    public setConfigurationChangeObserver(setLifecycleOwner state, setOnQueryTextListener orientation) {
        this.state = state;
        this.orientation = orientation;
    }

    @Override
    public long ICustomTabsCallback(long available, int source) {
        long result;
        setCCAOnFocusChangeListener.extraCallbackWithResult sourceCompanion = setCCAOnFocusChangeListener.extraCallbackWithResult;
        // Only acts when the source matches the companion's onActivityResized kind and the state's
        // fraction from asBinder.onActivityLayout() is not practically zero; a fraction within
        // 1e-06 of zero skips the window entirely.
        if (setCCAOnFocusChangeListener.ICustomTabsCallback(source, ((setCCAOnFocusChangeListener.extraCallbackWithResult) null).onActivityResized()) && Math.abs(this.state.asBinder.onActivityLayout()) > 1e-06) {
            // One end of the window is the fraction times the extraCallback size; the other end
            // lies the sum of extraCallback and onNavigationEvent away, on the side opposite the
            // fraction's sign.
            float bound = this.state.asBinder.onActivityLayout() * this.state.onRelationshipValidationResult.ICustomTabsCallback().extraCallback();
            float otherBound = (((setCameraDistancePx) this.state.onRelationshipValidationResult.ICustomTabsCallback()).extraCallback() + ((setCameraDistancePx) this.state.onRelationshipValidationResult.ICustomTabsCallback()).onNavigationEvent()) * (-Math.signum(this.state.asBinder.onActivityLayout())) + bound;
            // The swap keeps bound as the lower end. Example: fraction 0.5, extraCallback 100 and
            // onNavigationEvent 10 give bound 50 and otherBound 50 - 110 = -60, swapped to [-60,
            // 50]; fraction -0.5 gives [-50, 60] with no swap.
            if (this.state.asBinder.onActivityLayout() > 0.0f) {
                float swap = otherBound;
                otherBound = bound;
                bound = swap;
            }
            // Only the component on the orientation's axis is passed with the window bounds; the
            // other axis component is handled when the result is built below.
            float coerced = removePackageFromPreferred.ICustomTabsCallback(this.orientation == setOnQueryTextListener.Horizontal ? getProgressCircleDiameter.onActivityResized(available) : getProgressCircleDiameter.onPostMessage(available), bound, otherBound);
            // The state works in the opposite sign convention, so the delta is negated going in
            // and the returned consumption is negated coming out.
            float consumed = -this.state.ICustomTabsCallbackDefault.onActivityLayout(-coerced);
            // The consumed value replaces only the orientation's axis; the other component of
            // available is copied through unchanged.
            result = getProgressCircleDiameter.extraCallback(this.orientation == setOnQueryTextListener.Horizontal ? consumed : getProgressCircleDiameter.onActivityResized(available), this.orientation == setOnQueryTextListener.Vertical ? consumed : getProgressCircleDiameter.onPostMessage(available));
        } else {
            getProgressCircleDiameter.onActivityResized offsetCompanion = getProgressCircleDiameter.extraCallbackWithResult;
            // Sources that fail the check above leave the state untouched.
            result = getProgressCircleDiameter.onActivityResized.extraCallback();
        }
        return result;
    }

    @Override
    public long onActivityResized(long consumed, long available, int source) {
        setCCAOnFocusChangeListener.extraCallbackWithResult sourceCompanion = setCCAOnFocusChangeListener.extraCallbackWithResult;
        // For the source kind from the companion's extraCallbackWithResult, a nonzero leftover on
        // the axis aborts the scroll with CancellationException, so callers must expect that
        // exception here.
        if (setCCAOnFocusChangeListener.ICustomTabsCallback(source, ((setCCAOnFocusChangeListener.extraCallbackWithResult) null).extraCallbackWithResult())) {
            if ((this.orientation == setOnQueryTextListener.Horizontal ? getProgressCircleDiameter.onActivityResized(available) : getProgressCircleDiameter.onPostMessage(available)) != 0.0f) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        getProgressCircleDiameter.onActivityResized offsetCompanion = getProgressCircleDiameter.extraCallbackWithResult;
        return getProgressCircleDiameter.onActivityResized.extraCallback();
    }

    @Override
    public Object onActivityLayout(long consumed, long available, registerSessionCallback<? super recycleRecursive> continuation) {
        // Vertical passes flag 2 and every other orientation passes flag 1, alongside available
        // and two zero floats.
        return recycleRecursive.onActivityLayout(this.orientation == setOnQueryTextListener.Vertical ? recycleRecursive.onActivityResized(available, 0.0f, 0.0f, 2) : recycleRecursive.onActivityResized(available, 0.0f, 0.0f, 1));
    }

    @Override
    public Object extraCallback(long available, registerSessionCallback continuation) {
        recycleRecursive.extraCallback velocityCompanion = recycleRecursive.extraCallback;
        // The available velocity is ignored; the returned value comes from the companion's
        // extraCallback.
        return recycleRecursive.onActivityLayout(((recycleRecursive.extraCallback) null).extraCallback());
    }
}
