/*
 * Immutable value holding a text, a selected flag and a Bundle of extra data. Equality compares
 * all three, using BundleComparator for the bundle, and hashing mixes the text hash, a hash of the
 * flag and a hash of the bundle's bytes with the usual 31 multiplier.
 */
package o;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class Choice {
    final CharSequence text;
    final boolean selected;
    final Bundle data;

    /**
     * Text and bundle are rejected when null, so equals and hashCode never need null checks on
     * them.
     */
    public Choice(CharSequence charSequence, boolean z, Bundle bundle) {
        Checks.checkNotNull(charSequence, "");
        Checks.checkNotNull(bundle, "");
        this.text = charSequence;
        this.selected = z;
        this.data = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requiring the exact same runtime class means any object of another type, including null,
        // yields false before the cast.
        if (!Checks.areEqual(getClass(), obj != null ? obj.getClass() : null)) {
            return false;
        }
        Checks.checkNotNullParameter(obj, "");
        Choice choice = (Choice) obj;
        if (!Checks.areEqual(this.text, choice.text) || this.selected != choice.selected) {
            return false;
        }
        // Bundles are compared through BundleComparator rather than Bundle.equals, which does not
        // compare contents.
        return !BundleComparator.isDifferent(this.data, choice.data);
    }

    @Override
    public final int hashCode() {
        try {
            int hashCode = this.text.hashCode();
            boolean z = this.selected;
            int selectedHash;
            // The hash of the selected flag comes from a static extraCallbackWithResult(boolean)
            // method reached by reflection; the Method is looked up once and then reused from
            // methodCache under a fixed key.
            try {
                Object[] args = {z};
                Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                if (method == null) {
                    int first = ExpandableListView.getPackedPositionChild(0L) + 4975;
                    int second = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ContactCounterpartThankYouActivity.loadClass(first, second,
                            (char) (44953 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                }
                selectedHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the target's own exception, so its cause is rethrown when
                // present and the original exception surfaces to the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Bundle bundle = this.data;
            Checks.checkNotNull(bundle, "");
            // For example, text hash 1, flag hash 2 and bundle hash 3 give (1·31 + 2)·31 + 3 =
            // 1026.
            return (((hashCode * 31) + selectedHash) * 31) + Arrays.hashCode(InsuranceActionCompanion.toByteArray((Parcelable) bundle));
        } catch (Throwable thrown) {
            // Any checked throwable escapes unchanged through the outer catch instead of being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        CharSequence charSequence = this.text;
        boolean z = this.selected;
        Bundle bundle = this.data;
        return "Choice(text=" + ((Object) charSequence) + ", isSelected=" + z + ", data=" + bundle + ")";
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
