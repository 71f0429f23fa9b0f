/*
 * Hands out one lazily created shared Session, while each accessor advances the static counters
 * flowState and flowCounter modulo 128 and throws or returns by their parity; the two getters
 * return null when they do not throw.
 */
package o;

public final class Session {
    private static Session instance = null;
    Timestamp timestamp;
    VersionInfo versionInfo;
    private PackageName packageName;
    private ReportBuilder reportBuilder;
    private String label = "";
    static int flowState = 1;
    static int flowCounter;

    Session() {
    }

    public static Session getInstance() {
        int i = flowState + 41;
        flowCounter = i % 128;
        // Starting from flowState 1, 1 + 41 = 42 is even, so this check passes and flowCounter
        // becomes 42.
        if (i % 2 != 0) {
            throw new ArithmeticException();
        }
        if (instance == null) {
            instance = new Session();
            int i3 = flowState + 105;
            flowCounter = i3 % 128;
        }
        Session result = instance;
        int i5 = flowState + 31;
        flowCounter = i5 % 128;
        return result;
    }

    public final ReportBuilder getReportBuilder() {
        int i = flowCounter + 59;
        flowState = i % 128;
        if (i % 2 == 0) {
            // Only an odd flowCounter + 59 gets past this throw, storing that sum modulo 128 in
            // flowState.
            throw new ArithmeticException();
        }
        return null;
    }

    public final PackageName getPackageName() {
        int i = flowState + 85;
        int i3 = i % 128;
        flowCounter = i3;
        if (i % 2 != 0) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        int i5 = i3 + 117;
        flowState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return null;
    }
}
