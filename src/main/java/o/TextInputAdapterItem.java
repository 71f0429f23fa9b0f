/*
 * Value item for a text input row, keyed by its Input id. equals and hashCode both cover id,
 * label, hint, text and error, so items with the same content compare equal and hash alike.
 */
package o;

public final class TextInputAdapterItem extends AdapterItem {
    public final InputError error;
    final String hint;
    final ItemKey.Input id;
    final String label;
    final String text;

    @Override
    public final ItemKey getKey() {
        return this.id;
    }

    public TextInputAdapterItem(ItemKey.Input id, String label, String hint, String text, InputError error) {
        super(null);
        this.id = id;
        this.label = label;
        this.hint = hint;
        this.text = text;
        this.error = error;
    }

    @Override
    public final String toString() {
        ItemKey.Input id = this.id;
        String str = this.label;
        String str2 = this.hint;
        String str3 = this.text;
        InputError inputError = this.error;
        // Lists all five fields by name, in constructor order, inside TextInputAdapterItem(...),
        // using each field's own string form.
        StringBuilder stringBuilder = new StringBuilder("TextInputAdapterItem(id=");
        stringBuilder.append(id);
        stringBuilder.append(", label=");
        stringBuilder.append(str);
        stringBuilder.append(", hint=");
        stringBuilder.append(str2);
        stringBuilder.append(", text=");
        stringBuilder.append(str3);
        stringBuilder.append(", error=");
        stringBuilder.append(inputError);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // id, label and hint are dereferenced directly, so hashCode requires them non-null; text
        // and error may be null and then add 0.
        int hashCode = ((((this.id.hashCode() * 31) + this.label.hashCode()) * 31) + this.hint.hashCode()) * 31;
        String str = this.text;
        int i = 0;
        // Each step multiplies the running hash by 31 before adding the next field's hash, so
        // field order changes the result.
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        InputError inputError = this.error;
        if (inputError != null) {
            i = inputError.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextInputAdapterItem)) {
            return false;
        }
        TextInputAdapterItem textInputAdapterItem = (TextInputAdapterItem) obj;
        // Fields are compared in order with ObjectChecks.areEqual, and the first mismatch returns
        // false.
        if (!ObjectChecks.areEqual(this.id, textInputAdapterItem.id)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.label, textInputAdapterItem.label)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.hint, textInputAdapterItem.hint)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.text, textInputAdapterItem.text)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.error, textInputAdapterItem.error)) {
            return false;
        }
        return true;
    }
}
