/*
 * Immutable value holder for one quote guarantee option: a slug, a nested Description and a
 * selected flag, with value-based toString, equals and hashCode. The nested Description holds a
 * typename and a setNonInteractiveUiTimeoutMillis value in the same style.
 * QuoteGuaranteeOptionGraphQL's hashCode folds in Description's hashCode, and its equals compares
 * the two descriptions. The boolean's share of the outer hash comes from a reflectively invoked
 * method, and that method is cached in a map shared through ContactCounterpartThankYouActivity.
 */
package o;

import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class QuoteGuaranteeOptionGraphQL {

    public final boolean selected;

    public final Description description;

    public final String slug;

    /**
     * slug and description each pass through getGroupOfPlatformPermission.extraCallback before
     * they are stored; selected does not.
     */
    public QuoteGuaranteeOptionGraphQL(String slug, Description description, boolean selected) {
        getGroupOfPlatformPermission.extraCallback((Object) slug, "");
        getGroupOfPlatformPermission.extraCallback((Object) description, "");
        this.slug = slug;
        this.description = description;
        this.selected = selected;
    }

    public final String toString() {
        String slug = this.slug;
        Description description = this.description;
        boolean selected = this.selected;
        return "QuoteGuaranteeOptionGraphQL(slug=" + slug + ", description=" + description + ", selected=" + selected + ")";
    }

    public final int hashCode() {
        try {
            // Uses the usual multiplier 31: with a slug hash of 1 and a description hash of 2,
            // result is (31 + 2) * 31 = 1023, and the boolean's hash is then added.
            int result = (this.slug.hashCode() * 31 + this.description.hashCode()) * 31;
            boolean selected = this.selected;
            int selectedHash;
            try {
                Object[] args = {selected};
                // The boolean hash is computed by a method that is looked up once and cached.
                Object method = ContactCounterpartThankYouActivity.access000.get(180614218);
                // Only the first call does the reflective lookup; the put below stores the Method
                // under the same fixed key, so later calls reuse it.
                if (method == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The class comes from
                    // ContactCounterpartThankYouActivity.extraCallbackWithResult, and its public
                    // static method named extraCallbackWithResult taking a boolean is selected.
                    method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(4973
                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            21 - View.resolveSize(0, 0), (char) (ExpandableListView.getPackedPositionType(0L) + 44952)))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.access000.put(180614218, method);
                }
                // The receiver is null because the method is static; the boxed Integer result is
                // unboxed into the hash.
                selectedHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is thrown instead to surface the
                // original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return result + selectedHash;
        } catch (Throwable thrown) {
            // Lets any throwable from the reflective call leave hashCode without declaring or
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuoteGuaranteeOptionGraphQL)) {
            return false;
        }
        QuoteGuaranteeOptionGraphQL other = (QuoteGuaranteeOptionGraphQL) obj;
        // slug and description are compared through
        // getGroupOfPlatformPermission.onActivityResized, and selected is compared directly.
        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.slug, (Object) other.slug)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.description, (Object) other.description)) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        return true;
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    public static final class Description {

        public final setNonInteractiveUiTimeoutMillis quoteGuaranteeOptionDescription;

        final String typename;

        public Description(String typename, setNonInteractiveUiTimeoutMillis quoteGuaranteeOptionDescription) {
            getGroupOfPlatformPermission.extraCallback((Object) typename, "");
            getGroupOfPlatformPermission.extraCallback((Object) quoteGuaranteeOptionDescription, "");
            this.typename = typename;
            this.quoteGuaranteeOptionDescription = quoteGuaranteeOptionDescription;
        }

        public final String toString() {
            String typename = this.typename;
            setNonInteractiveUiTimeoutMillis quoteGuaranteeOptionDescription = this.quoteGuaranteeOptionDescription;
            return "Description(__typename=" + typename + ", quoteGuaranteeOptionDescriptionGraphQL=" + quoteGuaranteeOptionDescription + ")";
        }

        public final int hashCode() {
            // Plain 31-based hash with no reflection, e.g. a typename hash of 3 and a description
            // hash of 4 give 3 * 31 + 4 = 97.
            return (this.typename.hashCode() * 31) + this.quoteGuaranteeOptionDescription.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Description)) {
                return false;
            }
            Description description = (Description) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((Object) this.typename, (Object) description.typename)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized((Object) this.quoteGuaranteeOptionDescription, (Object) description.quoteGuaranteeOptionDescription)) {
                return false;
            }
            return true;
        }
    }
}
