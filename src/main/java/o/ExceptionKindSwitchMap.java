package o;

// Maps ExceptionKind ordinals to the case numbers used by an enum switch.
final class ExceptionKindSwitchMap {
    private static int stateA = 1;
    private static int stateB = 0;
    final static int[] ordinalMap;

    static {
        // Sized from values() so every ordinal has a slot; a constant left unmapped keeps 0, which
        // matches no case in the switch.
        int[] fixups = new int[ExceptionKind.values().length];
        ordinalMap = fixups;
        try {
            // Each constant has its own try, so one missing at runtime only leaves its own slot
            // empty.
            fixups[ExceptionKind.EXCEPTION.ordinal()] = 1;
            int t = stateB;
            stateA = ((t & 7) + (t | 7)) % 128;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; leave it unmapped.
        }
        try {
            fixups[ExceptionKind.IO_EXCEPTION.ordinal()] = 2;
            int t = stateA;
            stateB = (((t & 115) + (t | 115)) * 1) % 128;
        } catch (NoSuchFieldError e2) {
            // Constant missing at runtime; leave it unmapped.
        }
        try {
            fixups[ExceptionKind.PROTOCOL_EXCEPTION.ordinal()] = 3;
            int t = stateB;
            stateA = ((t & 65) + (t | 65)) % 128;
        } catch (NoSuchFieldError e3) {
            // Constant missing at runtime; leave it unmapped.
        }
        try {
            fixups[ExceptionKind.MALFORMED_URL_EXCEPTION.ordinal()] = 4;
            int t = stateA;
            stateB = ((t & 19) + (t | 19)) % 128;
        } catch (NoSuchFieldError e4) {
            // Constant missing at runtime; leave it unmapped.
        }
        try {
            fixups[ExceptionKind.SOCKET_TIMEOUT_EXCEPTION.ordinal()] = 5;
            int s = stateA;
            int sum = (s ^ 41) + ((s & 41) << 1);
            stateB = sum % 128;
            // An odd sum throws a NullPointerException that this catch does not handle, so class
            // initialization fails.
            if (sum % 2 != 0) {
                throw null;
            }
        } catch (NoSuchFieldError e5) {
            // Constant missing at runtime; leave it unmapped.
        }
    }
}
