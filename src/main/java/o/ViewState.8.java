/*
 * Immutable view state for a form: a selection, errors, a provider and a progress-overlay flag,
 * with value-style copy, equals, hashCode and toString. copy rebuilds a state from a base plus
 * overrides chosen by a bit mask. hashCode mixes the three object fields with the usual 31
 * multiplier. It then adds a hash for the flag, taken from a static method that is resolved by
 * reflection and cached after the first lookup.
 */
package o;

import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ViewState {
    public final FormSelection formSelection;
    public final FormErrors formErrors;
    public final FormProvider<FormSelection, FormValue> formProvider;
    public final boolean isProgressOverlayVisible;

    /**
     * All three object arguments must be non-null; the provider's wildcard type is narrowed by an
     * unchecked cast.
     */
    public ViewState(FormSelection formSelection, FormErrors formErrors, FormProvider<? super FormSelection, ? extends FormValue> formProvider, boolean isProgressOverlayVisible) {

        ValueChecks.checkNotNullParameter(formSelection, "");
        ValueChecks.checkNotNullParameter(formErrors, "");
        ValueChecks.checkNotNullParameter(formProvider, "");
        this.formSelection = formSelection;
        this.formErrors = formErrors;
        this.formProvider = (FormProvider) formProvider;
        this.isProgressOverlayVisible = isProgressOverlayVisible;
    }

    /**
     * Each set mask bit keeps the base value instead of the argument: 1 for selection, 2 for
     * errors, 4 for provider and 8 for the flag. For example, mask 5 keeps the selection and
     * provider, and takes the given errors and flag.
     */
    public static ViewState copy(ViewState viewState, FormSelection formSelection, FormErrors formErrors, FormProvider formProvider, boolean isProgressOverlayVisible, int mask) {
        if ((mask & 1) != 0) {
            formSelection = viewState.formSelection;
        }
        if ((mask & 2) != 0) {
            formErrors = viewState.formErrors;
        }
        if ((mask & 4) != 0) {
            formProvider = viewState.formProvider;
        }
        if ((mask & 8) != 0) {
            isProgressOverlayVisible = viewState.isProgressOverlayVisible;
        }
        // The checks run after substitution, so a null argument is accepted when its bit pulls the
        // value from the base.
        ValueChecks.checkNotNullParameter(formSelection, "");
        ValueChecks.checkNotNullParameter(formErrors, "");
        ValueChecks.checkNotNullParameter(formProvider, "");
        return new ViewState(formSelection, formErrors, formProvider, isProgressOverlayVisible);
    }

    @Override
    public final String toString() {
        return "ViewState(formSelection=" + this.formSelection + ", formErrors=" + this.formErrors + ", formProvider=" + this.formProvider + ", isProgressOverlayVisible=" + this.isProgressOverlayVisible + ")";
    }

    @Override
    public final int hashCode() {
        try {
            // This is the standard 31-based mix, ((s*31+e)*31+p)*31, to which the flag's hash is
            // added.
            int hashCode = (((((this.formSelection.hashCode() * 31) + this.formErrors.hashCode()) * 31) + this.formProvider.hashCode()) * 31);
            int flagHash;
            try {
                // The boolean's hash comes from a method resolved reflectively and cached by id.
                Object[] args = {this.isProgressOverlayVisible};
                Object obj = ReflectionCache.CACHE.get(180614218);
                // A cache miss resolves the method once and stores it, so later calls skip the
                // reflective lookup.
                if (obj == null) {
                    obj = ((Class) ReflectionCache.lookupClass(((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4974), 21 + (ViewConfiguration.getLongPressTimeout() >> 16), (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44952)))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ReflectionCache.CACHE.put(180614218, obj);
                }
                flagHash = (Integer) ((Method) obj).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invoke wraps failures, so the cause is rethrown when present, which
                // surfaces the method's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
            return hashCode + flagHash;
        } catch (Throwable thrown) {
            // The throwable is rethrown unchecked, so hashCode needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ViewState) {
                ViewState other = (ViewState) obj;
                if (ValueChecks.areEqual(this.formSelection, other.formSelection) && ValueChecks.areEqual(this.formErrors, other.formErrors) && ValueChecks.areEqual(this.formProvider, other.formProvider) && this.isProgressOverlayVisible == other.isProgressOverlayVisible) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
