/*
 * Immutable value describing a time-input form field: its id, label, optional selected time and
 * optional error. equals, hashCode and toString all cover the same four fields, so items with
 * equal contents behave as the same value.
 */
package o;

import j$.time.LocalTime;

public final class TimeInputAdapterItem extends FormAdapterItem {
    final FormFieldId.TimeInput id;
    final String label;
    final LocalTime selectedTime;
    public final FieldError error;

    @Override
    public final FormFieldId getId() {
        return this.id;
    }

    public TimeInputAdapterItem(FormFieldId.TimeInput id, String str, LocalTime localTime, FieldError error) {
        super(null);
        // id and label must be non-null; selectedTime and error may be null.
        Checks.checkNotNullParameter(id, "");
        Checks.checkNotNullParameter(str, "");
        this.id = id;
        this.label = str;
        this.selectedTime = localTime;
        this.error = error;
    }

    @Override
    public final String toString() {
        FormFieldId.TimeInput id = this.id;
        String str = this.label;
        LocalTime localTime = this.selectedTime;
        FieldError error = this.error;
        return "TimeInputAdapterItem(id=" + id + ", label=" + str + ", selectedTime=" + localTime + ", error=" + error + ")";
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode();
        int hashCode2 = this.label.hashCode();
        LocalTime localTime = this.selectedTime;
        int hashCode3 = localTime == null ? 0 : localTime.hashCode();
        FieldError error = this.error;
        // Nulls count as 0 at their step of the 31-multiplier fold. For example, with id hash 1,
        // label hash 2 and both nullable fields null, the result is ((1*31+2)*31+0)*31+0 = 31713.
        return ((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + (error != null ? error.hashCode() : 0));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeInputAdapterItem)) {
            return false;
        }
        TimeInputAdapterItem timeInputAdapterItem = (TimeInputAdapterItem) other;
        // Short-circuits at the first differing field, checking fields in the same order hashCode
        // folds them.
        return Checks.areEqual(this.id, timeInputAdapterItem.id) && Checks.areEqual((Object) this.label, (Object) timeInputAdapterItem.label) && Checks.areEqual(this.selectedTime, timeInputAdapterItem.selectedTime) && Checks.areEqual(this.error, timeInputAdapterItem.error);
    }
}
