/*
 * Holds an executor, a report handle, a thread object and a frame provider. The constructor checks
 * each one and stores it in a final field, and nothing shown here reads these fields afterwards.
 */
package o;

import java.util.concurrent.ExecutorService;

public final class FlutterThreadHolder implements BuildNumberProvider {
    private final ExecutorService executor;
    private final EmptyThreadReport report;
    private final FlutterThread thread;
    private final FlutterFrameProvider frames;

    public FlutterThreadHolder(ExecutorService exec, EmptyThreadReport handle, FlutterThread signals, FlutterFrameProvider frames2) {
        Checks.checkParam(exec, "");
        Checks.checkParam(handle, "");
        Checks.checkParam(signals, "");
        Checks.checkParam(frames2, "");
        this.executor = exec;
        this.report = handle;
        this.thread = signals;
        this.frames = frames2;
    }
}
