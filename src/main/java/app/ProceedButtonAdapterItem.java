/*
 * Adapter item for a proceed button that holds a required button id and label text. getId exposes
 * the id as the general AdapterItemId type, and equality, hashing and the string form are all
 * value-based over those two fields.
 */
package app;

public final class ProceedButtonAdapterItem extends AdapterItem {
    final AdapterItemId.ButtonId id;
    final String text;

    @Override
    public final AdapterItemId getId() {
        return (AdapterItemId)this.id;
    }

    public ProceedButtonAdapterItem(AdapterItemId.ButtonId id, String text) {
        super(null);
        Checks.checkNotNull(id, "");
        Checks.checkNotNull(text, "");
        this.id = id;
        this.text = text;
    }

    @Override
    public final String toString() {
        AdapterItemId.ButtonId itemId = this.id;
        String itemText = this.text;
        StringBuilder builder = (new StringBuilder()).append("ProceedButtonAdapterItem(id=").append(itemId).append(", text=").append(itemText).append(")");
        return builder.toString();
    }

    /**
     * Combines the field hashes as id*31 + text; an id hashing to 1 with text "a" (97) gives 128.
     */
    @Override
    public final int hashCode() {
        AdapterItemId.ButtonId itemId = this.id;
        int result = itemId.hashCode();
        result = result * 31 + this.text.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProceedButtonAdapterItem)) {
            return false;
        } else {
            ProceedButtonAdapterItem item = (ProceedButtonAdapterItem)other;
            // Compares the same two fields that hashCode uses, so equal items always hash alike.
            if (!Checks.areEqual(this.id, item.id)) {
                return false;
            } else {
                if (!Checks.areEqual(this.text, item.text)) return false;
                return true;
            }
        }
    }


}
