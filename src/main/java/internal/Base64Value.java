package internal;

import java.io.Serializable;

public class Base64Value implements JsonAware, Serializable {
    public final String value;

    public Base64Value(final String value) {
        // Null is rejected so toString, hashCode and equals can use value without checks.
        if (value == null) {
            throw new IllegalArgumentException("The Base64 value must not be null");
        }
        else {
            this.value = value;
        }
    }

    /**
     * Returns the value as a quoted, escaped JSON string.
     */
    @Override
    public final String toJsonString() {
        // Escaping is needed because the raw text is placed between quotes.
        return "\"" + JsonText.escape(this.value) + "\"";
    }

    /**
     * Returns object's toString value.
     * @return the object's toString value.
     */
    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Returns object's hashCode value.
     * @return the object's hashCode value.
     */
    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Matches any Base64Value, including subclasses, whose string is the same.
        return obj != null && obj instanceof Base64Value && this.toString().equals(obj.toString());
    }
}
