/*
 * Immutable state for a home price screen: a header sub-state, a list of guarantee packages, a
 * price and a full price, two visibility flags and a hide-save sub-state. The constructor passes
 * each of the five object fields to Checks.checkNotNull, and equals compares all seven fields.
 * hashCode combines the same seven fields with a multiply-by-31 chain. The two boolean hashes come
 * from a method resolved by reflection and cached in DynamicClasses.methodCache. Any failure there
 * is rethrown unchecked through sneakyThrow.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;

import it.prima.feature.quotation.home.save.HomeGuaranteePackage;

import java.lang.reflect.Method;
import java.math.BigDecimal;

public final class ViewState {
    public final HeaderViewState headerViewState;

    /**
     * Stored as passed in, not copied here, so a caller that later changes this list also changes
     * what equals and hashCode see.
     */
    public final java.util.List<HomeGuaranteePackage> guaranteePackages;

    public final BigDecimal price;

    public final BigDecimal fullPrice;

    public final boolean isCustomersDiscountMessageVisible;

    public final boolean isChangeGuaranteesButtonVisible;

    public final HideSaveViewState hideSaveViewState;

    public ViewState(HeaderViewState headerViewState, java.util.List<HomeGuaranteePackage> guaranteePackages, BigDecimal price, BigDecimal fullPrice, boolean isCustomersDiscountMessageVisible, boolean isChangeGuaranteesButtonVisible, HideSaveViewState hideSaveViewState) {
        // Every object argument is checked before any field is assigned, so a rejected call never
        // leaves a partly built instance; the two booleans need no check.
        Checks.checkNotNull(headerViewState, "");
        Checks.checkNotNull(guaranteePackages, "");
        Checks.checkNotNull(price, "");
        Checks.checkNotNull(fullPrice, "");
        Checks.checkNotNull(hideSaveViewState, "");
        this.headerViewState = headerViewState;
        this.guaranteePackages = guaranteePackages;
        this.price = price;
        this.fullPrice = fullPrice;
        this.isCustomersDiscountMessageVisible = isCustomersDiscountMessageVisible;
        this.isChangeGuaranteesButtonVisible = isChangeGuaranteesButtonVisible;
        this.hideSaveViewState = hideSaveViewState;
    }

    @Override
    public final String toString() {
        // Produces text such as ViewState(headerViewState=..., price=10.00, ...,
        // isChangeGuaranteesButtonVisible=true, hideSaveViewState=...), with each value rendered
        // through StringBuilder.append.
        HeaderViewState headerViewState = this.headerViewState;
        java.util.List<HomeGuaranteePackage> guaranteePackages = this.guaranteePackages;
        BigDecimal price = this.price;
        BigDecimal fullPrice = this.fullPrice;
        boolean isCustomersDiscountMessageVisible = this.isCustomersDiscountMessageVisible;
        boolean isChangeGuaranteesButtonVisible = this.isChangeGuaranteesButtonVisible;
        HideSaveViewState hideSaveViewState = this.hideSaveViewState;
        StringBuilder sb = new StringBuilder();
        sb.append("ViewState(headerViewState=");
        sb.append(headerViewState);
        sb.append(", guaranteePackages=");
        sb.append(guaranteePackages);
        sb.append(", price=");
        sb.append(price);
        sb.append(", fullPrice=");
        sb.append(fullPrice);
        sb.append(", isCustomersDiscountMessageVisible=");
        sb.append(isCustomersDiscountMessageVisible);
        sb.append(", isChangeGuaranteesButtonVisible=");
        sb.append(isChangeGuaranteesButtonVisible);
        sb.append(", hideSaveViewState=");
        sb.append(hideSaveViewState);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        try {
            // Each step multiplies the running value by 31 and adds the next field's hash, with
            // int overflow wrapping silently. BigDecimal.hashCode depends on scale, so 10.0 and
            // 10.00 give different hashes.
            int hashCode = ((((((this.headerViewState.hashCode() * 31) + this.guaranteePackages.hashCode()) * 31) + this.price.hashCode()) * 31) + this.fullPrice.hashCode()) * 31;
            boolean isCustomersDiscountMessageVisible = this.isCustomersDiscountMessageVisible;
            // Set only on the two break paths, so the code after the labeled block runs only when
            // a reflective call failed.
            Throwable failure;
            // Boolean hashes come from a reflectively resolved method, cached under a fixed key.
            resolve: {
                int discountMessageHash;
                try {
                    Object[] args = {isCustomersDiscountMessageVisible};
                    // Both lookups use the same cache key, so whichever call resolves the method
                    // first stores it and every later call reuses it.
                    Object method = DynamicClasses.methodCache.get(180614218);
                    if (method == null) {
                        // The class and method are resolved only when the cache has no entry; the
                        // resulting Method is then stored under the shared key.
                        int classId = View.getDefaultSize(0, 0) + 4974;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) DynamicClasses.loadClass(classId,
                                22 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (44952 - (android.os.Process.myPid() >> 22))))
                                .getMethod("extraCallbackWithResult", boolean.class);
                        DynamicClasses.methodCache.put(180614218, method);
                    }
                    // Invoked with a null receiver, so the method must be static; unboxing its
                    // result throws NullPointerException on a null return, and that is caught just
                    // below.
                    discountMessageHash = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break resolve;
                }
                // Folds the first boolean hash into the running value, then multiplies by 31 for
                // the next field.
                int partialHash = (hashCode + discountMessageHash) * 31;
                boolean isChangeGuaranteesButtonVisible = this.isChangeGuaranteesButtonVisible;
                int changeButtonHash;
                try {
                    Object[] args = {isChangeGuaranteesButtonVisible};
                    // Uses the same key as the first lookup, so once that lookup succeeds, this
                    // branch loads nothing.
                    Object method = DynamicClasses.methodCache.get(180614218);
                    if (method == null) {
                        method = ((Class) DynamicClasses.loadClass(4974 - Color.alpha(0),
                                21 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (View.resolveSizeAndState(0, 0, 0) + 44952)))
                                .getMethod("extraCallbackWithResult", boolean.class);
                        DynamicClasses.methodCache.put(180614218, method);
                    }
                    changeButtonHash = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break resolve;
                }
                // The hide-save hash is added last, so the hash covers exactly the seven fields
                // that equals compares.
                return (partialHash + changeButtonHash) * 31 + this.hideSaveViewState.hashCode();
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is unwrapped to surface the original error; without a cause, the
            // failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Also catches anything thrown by the first hash line; the throwable keeps its type,
            // so even a checked exception can escape hashCode, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut, then a type check, then field by field in declaration order,
        // returning false at the first mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) obj;
        if (!Checks.areEqual(this.headerViewState, viewState.headerViewState)) {
            return false;
        }
        if (!Checks.areEqual(this.guaranteePackages, viewState.guaranteePackages)) {
            return false;
        }
        if (!Checks.areEqual(this.price, viewState.price)) {
            return false;
        }
        if (!Checks.areEqual(this.fullPrice, viewState.fullPrice)) {
            return false;
        }
        if (this.isCustomersDiscountMessageVisible != viewState.isCustomersDiscountMessageVisible) {
            return false;
        }
        if (this.isChangeGuaranteesButtonVisible != viewState.isChangeGuaranteesButtonVisible) {
            return false;
        }
        return Checks.areEqual(this.hideSaveViewState, viewState.hideSaveViewState);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(x) so the
        // compiler accepts the path as ending.
        throw (T) thrown;
    }
}
