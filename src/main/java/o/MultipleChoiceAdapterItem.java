/*
 * Immutable value describing a multiple-choice form field for an adapter: its id, label, optional
 * error and choices. equals, hashCode and toString all use the same four fields. As a result, two
 * distinct instances with equal contents compare equal and hash alike.
 */
package o;

public final class MultipleChoiceAdapterItem extends FormAdapterItem {
    final CharSequence label;
    final PricePair<Choice> choices;
    final FormFieldId.MultipleChoice id;
    public final FieldError error;

    @Override
    public final FormFieldId getId() {
        return this.id;
    }

    public MultipleChoiceAdapterItem(FormFieldId.MultipleChoice id, CharSequence charSequence, FieldError error, PricePair<Choice> pricePair) {
        super(null);
        // Only error may be null. A null id, label or choices fails here, before any field is
        // assigned.
        Checks.checkNotNullParameter(id, "");
        Checks.checkNotNullParameter(charSequence, "");
        Checks.checkNotNullParameter(pricePair, "");
        this.id = id;
        this.label = charSequence;
        this.error = error;
        this.choices = pricePair;
    }

    @Override
    public final String toString() {
        FormFieldId.MultipleChoice id = this.id;
        CharSequence charSequence = this.label;
        FieldError error = this.error;
        PricePair<Choice> pricePair = this.choices;
        return "MultipleChoiceAdapterItem(id=" + id + ", label=" + ((Object) charSequence) + ", error=" + error + ", choices=" + pricePair + ")";
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode();
        int hashCode2 = this.label.hashCode();
        FieldError error = this.error;
        // Uses the 31-multiplier fold in the order id, label, error, choices, counting a null
        // error as 0. equals checks the same fields, so equal items always have equal hashes.
        return (((((hashCode * 31) + hashCode2) * 31) + (error == null ? 0 : error.hashCode())) * 31) + this.choices.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultipleChoiceAdapterItem)) {
            return false;
        }
        MultipleChoiceAdapterItem multipleChoiceAdapterItem = (MultipleChoiceAdapterItem) other;
        // Fields are compared in the order id, label, error, choices, and the comparison stops at
        // the first mismatch.
        return Checks.areEqual(this.id, multipleChoiceAdapterItem.id) && Checks.areEqual(this.label, multipleChoiceAdapterItem.label) && Checks.areEqual(this.error, multipleChoiceAdapterItem.error) && Checks.areEqual(this.choices, multipleChoiceAdapterItem.choices);
    }
}
