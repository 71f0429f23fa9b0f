/*
 * Value object holding an ItemList of InsuranceAction, a ProgressState and a back-click callback
 * in final package-private fields, which code in package o reads directly. equals, hashCode and
 * toString cover the same three fields in the same order. As a result, two states built from equal
 * parts compare equal and hash alike.
 */
package o;

public final class InsuranceActionsListScreenState {
    final ItemList<InsuranceAction> actions;
    final ProgressState progress;
    final NoArgFunction<UnitValue> onBackClick;

    public InsuranceActionsListScreenState(ItemList<InsuranceAction> actions, ProgressState progress, NoArgFunction<UnitValue> onBackClick) {
        // Every argument goes through KotlinChecks.checkNotNull before any field is assigned, so
        // the three checks run ahead of all stores.
        KotlinChecks.checkNotNull(actions, "");
        KotlinChecks.checkNotNull(progress, "");
        KotlinChecks.checkNotNull(onBackClick, "");
        this.actions = actions;
        this.progress = progress;
        this.onBackClick = onBackClick;
    }

    public final String toString() {
        ItemList<InsuranceAction> actions = this.actions;
        ProgressState progress = this.progress;
        NoArgFunction<UnitValue> onBackClick = this.onBackClick;
        StringBuilder sb = new StringBuilder("InsuranceActionsListScreenState(actions=");
        sb.append(actions);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", onBackClick=");
        sb.append(onBackClick);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        // The hash is built as (actions * 31 + progress) * 31 + onBackClick, and int overflow
        // wraps silently. Fields that compare equal through KotlinChecks.areEqual should therefore
        // also give equal hashes.
        return (((this.actions.hashCode() * 31) + this.progress.hashCode()) * 31) + this.onBackClick.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsuranceActionsListScreenState)) {
            return false;
        }
        InsuranceActionsListScreenState insuranceActionsListScreenState = (InsuranceActionsListScreenState) obj;
        if (!KotlinChecks.areEqual(this.actions, insuranceActionsListScreenState.actions)) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.progress, insuranceActionsListScreenState.progress)) {
            return false;
        }
        // The callback is compared like the other two fields, so states that hold two different
        // function objects are unequal unless those objects compare equal.
        return KotlinChecks.areEqual(this.onBackClick, insuranceActionsListScreenState.onBackClick);
    }
}
