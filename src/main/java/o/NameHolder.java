/*
 * Wraps one non-null name string as a value: equality and hash code depend only on the name, and
 * toString prints it in a fixed labelled form.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class NameHolder {
    final String name;

    @Override
    public final String toString() {
        String str = this.name;
        StringBuilder sb = new StringBuilder();
        sb.append("ChangeGuaranteesSaveGraphQL(name=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameHolder)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.name, (Object) ((NameHolder) obj).name)) {
            return false;
        }
        return true;
    }

    /**
     * checkNotNullParameter throws on null, which keeps the direct name.hashCode() call in
     * hashCode from failing.
     */
    public NameHolder(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.name = str;
    }
}
