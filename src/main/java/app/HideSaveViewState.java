/*
 * Immutable pair of a save id and its product type, with toString, hashCode and equals over both
 * fields; both are required, and the constructor rejects a null for either through Kotlin's
 * Intrinsics check.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import it.prima.feature.quotation.home.save.HomeProductType;

public final class HideSaveViewState {
    public final String saveId;
    public final HomeProductType productType;

    public HideSaveViewState(String saveId, HomeProductType productType) {
        Intrinsics.checkNotNullParameter(saveId, "");
        Intrinsics.checkNotNullParameter(productType, "");
        this.saveId = saveId;
        this.productType = productType;
    }

    public final String toString() {
        return "HideSaveViewState(saveId=" + this.saveId + ", productType=" + this.productType + ")";
    }

    public final int hashCode() {
        // Neither field can be null after construction, so no null guard is needed here: the
        // result is saveId.hashCode() * 31 + productType.hashCode().
        return (this.saveId.hashCode() * 31) + this.productType.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HideSaveViewState)) {
            return false;
        }
        HideSaveViewState that = (HideSaveViewState) other;
        return Intrinsics.areEqual(this.saveId, that.saveId) &&
               Intrinsics.areEqual(this.productType, that.productType);
    }
}
