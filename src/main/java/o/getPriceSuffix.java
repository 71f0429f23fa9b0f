/*
 * Immutable state holder carrying one flag, with hand-written equality and string form. Its hash
 * code comes from a static method looked up by reflection, cached in a shared map under a fixed
 * integer key and invoked with the boxed flag, so the flag's hash rule lives outside this class.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class getPriceSuffix {
    public final boolean showEmergenciesService;

    public getPriceSuffix(boolean showEmergenciesService) {
        this.showEmergenciesService = showEmergenciesService;
    }

    @Override
    public final String toString() {
        return "HomeViewState(showEmergenciesService=" + this.showEmergenciesService + ")";
    }

    @Override
    public final int hashCode() {
        try {
            boolean showEmergenciesService = this.showEmergenciesService;
            try {
                Object[] args = {showEmergenciesService};
                // The hash method is resolved reflectively once and cached by its id.
                Object method = ContactCounterpartThankYouActivity.access000.get(180614218);
                if (method == null) {
                    // The class and method are resolved only on the first call. The arguments come
                    // from platform calls on constant inputs, so every resolution receives the
                    // same values.
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(4974
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            TextUtils.indexOf("", "") + 21, (char) (Color.rgb(0, 0, 0) + 16822168)))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.access000.put(180614218, method);
                }
                // The null receiver requires the resolved method to be static; its Integer result
                // is unboxed as the hash.
                return (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflective failures arrive wrapped, so the underlying cause is rethrown when
                // present, otherwise the exception itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof getPriceSuffix)) {
            return false;
        }
        return this.showEmergenciesService == ((getPriceSuffix) obj).showEmergenciesService;
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it, because the cast to T is
     * erased at run time; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
