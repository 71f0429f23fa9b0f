/*
 * Holds five screen values: a progress flag, an amount, a date, an optional error message and an
 * optional intent. Construction and copy$default first pass the amount and the date to
 * getGroupOfPlatformPermission.extraCallback, and hashCode reads both without a null check.
 * Equality and hashing cover all five fields, and the hash gets the flag's part through a cached
 * reflective call.
 */
package o;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigDecimal;

public final class ViewState {
    final boolean isProgressVisible;
    final BigDecimal amount;
    final j$.time.LocalDate activeAgainFrom;
    final TcNumber errorMessage;
    final Intent nextDestination;

    public ViewState(
        boolean isProgressVisible,
        BigDecimal amount,
        j$.time.LocalDate activeAgainFrom,
        TcNumber errorMessage,
        Intent nextDestination
    ) {
        getGroupOfPlatformPermission.extraCallback(amount, "");
        getGroupOfPlatformPermission.extraCallback(activeAgainFrom, "");
        this.isProgressVisible = isProgressVisible;
        this.amount = amount;
        this.activeAgainFrom = activeAgainFrom;
        this.errorMessage = errorMessage;
        this.nextDestination = nextDestination;
    }

    /**
     * Each set bit in mask takes that field from viewState instead of the argument: 1 the flag, 2
     * the amount, 4 the date, 8 the error, 16 the intent. Example: mask 29 keeps everything from
     * viewState except the amount passed in.
     */
    public static ViewState copy$default(
        ViewState viewState,
        boolean isProgressVisible,
        BigDecimal amount,
        j$.time.LocalDate activeAgainFrom,
        TcNumber errorMessage,
        Intent nextDestination,
        int mask
    ) {
        if ((mask & 1) != 0) {
            isProgressVisible = viewState.isProgressVisible;
        }
        if ((mask & 2) != 0) {
            amount = viewState.amount;
        }
        if ((mask & 4) != 0) {
            activeAgainFrom = viewState.activeAgainFrom;
        }
        if ((mask & 8) != 0) {
            errorMessage = viewState.errorMessage;
        }
        if ((mask & 16) != 0) {
            nextDestination = viewState.nextDestination;
        }
        getGroupOfPlatformPermission.extraCallback(amount, "");
        getGroupOfPlatformPermission.extraCallback(activeAgainFrom, "");
        return new ViewState(isProgressVisible, amount, activeAgainFrom, errorMessage, nextDestination);
    }

    @Override
    public final String toString() {
        return "ViewState(isProgressVisible=" + isProgressVisible + ", amount=" + amount
                + ", activeAgainFrom=" + activeAgainFrom + ", errorMessage=" + errorMessage
                + ", nextDestination=" + nextDestination + ")";
    }

    @Override
    public final int hashCode() {
        try {
            int progressHash;
            try {
                Object[] args = new Object[1];
                args[0] = isProgressVisible;
                // The Method is looked up once under a fixed key and then reused; the Integer
                // returned by the static call is the flag's hash.
                Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                if (method == null) {
                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass(View.MeasureSpec.getSize(0)
                            + 4974, 21 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (Color.green(0) + 44952)))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                }
                progressHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // A reflective failure wraps the real error, so the cause is rethrown when there
                // is one and the throwable itself otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Combines the fields in order with the usual multiplier of 31; a null error message
            // or intent adds 0.
            return (((progressHash * 31 + amount.hashCode()) * 31 + activeAgainFrom.hashCode()) * 31
                    + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31
                    + (nextDestination == null ? 0 : nextDestination.hashCode());
        } catch (Throwable thrown) {
            // Rethrows unchanged, checked exceptions included; the return type is there only so
            // the throw statement compiles.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) obj;
            // errorMessage is compared by identity with !=, while the amount, date and intent go
            // through getGroupOfPlatformPermission.onActivityResized.
            if (isProgressVisible != viewState.isProgressVisible || !getGroupOfPlatformPermission.onActivityResized(amount, viewState.amount) || !getGroupOfPlatformPermission.onActivityResized(activeAgainFrom, viewState.activeAgainFrom) || errorMessage != viewState.errorMessage || !getGroupOfPlatformPermission.onActivityResized(nextDestination, viewState.nextDestination)) {
                return false;
            }
        }
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
