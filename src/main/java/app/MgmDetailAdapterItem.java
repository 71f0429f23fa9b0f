/*
 * Pairs an MgmInsurance with a selected flag. equals compares both fields. hashCode multiplies the
 * insurance hash by 31 and adds a hash of the flag, which it gets by invoking a static method
 * resolved through reflection and cached after the first lookup.
 */
package app;

import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class MgmDetailAdapterItem  {
    final MgmInsurance insurance;
    final boolean selected;

    public MgmDetailAdapterItem(MgmInsurance insurance, boolean isSelected) {
        Checks.checkNotNull(insurance, "");
        this.insurance = insurance;
        this.selected = isSelected;
    }

    @Override
    public final String toString() { return "MgmDetailAdapterItem(insurance=" + this.insurance + ", isSelected=" + this.selected + ")"; }

    @Override
    public final int hashCode() {
        try {
            // For example, an insurance hash of 10 gives 310, and the flag's hash from the
            // reflective call is then added.
            int result = this.insurance.hashCode() * 31;
            boolean selected = this.selected;
            int selectedHash;
            try {
                Object[] args = {selected};
                // The hashing method is resolved reflectively once and then cached.
                Object method = ClassResolver.methodCache.get(180614218);
                // On the first call the cache is empty. The class is resolved through
                // ClassResolver from three values computed from ViewConfiguration timeouts, and
                // its extraCallbackWithResult(boolean) method is fetched and stored under the same
                // key.
                if (method == null) {
                    method = ((Class) ClassResolver.resolveClass(4974
                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21,
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 44952)))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ClassResolver.methodCache.put(180614218, method);
                }
                // Invoked with a null receiver, so the method must be static; its boxed Integer
                // result is unboxed here.
                selectedHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the invoked method in an
                // InvocationTargetException; rethrowing the cause surfaces the method's own
                // exception, while a throwable without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return result + selectedHash;
        } catch (Throwable thrown) {
            // Lets any Throwable, checked or not, leave hashCode without being declared or
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MgmDetailAdapterItem)) {
            return false;
        } else {
            MgmDetailAdapterItem mgmDetailAdapterItem = (MgmDetailAdapterItem)other;
            if (!Checks.areEqual(this.insurance, mgmDetailAdapterItem.insurance)) {
                return false;
            } else {
                return this.selected == mgmDetailAdapterItem.selected;
            }
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as T, so checked exceptions pass
     * through unchanged; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
