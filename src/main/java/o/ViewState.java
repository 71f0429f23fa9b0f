/*
 * Holds an immutable screen state: the next destination, a link to open and a force-logout flag.
 * copy$default builds a changed copy from a bitmask, toString lists all three fields, and equals
 * and hashCode compare and combine them. The flag's share of the hash comes from a static method
 * that is resolved reflectively.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ViewState {
    public final it.prima.domain.websitelinks.ExternalLink linkToBeOpened;
    public final boolean isForceLogoutMessageVisible;
    public final Destination nextScreen;

    public ViewState(Destination nextScreen, it.prima.domain.websitelinks.ExternalLink externallink, boolean bool) {
        this.nextScreen = nextScreen;
        this.linkToBeOpened = externallink;
        this.isForceLogoutMessageVisible = bool;
    }

    /**
     * Each set bit in i takes the matching value from viewState instead of the argument: 1 the
     * destination, 2 the link, 4 the flag. For example, i = 6 uses the new destination and copies
     * the other two.
     */
    public static ViewState copy$default(ViewState viewState, Destination nextscreen, it.prima.domain.websitelinks.ExternalLink externallink, boolean bool, int i) {
        if ((i & 1) != 0) {
            nextscreen = viewState.nextScreen;
        }
        if ((i & 2) != 0) {
            externallink = viewState.linkToBeOpened;
        }
        if ((i & 4) != 0) {
            bool = viewState.isForceLogoutMessageVisible;
        }
        return new ViewState(nextscreen, externallink, bool);
    }

    @Override
    public final String toString() {
        Destination nextscreen = this.nextScreen;
        it.prima.domain.websitelinks.ExternalLink externallink = this.linkToBeOpened;
        boolean z = this.isForceLogoutMessageVisible;
        StringBuilder sb = new StringBuilder();
        sb.append("ViewState(nextScreen=");
        sb.append(nextscreen);
        sb.append(", linkToBeOpened=");
        sb.append(externallink);
        sb.append(", isForceLogoutMessageVisible=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        try {
            Destination nextscreen = this.nextScreen;
            int hashCode = nextscreen == null ? 0 : nextscreen.hashCode();
            it.prima.domain.websitelinks.ExternalLink externallink = this.linkToBeOpened;
            // Combines with the factor 31, using 0 for null fields: (h(nextScreen) * 31 + h(link))
            // * 31 + the flag's hash.
            int hashCode2 = ((hashCode * 31) + (externallink == null ? 0 : externallink.hashCode())) * 31;
            boolean z = this.isForceLogoutMessageVisible;
            int booleanHash;
            try {
                // The hash of the flag comes from a method looked up reflectively and cached by id.
                Object[] args = {z};
                Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                // The method is resolved only when the cache has no entry for the id, then stored
                // so that later calls skip the lookup.
                if (method == null) {
                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass(ExpandableListView.getPackedPositionChild(0L)
                            + 4975, 21 - View.MeasureSpec.getSize(0),
                            (char) (44952 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                }
                booleanHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Exceptions from the reflective call are unwrapped to their cause, so the invoked
                // method's own exception is the one that escapes.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return hashCode2 + booleanHash;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, passes out unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) obj;
        // Destinations are compared by reference, while links go through Checks.areEqual.
        if (this.nextScreen != viewState.nextScreen) {
            return false;
        }
        if (!Checks.areEqual(this.linkToBeOpened, viewState.linkToBeOpened)) {
            return false;
        }
        if (this.isForceLogoutMessageVisible != viewState.isForceLogoutMessageVisible) {
            return false;
        }
        return true;
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause at call
     * sites. The method never returns normally; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
