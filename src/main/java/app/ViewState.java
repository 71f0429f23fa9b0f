/*
 * Immutable state for a screen showing a price, a home guarantee and whether a progress overlay is
 * visible. equals compares all three fields directly. hashCode combines the price and guarantee
 * hashes with a value for the flag, obtained from a method that is found through reflection and
 * cached in ReflectionCache.
 */
package app;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import it.prima.feature.quotation.home.save.HomeGuarantee;

import java.lang.reflect.Method;
import java.math.BigDecimal;

public final class ViewState {
    public final BigDecimal price;
    public final HomeGuarantee homeGuarantee;
    public final boolean progressOverlayVisible;

    public ViewState(BigDecimal price, HomeGuarantee homeGuarantee,
            boolean isProgressOverlayVisible) {
        Utility.checkNotNullParameter(price, "");
        Utility.checkNotNullParameter(homeGuarantee, "");
        this.price = price;
        this.homeGuarantee = homeGuarantee;
        this.progressOverlayVisible = isProgressOverlayVisible;
    }

    public final String toString() {
        return "ViewState(price=" + this.price + ", homeGuarantee=" + this.homeGuarantee +
                ", isProgressOverlayVisible=" + this.progressOverlayVisible + ")";
    }

    public final int hashCode() {
        try {
            // Holds (price hash * 31 + guarantee hash) * 31, leaving the flag's contribution to be
            // added at the end.
            int partial = ((this.price.hashCode() * 31) + this.homeGuarantee.hashCode()) * 31;
            boolean progressOverlayVisible = this.progressOverlayVisible;
            int flagHash;
            // The hash of the flag comes from a reflectively resolved method, cached by id.
            try {
                Object[] args = {progressOverlayVisible};
                Object method = ReflectionCache.methods.get(180614218);
                // On the first call for this id, the class is resolved from three computed values
                // and its method extraCallbackWithResult, which takes a boolean, is looked up.
                // Later calls reuse the cached Method.
                if (method == null) {
                    int first = View.MeasureSpec.getSize(0) + 4974;
                    int second = Color.blue(0) + 21;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ReflectionCache.resolveClass(first, second,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44951)))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ReflectionCache.methods.put(180614218, method);
                }
                // The method is invoked with a null receiver, so it has to be static; its boxed
                // result is unboxed as an Integer.
                flagHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // A reflective call wraps the method's own exception, so its cause is rethrown
                // when present to surface the real failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return partial + flagHash;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked or not, without declaring it. Its
            // RuntimeException return type only lets this line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewState)) {
            return false;
        }
        ViewState that = (ViewState) other;
        return Utility.areEqual(this.price, that.price) &&
               Utility.areEqual(this.homeGuarantee, that.homeGuarantee) &&
               this.progressOverlayVisible == that.progressOverlayVisible;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
