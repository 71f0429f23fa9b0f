/*
 * Holds one shared DataKey instance, and type() returns that same object on every call.
 */
package o;

public final class TypeHolder {
    private static final CallableInfo.DataKey<AttachedData> TYPE = new CallableInfo.DataKey<AttachedData>() {
    };

    public static final CallableInfo.DataKey<AttachedData> type() {
        return TYPE;
    }
}
