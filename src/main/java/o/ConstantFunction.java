/*
 * Function that passes its argument to getGroupOfPlatformPermission.extraCallback with an empty
 * string, then returns the setColorEffect fixed at construction, whatever the argument.
 */
package o;

class ConstantFunction implements getStagedSessionErrorCode {
    private final setColorEffect value;

    public ConstantFunction(setColorEffect value) {
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        setColorEffect result = this.value;
        getGroupOfPlatformPermission.extraCallback((beginTransactionWithListenerNonExclusive) obj, "");
        return result;
    }
}
