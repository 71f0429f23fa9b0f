/*
 * Value object pairing optional text with a required error type. equals and hashCode agree: text
 * is compared through Checks.areEqual and the type by reference.
 */
package o;

public final class RemoteError {
    final String text;
    final ErrorType type;

    public RemoteError(String text, ErrorType type) {
        super();
        Checks.checkNotNull(type, "");
        this.text = text;
        this.type = type;
    }

    @Override
    public final String toString() {
        return "Error(text=" + this.text + ", type=" + this.type + ')';
    }

    @Override
    public final int hashCode() {
        // Null text counts as 0, so an error with no text hashes to exactly type.hashCode().
        int text = this.text == null ? 0 : this.text.hashCode();
        return text * 31 + this.type.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof RemoteError)) {
            return false;
        }

        if (!Checks.areEqual(this.text, ((RemoteError) object).text)) {
            return false;
        }

        return this.type == ((RemoteError) object).type;
    }
}
