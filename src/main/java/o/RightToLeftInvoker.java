/*
 * Reads the first argument as an Integer and returns setKeywordValue.extraCallback of its int
 * value; a non-Integer throws ClassCastException.
 */
package o;

public final class RightToLeftInvoker implements setOriginatingUid {
    @Override
    public final Object invoke(Object first, Object second) {
        return setKeywordValue.extraCallback(((Integer) first).intValue());
    }
}
