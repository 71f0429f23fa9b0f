/*
 * Wraps a floorDivide source in a gregorianMonthLength that carries a selector and an equivalence.
 * By default these are an identity selector and a getGroupOfPlatformPermission.onActivityResized
 * comparison. The source itself is returned when it already has the requested form.
 */
package o;

public final class getCurrencyCode {
    /**
     * Shared singletons, so the reuse check in the private helper can match them by reference.
     */
    private static final getStagedSessionErrorCode<Object, Object> identityCode = value -> value;
    private static final setOriginatingUid<Object, Object, Boolean> equalsCheck = (first, second) -> getGroupOfPlatformPermission.onActivityResized(first, second);

    // reuses an existing wrapper when it was built with the same functions
    private static final <T> floorDivide<T> onActivityResized(floorDivide<? extends T> source, getStagedSessionErrorCode<? super T, ? extends Object> selector, setOriginatingUid<Object, Object, Boolean> equivalence) {
        // Selector and equivalence are compared with ==, so an equal but distinct function object
        // yields a new wrapper.
        if ((source instanceof gregorianMonthLength) && ((gregorianMonthLength) source).extraCallbackWithResult == selector && ((gregorianMonthLength) source).onActivityLayout == equivalence) {
            return (floorDivide<T>) source;
        }
        return new gregorianMonthLength(source, selector, equivalence);
    }

    public static final <T> floorDivide<T> onActivityResized(floorDivide<? extends T> source) {
        // A getID source is returned as it is, with no wrapper.
        if (source instanceof getID) {
            return (floorDivide<T>) source;
        }
        return onActivityResized(source, identityCode, equalsCheck);
    }

    public static final <T> floorDivide<T> onActivityLayout(floorDivide<? extends T> source, setOriginatingUid<? super T, ? super T, Boolean> equivalence) {
        getStagedSessionErrorCode selector = identityCode;
        getGroupOfPlatformPermission.extraCallbackWithResult(equivalence, "");
        return onActivityResized(source, selector, (setOriginatingUid) getSystemAvailableFeatures.ICustomTabsCallback(equivalence, 2));
    }
}
