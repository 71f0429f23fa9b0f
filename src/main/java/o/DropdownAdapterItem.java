/*
 * Holds the immutable state of one dropdown row in an adapter: id, label, hint, an optional error,
 * an optional selected item and an enabled flag. equals, hashCode and toString are value-based
 * over all six fields. The nested Item pairs display text with a Bundle and compares bundles by
 * content through BundleComparator. It hashes a bundle from its bytes, because a Bundle has no
 * content-based equals or hashCode of its own.
 */
package o;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class DropdownAdapterItem extends AdapterItem {
    final ItemId.Dropdown id;
    final String label;
    final String hint;
    /**
     * Nullable, like selectedItem; equals treats two nulls as equal, and hashCode hashes null as
     * 0.
     */
    public final ErrorMessage error;
    final Item selectedItem;
    final boolean isEnabled;

    @Override
    public final ItemId getId() {
        return (ItemId) id;
    }

    public DropdownAdapterItem(ItemId.Dropdown id, String label, String hint, ErrorMessage error, Item selectedItem, boolean isEnabled) {
        // Only id, label and hint are checked, so error and selectedItem may be null.
        super(null);
        RuntimeChecks.checkParameter(id, "");
        RuntimeChecks.checkParameter(label, "");
        RuntimeChecks.checkParameter(hint, "");
        this.id = id;
        this.label = label;
        this.hint = hint;
        this.error = error;
        this.selectedItem = selectedItem;
        this.isEnabled = isEnabled;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so comparing with null returns false without any field
        // access.
        if (!(other instanceof DropdownAdapterItem)) {
            return false;
        }
        DropdownAdapterItem rule = (DropdownAdapterItem) other;
        if (!RuntimeChecks.isEqual(this.id, rule.id)) {
            return false;
        }
        if (!RuntimeChecks.isEqual(this.label, rule.label)) {
            return false;
        }
        if (!RuntimeChecks.isEqual(this.hint, rule.hint)) {
            return false;
        }
        if (!RuntimeChecks.isEqual(this.error, rule.error)) {
            return false;
        }
        if (!RuntimeChecks.isEqual(this.selectedItem, rule.selectedItem)) {
            return false;
        }
        if (this.isEnabled != rule.isEnabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        try {
            int selectedHash;
            // Folds the fields with multiplier 31 in declaration order; id, label and hint are
            // hashed directly because the constructor rejects null for them.
            int hashCode = ((((((this.id.hashCode() * 31) + this.label.hashCode()) * 31) + this.hint.hashCode()) * 31) + (this.error == null ? 0 : this.error.hashCode())) * 31;
            if (this.selectedItem != null) {
                selectedHash = this.selectedItem.hashCode();
            } else {
                selectedHash = 0;
            }
            int enabledHash;
            // The hash of isEnabled comes from a reflectively resolved helper whose Method is cached.
            try {
                Object[] args = {this.isEnabled};
                // The Method is resolved once under the fixed key 180614218 and then reused by
                // every instance.
                Object cached = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                if (cached == null) {
                    int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4974;
                    // PointF.length(0, 0) is 0, so the sign expression below evaluates to 0 and
                    // the middle argument to resolveClass is 21.
                    float length = PointF.length(0.0F, 0.0F);
                    cached = ((Class) ContactCounterpartThankYouActivity.resolveClass(classIndex,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21,
                            (char) (44952 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, cached);
                }
                // Invoked statically with a null receiver; the boxed Integer result is unboxed
                // into the hash part for isEnabled.
                enabledHash = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps errors from the target in InvocationTargetException, so a
                // present cause is rethrown to surface the target's own error; other failures are
                // rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return ((hashCode + selectedHash) * 31) + enabledHash;
        } catch (Throwable thrown) {
            // Rethrows any throwable unwrapped, including checked ones, so callers of hashCode see
            // the original exception.
            throw sneakyThrow(thrown);
        }
    }

    public final String toString() {
        return "DropdownAdapterItem(id=" + this.id + ", label=" + this.label + ", hint=" + this.hint + ", error=" + this.error + ", selectedItem=" + this.selectedItem + ", isEnabled=" + this.isEnabled + ")";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so any Throwable passes through; the
        // RuntimeException return type lets a caller write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static final class Item {
        final String text;
        final Bundle data;

        public Item(String text, Bundle data) {
            RuntimeChecks.checkParameter(text, "");
            RuntimeChecks.checkParameter(data, "");
            this.text = text;
            this.data = data;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Requires exactly the same class instead of instanceof; a null other maps to a null
            // class and so returns false.
            if (!RuntimeChecks.isEqual(getClass(), other != null ? other.getClass() : null)) {
                return false;
            }
            RuntimeChecks.checkNotNullForCast(other, "");
            Item item = (Item) other;
            if (!RuntimeChecks.isEqual(this.text, item.text)) {
                return false;
            }
            // Bundle does not override equals, so bundle contents are compared through
            // BundleComparator instead.
            if (BundleComparator.differ(this.data, item.data)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            Bundle bundle = this.data;
            RuntimeChecks.checkParameter(bundle, "");
            // Combines the text hash with the array hash of the bundle's bytes, repeating the
            // non-null check on the bundle before converting it.
            return (this.text.hashCode() * 31) + Arrays.hashCode(InsuranceActionCompanion.toByteArray((Parcelable) bundle));
        }

        public final String toString() {
            return "Item(text=" + this.text + ", data=" + this.data + ")";
        }
    }
}
