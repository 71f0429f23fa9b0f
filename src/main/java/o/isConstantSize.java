/*
 * Byte constant that resolves its type through classDataFinder, falling back to an error type
 * named "UByte" when lookup fails.
 */
package o;

public final class isConstantSize extends getConstantHeight<Byte> {
    public isConstantSize(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public final setColorEffect extraCallback(beginTransactionWithListenerNonExclusive classDataFinder) {
        getGroupOfPlatformPermission.extraCallback(classDataFinder, "");
        // The class is looked up by a fixed id. A missing class, or one whose U_() is null, falls
        // through to the error type.
        getNumRows findClass = getDatabase.onActivityLayout(classDataFinder, deactivate.extraCallback.onVerticalScrollEvent);
        if (findClass != null) {
            getFocusMode type = findClass.U_();
            if (type != null) {
                return (setColorEffect) type;
            }
        }
        return (setColorEffect) getAngleChange.onActivityResized(getQuaternionFromVector.NOT_FOUND_UNSIGNED_TYPE, "UByte");
    }

    /**
     * Prints the value as an int with ".toUByte()" appended, so byte -1 prints as "-1.toUByte()".
     */
    @Override
    public final String toString() {
        return ((Number) extraCallback()).intValue() + ".toUByte()";
    }
}
