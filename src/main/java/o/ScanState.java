/*
 * Holds a version-bytes reference and a state code; the no-argument constructor picks the code
 * from a system property check, and the byte constructor uses a fixed value.
 */
package o;

/**
 * @exclude
 */
public final class ScanState {
    public VersionBytes versionBytes;
    public int state;
    private static int state_array_tail = System.getProperty("JSON_SMART_SIMPLE") != null ? 1984 : -1;

    public ScanState() {
        state = state_array_tail;
    }

    public ScanState(byte x) {
        state = 640;
    }
}
