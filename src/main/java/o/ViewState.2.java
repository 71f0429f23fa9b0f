/*
 * Gathers one view state: an optional message, the required header and guarantees states, a flag
 * for showing the change-guarantees action, and optional price and card states. The three optional
 * objects count as 0 in hashCode when null. hashCode gets the flag's contribution from a static
 * method looked up by reflection and cached in ReflectionCache. Any failure there is rethrown
 * through rethrow without being wrapped.
 */
package o;

import android.os.Process;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ViewState {
    public final Message message;
    public final ViewHeaderState headerState;
    public final ViewGuaranteesState guaranteesState;
    public final boolean showChangeGuarantees;
    public final PriceState priceState;
    public final CardState cardState;

    /**
     * Parameter z becomes showChangeGuarantees. message, priceState and cardState are stored
     * without null checks.
     */
    public ViewState(Message message, ViewHeaderState headerState, ViewGuaranteesState guaranteesState, boolean z, PriceState priceState, CardState cardState) {
        Utility.checkNotNull(headerState, "");
        Utility.checkNotNull(guaranteesState, "");
        this.message = message;
        this.headerState = headerState;
        this.guaranteesState = guaranteesState;
        this.showChangeGuarantees = z;
        this.priceState = priceState;
        this.cardState = cardState;
    }

    public final String toString() {
        Message message = this.message;
        ViewHeaderState viewHeaderState = this.headerState;
        ViewGuaranteesState viewGuaranteesState = this.guaranteesState;
        boolean z = this.showChangeGuarantees;
        PriceState priceState = this.priceState;
        CardState cardState = this.cardState;
        return new StringBuilder("ViewState(message=").append(message).append(", headerState=").append(viewHeaderState).append(", guaranteesState=").append(viewGuaranteesState).append(", showChangeGuarantees=").append(z).append(", priceState=").append(priceState).append(", cardState=").append(cardState).append(")").toString();
    }

    public final int hashCode() {
        try {
            Message message = this.message;
            // A null message contributes 0, in the same way as priceState and cardState below.
            int hashCode = message == null ? 0 : message.hashCode();
            int hashCode2 = this.headerState.hashCode();
            int hashCode3 = this.guaranteesState.hashCode();
            boolean z = this.showChangeGuarantees;
            int boxInt;
            // The boolean's hash comes from a reflectively resolved static method, cached after the first lookup
            try {
                Object[] args = {z};
                // The method is looked up under a fixed integer key. On a miss, the class is
                // resolved from values computed at run time and the method is stored under the
                // same key, so later calls skip the reflective lookup.
                Object method = ReflectionCache.methods.get(180614218);
                if (method == null) {
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                            : elapsedCpuTime == 0L ? 0 : 1) + 4973,
                            20 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44952)))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ReflectionCache.methods.put(180614218, method);
                }
                // invoke with a null receiver calls the method as static. Its Integer result is
                // unboxed, so a null result would throw NullPointerException.
                boxInt = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps errors raised inside the invoked method, so the cause is
                // rethrown to expose the original exception. A throwable with no cause is rethrown
                // as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            PriceState priceState = this.priceState;
            int hashCode4 = priceState == null ? 0 : priceState.hashCode();
            CardState cardState = this.cardState;
            // Uses the same 31-multiplier fold as the other state classes, over six values in
            // field order.
            return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + boxInt) * 31) + hashCode4) * 31) + (cardState == null ? 0 : cardState.hashCode())));
        } catch (Throwable thrown) {
            // Throwables from the reflective path pass through rethrow, so hashCode needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) other;
        if (!Utility.areEqual(this.message, viewState.message)) {
            return false;
        }
        if (!Utility.areEqual(this.headerState, viewState.headerState)) {
            return false;
        }
        if (!Utility.areEqual(this.guaranteesState, viewState.guaranteesState)) {
            return false;
        }
        if (this.showChangeGuarantees != viewState.showChangeGuarantees) {
            return false;
        }
        if (!Utility.areEqual(this.priceState, viewState.priceState)) {
            return false;
        }
        if (!Utility.areEqual(this.cardState, viewState.cardState)) {
            return false;
        }
        return true;
    }

    /**
     * The unchecked generic cast lets any throwable be thrown without declaring it. The throw
     * always happens, and the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
