/*
 * Turns plain Java values into constant expression objects. wrapValue picks a constant class by
 * the runtime class of its argument. Primitive arrays go through wrapArray, which wraps each
 * element in turn and builds a list constant. When a module descriptor is given, the list's type
 * is resolved from it for the element kind; without one, the list gets a type built straight from
 * that kind. create builds a list constant from items the caller has already wrapped and a type
 * the caller supplies.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;

public final class ExpressionFactory {
    /**
     * Single shared instance; the private constructor keeps other code from making more, and
     * wrap$default takes it to reach wrapValue.
     */
    public static final ExpressionFactory INSTANCE = new ExpressionFactory();

    private ExpressionFactory() {
    }

    /**
     * Builds a selectDrawable list directly from the given items and type, with no type lookup of
     * its own.
     */
    public static setChangingConfigurations create(java.util.List<? extends scheduleSelf<?>> list, setColorEffect type) {
        getGroupOfPlatformPermission.extraCallback(list, "");
        getGroupOfPlatformPermission.extraCallback(type, "");
        return new selectDrawable(list, type);
    }

    /**
     * Calls wrapValue with no module descriptor, so any array becomes a list typed directly from
     * its element kind.
     */
    public static scheduleSelf wrap$default(ExpressionFactory expressionFactory, Object obj) {
        return expressionFactory.wrapValue(obj, null);
    }

    // Wraps a boxed primitive, string or primitive array as a constant; other objects give null
    public final scheduleSelf<?> wrapValue(Object obj, beginTransactionWithListenerNonExclusive moduleDescriptor) {
        // Scalar wrappers and String are checked first, then primitive arrays, then null; each
        // argument matches at most one branch, so the order does not change the result.
        if (obj instanceof Byte) {
            return new getDirtyBounds(((Number) obj).byteValue());
        }
        if (obj instanceof Short) {
            return new setEnterFadeDuration(((Number) obj).shortValue());
        }
        if (obj instanceof Integer) {
            return new getMinimumHeight(((Number) obj).intValue());
        }
        if (obj instanceof Long) {
            return new createFromResourceStream(((Number) obj).longValue());
        }
        if (obj instanceof Character) {
            return new copyBounds(((Character) obj).charValue());
        }
        if (obj instanceof Float) {
            return new resolveOpacity(((Number) obj).floatValue());
        }
        if (obj instanceof Double) {
            return new DoubleConstant(((Number) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new setCallback(((Boolean) obj).booleanValue());
        }
        if (obj instanceof String) {
            return new setExitFadeDuration((String) obj);
        }
        // Each primitive array is first turned into a list by a startAppDetailsActivity helper,
        // then wrapped with the directory entry for its element type. For example, an int[] of {1,
        // 2} yields two getMinimumHeight items under INT.
        if (obj instanceof byte[]) {
            return wrapArray(startAppDetailsActivity.extraCallbackWithResult((byte[]) obj), moduleDescriptor, loadFromDirectory.BYTE);
        }
        if (obj instanceof short[]) {
            return wrapArray(startAppDetailsActivity.ICustomTabsCallback((short[]) obj), moduleDescriptor, loadFromDirectory.SHORT);
        }
        if (obj instanceof int[]) {
            return wrapArray(startAppDetailsActivity.ICustomTabsCallback((int[]) obj), moduleDescriptor, loadFromDirectory.INT);
        }
        if (obj instanceof long[]) {
            return wrapArray(startAppDetailsActivity.extraCallbackWithResult((long[]) obj), moduleDescriptor, loadFromDirectory.LONG);
        }
        if (obj instanceof char[]) {
            return wrapArray(startAppDetailsActivity.extraCallbackWithResult((char[]) obj), moduleDescriptor, loadFromDirectory.CHAR);
        }
        if (obj instanceof float[]) {
            return wrapArray(startAppDetailsActivity.extraCallback((float[]) obj), moduleDescriptor, loadFromDirectory.FLOAT);
        }
        if (obj instanceof double[]) {
            return wrapArray(startAppDetailsActivity.extraCallback((double[]) obj), moduleDescriptor, loadFromDirectory.DOUBLE);
        }
        if (obj instanceof boolean[]) {
            return wrapArray(startAppDetailsActivity.onActivityResized((boolean[]) obj), moduleDescriptor, loadFromDirectory.BOOLEAN);
        }
        // A null argument still gets a constant object, unlike an unsupported type.
        if (obj == null) {
            return new getConstantPadding();
        }
        // Any other object, such as a List or an Object[], is not wrapped, and the caller gets
        // null.
        return null;
    }

    private final setChangingConfigurations wrapArray(java.util.List<?> list, beginTransactionWithListenerNonExclusive moduleDescriptor, loadFromDirectory directory) {
        Iterable iterable = (Iterable) isActivityEnabled.ICustomTabsCallbackStubProxy((Iterable) list);
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Elements are wrapped without the descriptor, and any element for which wrapValue
            // returns null is left out, so the list can be shorter than the input.
            scheduleSelf<?> item = wrapValue(obj, null);
            if (item != null) {
                arrayList.add(item);
            }
        }
        java.util.List list2 = (java.util.List) arrayList;
        setChangingConfigurations configurations;
        // With a descriptor, the type is looked up for the element kind, as resolveType does, and
        // a selectDrawable is built. Without one, a setChangingConfigurations with a
        // clearColorFilter of the kind is used.
        if (moduleDescriptor != null) {
            getFocusMode type = moduleDescriptor.onActivityLayout().extraCallback(directory);
            getGroupOfPlatformPermission.onActivityResized(type, "");
            configurations = new selectDrawable(list2, (setColorEffect) type);
        } else {
            configurations = new setChangingConfigurations(list2, new clearColorFilter(directory));
        }
        return configurations;
    }

    /**
     * Same lookup as the descriptor branch of wrapArray, for callers that need only the type. It
     * dereferences the descriptor, so unlike wrapArray it has no null path.
     */
    static setColorEffect resolveType(loadFromDirectory directory, beginTransactionWithListenerNonExclusive moduleDescriptor) {
        getGroupOfPlatformPermission.extraCallback(moduleDescriptor, "");
        getFocusMode type = moduleDescriptor.onActivityLayout().extraCallback(directory);
        getGroupOfPlatformPermission.onActivityResized(type, "");
        return (setColorEffect) type;
    }
}
