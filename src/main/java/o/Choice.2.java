/*
 * Immutable value holding a label, a Bundle of data and an optional next step, with equality,
 * hashing and a readable string form built from all three fields.
 */
package o;

import android.os.Bundle;

public final class Choice {
    public final CharSequence label;
    public final Bundle data;
    public final NextStep next;

    /**
     * label and data are null-checked here, but next may be null, which hashCode and equals both
     * allow for.
     */
    public Choice(CharSequence label, Bundle data, NextStep next) {
        Checks.checkNotNull(label, "");
        Checks.checkNotNull(data, "");
        this.label = label;
        this.data = data;
        this.next = next;
    }

    @Override
    public final String toString() {
        return "Choice(label=" + this.label + ", data=" + this.data + ", next=" + this.next + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (label*31 + data)*31 + next, where a null next contributes 0.
        int hashCode = ((this.label.hashCode() * 31) + this.data.hashCode()) * 31;
        NextStep nextStep = this.next;
        return hashCode + (nextStep == null ? 0 : nextStep.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise all three fields must compare equal
        // through Checks.areEqual.
        if (this != other) {
            if (!(other instanceof Choice)) {
                return false;
            }
            Choice choice = (Choice) other;
            if (!Checks.areEqual(this.label, choice.label)) {
                return false;
            }
            if (!Checks.areEqual(this.data, choice.data)) {
                return false;
            }
            if (!Checks.areEqual(this.next, choice.next)) {
                return false;
            }
        }
        return true;
    }
}
