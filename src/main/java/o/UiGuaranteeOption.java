/*
 * Value object for one selectable option: a payload, a required label, an optional description and
 * a selected flag. equals, hashCode and toString all cover these four fields. hashCode combines
 * them with the multiply-by-31 scheme, taking the selected flag's contribution from a reflectively
 * resolved method that is cached in ReflectionCache.methods.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class UiGuaranteeOption<OptionType> {
    public final OptionType data;
    public final String description;
    public final boolean isSelected;
    public final String label;

    public UiGuaranteeOption(OptionType data, String label, String description, boolean isSelected) {
        // Only the label is checked for null; data and description may be null.
        Checks.checkNotNull(label, "");
        this.data = data;
        this.label = label;
        this.description = description;
        this.isSelected = isSelected;
    }

    /**
     * Throws any Throwable unchecked by casting through the type parameter, so hashCode can pass
     * on checked exceptions without declaring them; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiGuaranteeOption(data=");
        sb.append(this.data);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiGuaranteeOption)) {
            return false;
        }
        UiGuaranteeOption other = (UiGuaranteeOption) obj;
        if (!Checks.areEqual(this.data, other.data) || !Checks.areEqual((Object) this.label, (Object) other.label) || !Checks.areEqual((Object) this.description, (Object) other.description) || this.isSelected != other.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        try {
            OptionType data = this.data;
            int dataHash = data == null ? 0 : data.hashCode();
            int labelHash = this.label.hashCode();
            String description = this.description;
            // Null data or description count as 0. For example, a data hash of 1, a label hash of
            // 2 and no description give ((1*31+2)*31+0)*31 = 31713.
            int hashCode = ((dataHash * 31 + labelHash) * 31 + (description != null ? description.hashCode() : 0)) * 31;
            boolean isSelected = this.isSelected;
            int selectedHash;
            try {
                // the boolean hash is computed by a reflectively loaded helper, cached by key
                Object[] args = {isSelected};
                // The Method is resolved once and stored under a fixed key, so later calls skip
                // the class loading and getMethod lookup.
                Object method = ReflectionCache.methods.get(180614218);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4974,
                            20 - TextUtils.indexOf("", '0', 0, 0), (char) (Color.alpha(0) + 44952)))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ReflectionCache.methods.put(180614218, method);
                }
                selectedHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The selected flag's hash is added last, after the other fields have been multiplied
            // by 31.
            return hashCode + selectedHash;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
