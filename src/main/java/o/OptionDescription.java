/*
 * Value type pairing an optional full text with a required label; equality and hash code use both
 * fields, and toString prints them in a fixed labelled form.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class OptionDescription {
    public final String full;
    public final String label;

    @Override
    public final String toString() {
        String full = this.full;
        String label2 = this.label;
        StringBuilder sb = new StringBuilder();
        sb.append("QuoteGuaranteeOptionDescriptionGraphQL(full=");
        sb.append(full);
        sb.append(", label=");
        sb.append(label2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // A null full contributes 0, so with full null and label "x" the hash is 0 * 31 + 120 =
        // 120.
        int i;
        String str = this.full;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return (i * 31) + this.label.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionDescription)) {
            return false;
        }
        OptionDescription optionDescription = (OptionDescription) obj;
        if (!Intrinsics.areEqual((Object) this.full, (Object) optionDescription.full)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.label, (Object) optionDescription.label)) {
            return false;
        }
        return true;
    }

    /**
     * Only the label goes through checkNotNullParameter, so full may be null, and both equals and
     * hashCode handle that case.
     */
    public OptionDescription(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "");
        this.full = str;
        this.label = str2;
    }
}
