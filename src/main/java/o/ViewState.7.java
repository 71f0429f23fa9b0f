/*
 * Holds the list of hidden saves and whether the no-hidden-saves message is shown, with
 * value-style toString, equals and hashCode. equals compares both fields directly, while hashCode
 * takes the flag's share from a static method that is looked up by reflection.
 */
package o;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public final class ViewState {
    public final List<HiddenSave> hiddenSaves;
    public final boolean isNoHiddenSavesMessageShown;

    public ViewState(List<? extends HiddenSave> hiddenSaves, boolean isNoHiddenSavesMessageShown) {
        RuntimeChecks.checkNotNullParameter(hiddenSaves, "");
        this.hiddenSaves = (List<HiddenSave>) hiddenSaves;
        this.isNoHiddenSavesMessageShown = isNoHiddenSavesMessageShown;
    }

    public final String toString() {
        List<HiddenSave> hiddenSaves = this.hiddenSaves;
        boolean isNoHiddenSavesMessageShown = this.isNoHiddenSavesMessageShown;
        return new StringBuilder().append("ViewState(hiddenSaves=").append(hiddenSaves).append(", isNoHiddenSavesMessageShown=")
                .append(isNoHiddenSavesMessageShown).append(")").toString();
    }

    public final int hashCode() {
        try {
            // The result is 31 times the list's hash plus the Integer returned for the flag.
            int result = hiddenSaves.hashCode() * 31;
            boolean shown = isNoHiddenSavesMessageShown;
            int shownHash;
            // The flag's hash comes from a method resolved by reflection and cached by id.
            try {
                Object[] args = {shown};
                Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                // The lookup runs only while the cache has no entry for this id; later calls reuse
                // the stored Method.
                if (method == null) {
                    method = ((Class) ContactCounterpartThankYouActivity.loadClass(4974
                            - TextUtils.getOffsetAfter("", 0), AndroidCharacter.getMirror('0') - 27,
                            (char) (44952 - Color.red(0)))).getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                }
                // The method is called with a null receiver, so it must be static and return an
                // Integer for the unboxing to succeed.
                shownHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the target method's own exceptions, so the cause is thrown when
                // present and the original error comes through.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return result + shownHash;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves hashCode through the rethrow helper without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewState)) return false;

        ViewState state = (ViewState) other;
        if (!RuntimeChecks.valuesEqual(this.hiddenSaves, state.hiddenSaves)) return false;
        if (this.isNoHiddenSavesMessageShown != state.isNoHiddenSavesMessageShown) return false;
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
