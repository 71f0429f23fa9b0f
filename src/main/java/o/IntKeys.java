/*
 * Holds shared IntKey instances for four fixed values. Unlike key1008, newKey1008 builds a new,
 * unshared instance on every call.
 */
package o;

public final class IntKeys {
    private static final IntKey KEY_1000 = new IntKey(1000);
    private static final IntKey KEY_1007 = new IntKey(1007);
    private static final IntKey KEY_1008 = new IntKey(1008);
    private static final IntKey KEY_1002 = new IntKey(1002);

    public static final IntKey newKey1008() {
        return new IntKey(1008);
    }

    public static final IntKey key1000() {
        return KEY_1000;
    }

    public static final IntKey key1007() {
        return KEY_1007;
    }

    public static final IntKey key1008() {
        return KEY_1008;
    }

    public static final IntKey key1002() {
        return KEY_1002;
    }
}
