/*
 * Holds three display flags and a list of road-assistance requests, with equality over all four
 * fields. equals compares the flags directly and the list through Utility.areEqual, and toString
 * prints the fields in declaration order. hashCode combines a hash for each flag, got by invoking
 * a reflectively found static method, with the list's own hashCode, and lets any failure of that
 * call escape unchecked.
 */
package app;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import it.prima.feature.roadassistance.RoadAssistanceRequest;

import java.lang.reflect.Method;

public final class MotorViewState {

    public final boolean showClaimsFlow;
    public final boolean showRoadAssistanceService;
    public final boolean showBodyShopsService;
    public final java.util.List<RoadAssistanceRequest> roadAssistanceRequests;

    public MotorViewState(boolean showClaimsFlow, boolean showRoadAssistanceService, boolean showBodyShopsService, java.util.List<RoadAssistanceRequest> roadAssistanceRequests) {
        // The list goes through Utility.checkParameterNotNull and is then stored as passed, not
        // copied, so later changes to it show here.
        Utility.checkParameterNotNull(roadAssistanceRequests, "");
        this.showClaimsFlow = showClaimsFlow;
        this.showRoadAssistanceService = showRoadAssistanceService;
        this.showBodyShopsService = showBodyShopsService;
        this.roadAssistanceRequests = roadAssistanceRequests;
    }

    @Override
    public final String toString() {
        // Produces, for example, MotorViewState(showClaimsFlow=true,
        // showRoadAssistanceService=false, showBodyShopsService=true, roadAssistanceRequests=[])
        // for an empty list.
        boolean z = this.showClaimsFlow;
        boolean z2 = this.showRoadAssistanceService;
        boolean z3 = this.showBodyShopsService;
        java.util.List<RoadAssistanceRequest> list = this.roadAssistanceRequests;
        StringBuilder sb = new StringBuilder();
        sb.append("MotorViewState(showClaimsFlow=");
        sb.append(z);
        sb.append(", showRoadAssistanceService=");
        sb.append(z2);
        sb.append(", showBodyShopsService=");
        sb.append(z3);
        sb.append(", roadAssistanceRequests=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The hash of each flag comes from a method that is resolved reflectively and cached by key.
        try {
            boolean showClaimsFlow = this.showClaimsFlow;
            Throwable failure;
            // Each of the three invocations leaves this block with its throwable on failure; only
            // the successful path returns from inside it, so the code after the block handles
            // failures alone.
            l1: {
                int intValue;
                try {
                    Object[] args = {showClaimsFlow};
                    // All three lookups share this cache key, so whichever runs first stores the
                    // Method and the others reuse it; the resolve arguments are computed only
                    // while the entry is missing.
                    Object method = ClassResolver.cache.get(180614218);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ClassResolver.resolve((complexToFraction
                                > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4974,
                                Gravity.getAbsoluteGravity(0, 0) + 21, (char) (44952 - View.resolveSize(0, 0))))
                                .getMethod("extraCallbackWithResult", boolean.class);
                        ClassResolver.cache.put(180614218, method);
                    }
                    // The flag goes in a one-element array with a null receiver, so the resolved
                    // method must be static; a non-Integer result throws ClassCastException, which
                    // the catch also takes.
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break l1;
                }
                int i = intValue * 31;
                boolean showRoadAssistanceService = this.showRoadAssistanceService;
                int intValue1;
                try {
                    Object[] args = {showRoadAssistanceService};
                    Object method = ClassResolver.cache.get(180614218);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode()
                                >> 16) + 4974, 21 - (android.os.Process.myTid() >> 22),
                                (char) (44952 - View.combineMeasuredStates(0, 0))))
                                .getMethod("extraCallbackWithResult", boolean.class);
                        ClassResolver.cache.put(180614218, method);
                    }
                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break l1;
                }
                int i1 = (i + intValue1) * 31;
                boolean showBodyShopsService = this.showBodyShopsService;
                int intValue2;
                try {
                    Object[] args = {showBodyShopsService};
                    Object method = ClassResolver.cache.get(180614218);
                    if (method == null) {
                        int i2 = 4974 - Drawable.resolveOpacity(0, 0);
                        int i3 = 21 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ClassResolver.resolve(i2, i3,
                                (char) (44953 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                .getMethod("extraCallbackWithResult", boolean.class);
                        ClassResolver.cache.put(180614218, method);
                    }
                    intValue2 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break l1;
                }
                // With flag hashes a, b, c and list hash d this is ((a*31 + b)*31 + c)*31 + d,
                // which equals 29791a + 961b + 31c + d.
                return (i1 + intValue2) * 31 + this.roadAssistanceRequests.hashCode();
            }
            // Method.invoke wraps an exception from the called method in
            // InvocationTargetException, so its cause is thrown when present, else the failure
            // itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // The RuntimeException return type of rethrow lets this stand as a throw statement, so
            // checked throwables leave hashCode without being declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotorViewState)) {
            return false;
        }
        MotorViewState motorViewState = (MotorViewState) obj;
        // Null and other types were already rejected by instanceof; flags are compared before the
        // list, which is the costlier check.
        if (this.showClaimsFlow != motorViewState.showClaimsFlow) {
            return false;
        }
        if (this.showRoadAssistanceService != motorViewState.showRoadAssistanceService) {
            return false;
        }
        if (this.showBodyShopsService != motorViewState.showBodyShopsService) {
            return false;
        }
        if (!Utility.areEqual(this.roadAssistanceRequests, motorViewState.roadAssistanceRequests)) {
            return false;
        }
        return true;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
