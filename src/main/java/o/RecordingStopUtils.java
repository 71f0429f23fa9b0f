/*
 * Keeps one static, volatile initializerecordingStop instance, created as a setStopReasonValue
 * when the class loads.
 */
package o;

public final class RecordingStopUtils {
    private static volatile initializerecordingStop implementation = new setStopReasonValue();

    public static void reset(int i) {
    }

    public static void clear() {
    }
}
