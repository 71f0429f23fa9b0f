/*
 * Holds one float in a FloatState record and always reads or writes it through getMaxFlingVelocity
 * rather than through the field directly. A write of an equal value returns early. Otherwise the
 * value is stored under a lock from getMaxFlingVelocity.onUnminimized(), and
 * getMaxFlingVelocity.onActivityLayout is called afterwards. Boxed and unboxed getters and setters
 * all route through extraCallbackWithResult() and extraCallback(float).
 */
package o;

import android.os.Build;

public class RecyclerView extends getScrollState implements destroyInternalPathIterator, getOnFlingListener {
    private FloatState state;

    public RecyclerView(float f) {
        FloatState floatState = new FloatState(f);
        getChildViewHolder.extraCallback extraCallback = getChildViewHolder.extraCallback;
        // When this check reports true, a second FloatState with the same value and
        // onNavigationEvent set to 1 is chained onto the first through onPostMessage.
        if (((getChildViewHolder.extraCallback) null).onActivityResized()) {
            FloatState floatState2 = new FloatState(f);
            floatState2.onNavigationEvent = 1;
            floatState.onPostMessage = floatState2;
        }
        this.state = floatState;
    }

    @Override
    public final hasNestedScrollingParent extraCallback() {
        return this.state;
    }

    @Override
    public final float extraCallbackWithResult() {
        return ((FloatState) getMaxFlingVelocity.extraCallbackWithResult(this.state, this)).value;
    }

    @Override
    public final void extraCallback(float f) {
        FloatState floatState = (FloatState) getMaxFlingVelocity.extraCallbackWithResult(this.state);
        float oldValue = floatState.value;
        // Nothing to write when the value is unchanged
        if (Build.VERSION.SDK_INT >= 23) {
            // Float comparison treats 0.0f and -0.0f as equal, so writing -0.0f over 0.0f returns
            // here; a NaN never equals anything, so it is always written.
            if (oldValue == f) {
                return;
            }
        } else if ((Float.floatToRawIntBits(oldValue) & 0x7fffffff) <= 2139095040
                && (Float.floatToRawIntBits(f) & 0x7fffffff) <= 2139095040
                && oldValue == f) {
            // Below API 23 the masked bit patterns are first compared with 2139095040, the
            // positive infinity pattern 0x7F800000; a NaN such as 0x7FC00000 (2143289344) exceeds
            // it and skips this return.
            return;
        }
        hasNestedScrollingParent record = this.state;
        getMaxFlingVelocity.ICustomTabsCallbackStub();
        getChildViewHolder holder;
        // The value changes only while this lock is held, and holder is fetched inside the same
        // lock and passed along with the write.
        synchronized (getMaxFlingVelocity.onUnminimized()) {
            getChildViewHolder.extraCallback extraCallback = getChildViewHolder.extraCallback;
            holder = ((getChildViewHolder.extraCallback) null).onActivityLayout();
            ((FloatState) getMaxFlingVelocity.extraCallbackWithResult(record, this, holder, floatState)).value = f;
            getGlEsVersion getglesversion = getGlEsVersion.INSTANCE;
        }
        // Called after the lock is released, with the same holder and this object.
        getMaxFlingVelocity.onActivityLayout(holder, this);
    }

    @Override
    public final void extraCallback(hasNestedScrollingParent hasnestedscrollingparent) {
        getGroupOfPlatformPermission.extraCallbackWithResult(hasnestedscrollingparent, "");
        // A record that is not a FloatState fails with ClassCastException.
        this.state = (FloatState) hasnestedscrollingparent;
    }

    @Override
    public final hasNestedScrollingParent onActivityResized(hasNestedScrollingParent previous, hasNestedScrollingParent current, hasNestedScrollingParent applied) {
        getGroupOfPlatformPermission.extraCallbackWithResult(current, "");
        FloatState floatState = (FloatState) current;
        getGroupOfPlatformPermission.extraCallbackWithResult(applied, "");
        FloatState floatState2 = (FloatState) applied;
        float currentValue = floatState.value;
        float appliedValue = floatState2.value;
        // Records merge only when both hold the same value
        boolean differs = Build.VERSION.SDK_INT >= 23 ? currentValue != appliedValue
                : (Float.floatToRawIntBits(currentValue) & 0x7fffffff) > 2139095040
                || (Float.floatToRawIntBits(appliedValue) & 0x7fffffff) > 2139095040
                || currentValue != appliedValue;
        // For example 1.5f against 1.5f returns current, while 1.5f against 2.0f, or any NaN,
        // returns null; previous does not affect the result.
        return differs ? null : current;
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + ((FloatState) getMaxFlingVelocity.extraCallbackWithResult(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final Object onNavigationEvent() {
        return Float.valueOf(((FloatState) getMaxFlingVelocity.extraCallbackWithResult(this.state, this)).value);
    }

    @Override
    public consumeFlingInStretch<Float> onActivityLayout() {
        findInterceptingOnItemTouchListener listener = findInterceptingOnItemTouchListener.INSTANCE;
        getGroupOfPlatformPermission.extraCallbackWithResult(listener, "");
        return (consumeFlingInStretch) listener;
    }

    @Override
    public final Float onActivityResized() {
        return extraCallbackWithResult();
    }

    @Override
    public Object ICustomTabsCallback() {
        return Float.valueOf(extraCallbackWithResult());
    }

    @Override
    public final void extraCallbackWithResult(float f) {
        extraCallback(f);
    }

    @Override
    public final void extraCallbackWithResult(Object value) {
        // Accepts any Number, so Integer 3 is stored as 3.0f; a non-Number throws
        // ClassCastException and null throws NullPointerException.
        extraCallback(((Number) value).floatValue());
    }

    /**
     * Record holding the float; ICustomTabsCallback copies it into a fresh record and
     * onActivityResized overwrites this value with another record's.
     */
    static final class FloatState extends hasNestedScrollingParent {
        float value;

        public FloatState(float f) {
            this.value = f;
        }

        @Override
        public final void onActivityResized(hasNestedScrollingParent hasnestedscrollingparent) {
            getGroupOfPlatformPermission.extraCallbackWithResult(hasnestedscrollingparent, "");
            this.value = ((FloatState) hasnestedscrollingparent).value;
        }

        @Override
        public final hasNestedScrollingParent ICustomTabsCallback() {
            return new FloatState(this.value);
        }
    }
}
