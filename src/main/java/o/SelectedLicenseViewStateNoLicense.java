/*
 * Wraps a name that alone decides equality, hashing and the printed form.
 */
package o;

public class SelectedLicenseViewStateNoLicense<T> {
    public final String name;

    public SelectedLicenseViewStateNoLicense(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because getClass is compared, a subclass instance never equals a base instance, even
        // with the same name.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        // A null name makes this line and hashCode throw NullPointerException.
        return this.name.equals(((SelectedLicenseViewStateNoLicense) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "Prop{name='" + this.name + '\'' + '}';
    }
}
