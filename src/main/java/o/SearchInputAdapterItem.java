/*
 * Value object for a search-style input row, holding an id, label, hint, optional selected display
 * value, enabled flag and optional error, all in final fields. equals compares the six fields, and
 * hashCode combines their hashes. The hash of the enabled flag comes from a reflectively called
 * method cached in ContactCounterpartThankYouActivity.methodCache, and errors there are rethrown
 * unchecked.
 */
package o;

import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class SearchInputAdapterItem extends BaseItem {
    final String selectedItemDisplayValue;
    final String label;
    final boolean enabled;
    public final ItemError error;
    final String hint;
    final Identifiable.Id id;

    /**
     * Returns the id cast to Identifiable, so an Id instance that does not also implement
     * Identifiable throws ClassCastException here.
     */
    @Override
    public final Identifiable getId() {
        return (Identifiable) this.id;
    }

    public SearchInputAdapterItem(Identifiable.Id id, String label, String hint, String selectedItemDisplayValue, boolean enabled, ItemError error) {
        super(null);
        this.id = id;
        this.label = label;
        this.hint = hint;
        this.selectedItemDisplayValue = selectedItemDisplayValue;
        this.enabled = enabled;
        this.error = error;
    }

    public final String toString() {
        Identifiable.Id id = this.id;
        String label = this.label;
        String hint = this.hint;
        String selectedItemDisplayValue = this.selectedItemDisplayValue;
        boolean enabled = this.enabled;
        ItemError itemError = this.error;
        StringBuilder sb = new StringBuilder("SearchInputAdapterItem(id=");
        sb.append(id);
        sb.append(", label=");
        sb.append(label);
        sb.append(", hint=");
        sb.append(hint);
        sb.append(", selectedItemDisplayValue=");
        sb.append(selectedItemDisplayValue);
        sb.append(", isEnabled=");
        sb.append(enabled);
        sb.append(", error=");
        sb.append(itemError);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        // id, label and hint are dereferenced directly, so a null in any of them throws
        // NullPointerException here. selectedItemDisplayValue and error hash as 0 when null.
        int hashCode = this.id.hashCode();
        int labelHash = this.label.hashCode();
        int hintHash = this.hint.hashCode();
        String selected = this.selectedItemDisplayValue;
        int selectedHash = selected == null ? 0 : selected.hashCode();
        boolean enabled = this.enabled;
        int enabledHash;
        // The hash of the enabled flag comes from a method resolved by reflection and cached
        try {
            Object[] args = {Boolean.valueOf(enabled)};
            // Looks the method up under a fixed integer key. Only on a miss is the class resolved
            // through ContactCounterpartThankYouActivity.resolveClass, and its
            // extraCallbackWithResult(boolean) method stored back in methodCache for later calls.
            Object cached = ContactCounterpartThankYouActivity.methodCache.get(180614218);
            if (cached == null) {
                cached = ((Class) ContactCounterpartThankYouActivity.resolveClass(4973 - ImageFormat.getBitsPerPixel(0), 21 - (ViewConfiguration.getScrollBarSize() >> 8), (char) ((KeyEvent.getMaxKeyCode() >> 16) + 44952))).getMethod("extraCallbackWithResult", boolean.class);
                ContactCounterpartThankYouActivity.methodCache.put(180614218, cached);
            }
            // The receiver is null, so the resolved method runs as a static method, and its
            // Integer result becomes enabledHash.
            enabledHash = ((Integer) ((Method) cached).invoke(null, args)).intValue();
        } catch (Throwable th) {
            // Reflection wraps failures of the called method in InvocationTargetException, so the
            // cause is rethrown when present. Otherwise the lookup or invocation error itself is
            // rethrown, in both cases unchecked.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        ItemError itemError = this.error;
        // Folds the six hashes in field order with multiplier 31. For example, if every part hash
        // is 1, the steps give 32, 993, 30784, 954305 and finally 29583456.
        return ((((((((((hashCode * 31) + labelHash) * 31) + hintHash) * 31) + selectedHash) * 31) + enabledHash) * 31) + (itemError == null ? 0 : itemError.hashCode()));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchInputAdapterItem)) {
            return false;
        }
        SearchInputAdapterItem searchInputAdapterItem = (SearchInputAdapterItem) obj;
        // Compares fields in the same order as hashCode, using
        // getGroupOfPlatformPermission.onActivityResized for each reference field and == for
        // enabled. The first mismatch returns false.
        if (!getGroupOfPlatformPermission.onActivityResized(this.id, searchInputAdapterItem.id)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.label, (Object) searchInputAdapterItem.label)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.hint, (Object) searchInputAdapterItem.hint)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.selectedItemDisplayValue, (Object) searchInputAdapterItem.selectedItemDisplayValue)) {
            return false;
        }
        if (this.enabled != searchInputAdapterItem.enabled) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.error, searchInputAdapterItem.error)) {
            return false;
        }
        return true;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at runtime, so thrown leaves unchanged and
        // unwrapped. The declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
