/*
 * Value item holding an id, a label, an optional error and two choices, with equality and hashing
 * over all five fields. `error` is the one field the constructor skips in its checks and the one
 * `hashCode` allows to be null. Instances are built once and never changed.
 */
package o;

public final class DoubleChoiceAdapterItem extends isImmutable {
    final isBlockable.onActivityResized id;
    final CharSequence label;
    public final canBubble error;
    final getAutomaticZenRules choice1;
    final getAutomaticZenRules choice2;

    @Override
    public final isBlockable ICustomTabsCallback() {
        return (isBlockable) this.id;
    }

    public DoubleChoiceAdapterItem(isBlockable.onActivityResized id, CharSequence label, canBubble error, getAutomaticZenRules choice1, getAutomaticZenRules choice2) {
        // The superclass receives null.
        super(null);
        getGroupOfPlatformPermission.extraCallback(id, "");
        getGroupOfPlatformPermission.extraCallback(label, "");
        getGroupOfPlatformPermission.extraCallback(choice1, "");
        getGroupOfPlatformPermission.extraCallback(choice2, "");
        this.id = id;
        this.label = label;
        this.error = error;
        this.choice1 = choice1;
        this.choice2 = choice2;
    }

    @Override
    public final String toString() {
        isBlockable.onActivityResized id = this.id;
        CharSequence label = this.label;
        canBubble error = this.error;
        getAutomaticZenRules choice1 = this.choice1;
        getAutomaticZenRules choice2 = this.choice2;
        return "DoubleChoiceAdapterItem(id=" + id + ", label=" + label + ", error=" + error + ", choice1=" + choice1 + ", choice2=" + choice2 + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier of 31, in this order:
        // ((((id·31+label)·31+error)·31+choice1)·31+choice2). A null error counts as 0, so items
        // that differ only by a null error versus one hashing to 0 collide.
        int result = ((this.id.hashCode() * 31) + this.label.hashCode()) * 31;
        canBubble error = this.error;
        return ((((result + (error == null ? 0 : error.hashCode())) * 31) + this.choice1.hashCode()) * 31) + this.choice2.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this instanceof check admits only exact `DoubleChoiceAdapterItem`
        // instances.
        if (!(other instanceof DoubleChoiceAdapterItem)) {
            return false;
        }
        DoubleChoiceAdapterItem item = (DoubleChoiceAdapterItem) other;
        // Fields are compared in declaration order through
        // `getGroupOfPlatformPermission.onActivityResized`, and the first mismatch returns false.
        if (!getGroupOfPlatformPermission.onActivityResized(this.id, item.id)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.label, item.label)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.error, item.error)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.choice1, item.choice1)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.choice2, item.choice2)) {
            return false;
        }
        return true;
    }
}
