/*
 * Holds a long constant whose type is looked up through the descriptor that getDatabase finds for
 * the module. It falls back to an error type labelled ULong when the descriptor or its default
 * type is missing. toString prints the value followed by ".toULong()", so 5 prints "5.toULong()".
 */
package o;

public final class setConstantSize extends getConstantHeight<Long> {
    public setConstantSize(long value) {
        super(value);
    }

    @Override
    public final setColorEffect extraCallback(beginTransactionWithListenerNonExclusive module) {
        getGroupOfPlatformPermission.extraCallback(module, "");
        getNumRows descriptor = getDatabase.onActivityLayout(module, deactivate.extraCallback.IEngagementSignalsCallbackStubProxy);
        if (descriptor != null) {
            getFocusMode type = descriptor.getDefaultType();
            if (type != null) {
                return (setColorEffect) type;
            }
        }
        return (setColorEffect) getAngleChange.onActivityResized(getQuaternionFromVector.NOT_FOUND_UNSIGNED_TYPE, "ULong");
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(((Number) extraCallback()).longValue()).append(".toULong()").toString();
    }
}
