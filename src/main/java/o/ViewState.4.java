/*
 * Holds six final fields of screen state: the detail item list, the selected item, a progress
 * flag, the next screen, an error and any obtained DiscountData. copy$default builds a changed
 * copy, choosing field by field through a bit mask. toString, hashCode and equals all cover the
 * same six fields. hashCode gets the progress flag's contribution from a static method found by
 * reflection and cached in a shared map.
 */
package o;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ViewState {
    public final NextScreen nextScreen;
    public final boolean isProgressShown;
    public final ErrorType error;
    public final DiscountData obtainedDiscountData;
    /**
     * This field is required: both the constructor and copy$default reject a null list, so
     * hashCode can call hashCode on it directly. The other reference fields may be null.
     */
    final DetailItemList<InsuranceMgmDetailItem> insuranceMgmDetailItems;
    final InsuranceMgmDetailItem selectedInsuranceMgmDetailItem;

    public ViewState(DetailItemList<InsuranceMgmDetailItem> insuranceMgmDetailItems,
            InsuranceMgmDetailItem selectedInsuranceMgmDetailItem,
            boolean isProgressShown, NextScreen nextScreen,
            ErrorType error,
            DiscountData obtainedDiscountData) {
        RuntimeChecks.checkParameterNotNull(insuranceMgmDetailItems, "");
        this.insuranceMgmDetailItems = insuranceMgmDetailItems;
        this.selectedInsuranceMgmDetailItem = selectedInsuranceMgmDetailItem;
        this.isProgressShown = isProgressShown;
        this.nextScreen = nextScreen;
        this.error = error;
        this.obtainedDiscountData = obtainedDiscountData;
    }

    /**
     * Each set bit in mask keeps the existing value from viewState in place of the passed
     * argument. The bits are 1 items, 2 selection, 4 progress, 8 screen, 16 error and 32 discount.
     * For example, mask 61 (every bit except 2) replaces only the selected item.
     */
    public static ViewState copy$default(ViewState viewState, DetailItemList insuranceMgmDetailItems,
            InsuranceMgmDetailItem selectedInsuranceMgmDetailItem, boolean isProgressShown,
            NextScreen nextScreen,
            ErrorType error,
            DiscountData obtainedDiscountData, int mask) {
        DetailItemList<InsuranceMgmDetailItem> items = (mask & 1) != 0 ? viewState.insuranceMgmDetailItems : insuranceMgmDetailItems;
        InsuranceMgmDetailItem selectedItem = (mask & 2) != 0 ? viewState.selectedInsuranceMgmDetailItem : selectedInsuranceMgmDetailItem;
        boolean progressShown = (mask & 4) != 0 ? viewState.isProgressShown : isProgressShown;
        NextScreen screen = (mask & 8) != 0 ? viewState.nextScreen : nextScreen;
        ErrorType errorType = (mask & 16) != 0 ? viewState.error : error;
        DiscountData discountData = (mask & 32) != 0 ? viewState.obtainedDiscountData : obtainedDiscountData;
        // The null check runs after merging, so a null items argument is accepted whenever bit 1
        // takes the list from viewState.
        RuntimeChecks.checkParameterNotNull(items, "");
        return new ViewState(items, selectedItem, progressShown, screen, errorType, discountData);
    }

    public final String toString() {
        DetailItemList<InsuranceMgmDetailItem> items = this.insuranceMgmDetailItems;
        InsuranceMgmDetailItem selectedItem = this.selectedInsuranceMgmDetailItem;
        boolean progressShown = this.isProgressShown;
        NextScreen screen = this.nextScreen;
        ErrorType errorType = this.error;
        DiscountData discountData = this.obtainedDiscountData;
        StringBuilder sb = new StringBuilder("ViewState(insuranceMgmDetailItems=");
        sb.append(items);
        sb.append(", selectedInsuranceMgmDetailItem=");
        sb.append(selectedItem);
        sb.append(", isProgressShown=");
        sb.append(progressShown);
        sb.append(", nextScreen=");
        sb.append(screen);
        sb.append(", error=");
        sb.append(errorType);
        sb.append(", obtainedDiscountData=");
        sb.append(discountData);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The outer catch passes every Throwable from the reflective call to rethrow, because
        // hashCode cannot declare checked exceptions.
        try {
            int hashCode = this.insuranceMgmDetailItems.hashCode();
            InsuranceMgmDetailItem selectedItem = this.selectedInsuranceMgmDetailItem;
            int hashCode2 = selectedItem != null ? selectedItem.hashCode() : 0;
            boolean progressShown = this.isProgressShown;
            int progressHash;
            // The boolean's hash comes from a reflectively resolved helper method that is cached once found.
            try {
                Object[] args = {progressShown};
                // The method is looked up by a fixed key. On a miss it is resolved and stored, so
                // later calls skip the class and method lookup.
                Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                if (method == null) {
                    int classKey = 4974 - View.MeasureSpec.getSize(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass(classKey,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21,
                            (char) (44952 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                }
                // The method is called as a static method with a null receiver. Its result is
                // unboxed to int, so a null return would throw NullPointerException.
                progressHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // The cause is thrown when present, so the failure of an
                // InvocationTargetException's target surfaces; a throwable without a cause is
                // thrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            NextScreen screen = this.nextScreen;
            int hashCode3 = screen != null ? screen.hashCode() : 0;
            ErrorType errorType = this.error;
            int hashCode4 = errorType != null ? errorType.hashCode() : 0;
            DiscountData discountData = this.obtainedDiscountData;
            int hashCode5 = discountData != null ? discountData.hashCode() : 0;
            // Parts are combined with multiplier 31 in field order, with 0 for null fields, and
            // int overflow wraps. For example, an items hash of 1 with every other part 0 gives
            // 31^5 = 28629151.
            return ((((((((hashCode * 31) + hashCode2) * 31) + progressHash) * 31) + hashCode3) * 31) + hashCode4) * 31
                    + hashCode5;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Compares the same six fields that hashCode uses. The error is compared by identity with !=
     * rather than through isEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) obj;
        if (!RuntimeChecks.isEqual(this.insuranceMgmDetailItems, viewState.insuranceMgmDetailItems) || !RuntimeChecks.isEqual(this.selectedInsuranceMgmDetailItem, viewState.selectedInsuranceMgmDetailItem)) {
            return false;
        }
        if (this.isProgressShown != viewState.isProgressShown) {
            return false;
        }
        if (!RuntimeChecks.isEqual(this.nextScreen, viewState.nextScreen)) {
            return false;
        }
        if (this.error != viewState.error) {
            return false;
        }
        return RuntimeChecks.isEqual(this.obtainedDiscountData, viewState.obtainedDiscountData);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, propagate without a throws
     * clause. It never returns; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
