/*
 * Validator that passes when no entry of the reference's list is flagged by
 * computeConstantSize.onActivityResized or has a non-null onTransact() value. The string method
 * returns null on success and a fixed message otherwise.
 */
package o;

final class ListValidator implements setTorchMode {
    public static final ListValidator INSTANCE = new ListValidator();
    private static final String message = "should not have varargs or parameters with default values";

    private ListValidator() {
    }

    @Override
    public final String ICustomTabsCallback(releaseReference reference) {
        getGroupOfPlatformPermission.extraCallback(reference, "");
        if (onActivityResized(reference)) {
            return null;
        }
        return extraCallback();
    }

    @Override
    public final String extraCallback() {
        return message;
    }

    @Override
    public final boolean onActivityResized(releaseReference reference) {
        getGroupOfPlatformPermission.extraCallback(reference, "");
        java.util.List list = reference.asBinder();
        getGroupOfPlatformPermission.onActivityResized(list, "");
        java.lang.Iterable iterable = (java.lang.Iterable) list;
        // An empty collection skips the loop and passes. Otherwise the first entry that is flagged
        // or has a non-null value ends the check with false.
        if (!(iterable instanceof java.util.Collection) || !((java.util.Collection) iterable).isEmpty()) {
            java.util.Iterator it = iterable.iterator();
            while (it.hasNext()) {
                disableWriteAheadLogging parameter = (disableWriteAheadLogging) it.next();
                getGroupOfPlatformPermission.onActivityLayout(parameter);
                if (computeConstantSize.onActivityResized(parameter) || parameter.onTransact() != null) {
                    return false;
                }
            }
        }
        return true;
    }
}
