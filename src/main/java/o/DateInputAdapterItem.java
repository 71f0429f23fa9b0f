/*
 * Adapter item for a date field holding an ID, a label, an optional selected date and an optional
 * error, with value-based equals, hashCode and toString over all four fields.
 */
package o;

public final class DateInputAdapterItem extends AdapterItem {
    final Identifiable.IdType id;
    final String label;
    final j$.time.LocalDate selectedDate;
    public final ErrorMessage error;

    @Override
    public final Identifiable getId() {
        // The stored IdType is cast to Identifiable, so it must implement that type or this throws
        // ClassCastException.
        return (Identifiable) this.id;
    }

    public DateInputAdapterItem(final Identifiable.IdType id, final String label, final j$.time.LocalDate selectedDate, final ErrorMessage error) {
        super(null);
        this.id = id;
        this.label = label;
        this.selectedDate = selectedDate;
        this.error = error;
    }

    @Override
    public final String toString() {
        Identifiable.IdType idType = this.id;
        final String label = this.label;
        final j$.time.LocalDate selectedDate = this.selectedDate;
        final ErrorMessage error = this.error;
        final StringBuilder sb = new StringBuilder("DateInputAdapterItem(id=");
        sb.append(idType);
        sb.append(", label=");
        sb.append(label);
        sb.append(", selectedDate=");
        sb.append(selectedDate);
        sb.append(", error=");
        sb.append(error);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // id and label are dereferenced directly, so either being null throws here, while a null
        // selectedDate or error contributes 0.
        int hashCode = this.id.hashCode();
        final int hashCode2 = this.label.hashCode();
        final j$.time.LocalDate selectedDate = this.selectedDate;
        int hashCode3 = 0;
        int hashCode4;
        if (selectedDate == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = selectedDate.hashCode();
        }
        final ErrorMessage error = this.error;
        if (error != null) {
            hashCode3 = error.hashCode();
        }
        // Combines the four hashes with the multiplier 31; id hash 1, label hash 2 and both
        // optional fields null give ((1*31+2)*31+0)*31+0 = 31713.
        return ((hashCode * 31 + hashCode2) * 31 + hashCode4) * 31 + hashCode3;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DateInputAdapterItem)) {
            return false;
        }
        final DateInputAdapterItem dateInputAdapterItem = (DateInputAdapterItem)o;
        // Intrinsics.areEqual treats two nulls as equal, so items with the same ID and label and a
        // null date and error compare equal, consistent with hashCode.
        return Intrinsics.areEqual(this.id, dateInputAdapterItem.id) && Intrinsics.areEqual((Object)this.label, (Object)dateInputAdapterItem.label) && Intrinsics.areEqual(this.selectedDate, dateInputAdapterItem.selectedDate) && Intrinsics.areEqual(this.error, dateInputAdapterItem.error);
    }
}
