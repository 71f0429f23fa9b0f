/*
 * Builds one upload runnable from the report parts at construction and runs it on a shared
 * scheduled executor. The same instance is handed to the executor on start and removed from it on
 * cancel. If the executor refuses the runnable, the rejection goes to the error reporter instead
 * of reaching the caller.
 */
package o;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class DataUploadTask implements UploadTask {
    private final String name;
    private final ScheduledThreadPoolExecutor executor;
    private final UploadRunnable runnable;
    private final ErrorReporter errorReporter;

    public DataUploadTask(String name, FrameBuilderConfig frameBuilderConfig, ReportSettings reportSettings, ReportHeader reportHeader, ReportBody reportBody, ReportFooter reportFooter, ReportMeta reportMeta, int MAX_REPORT_SEND_DELAY, ScheduledThreadPoolExecutor mainExecutor, ErrorReporter errorReporter) { 
        Utility.checkNotNull(name, "");
        Utility.checkNotNull(frameBuilderConfig, "");
        Utility.checkNotNull(reportSettings, "");
        Utility.checkNotNull(reportHeader, "");
        Utility.checkNotNull(reportBody, "");
        Utility.checkNotNull(reportFooter, "");
        Utility.checkNotNull(reportMeta, "");
        Utility.checkNotNull(mainExecutor, "");
        Utility.checkNotNull(errorReporter, "");
        this.name = name;
        this.executor = mainExecutor;
        this.errorReporter = errorReporter;
        // The runnable is built once. This lets cancel find and remove the very instance that
        // start handed to the executor.
        this.runnable = new UploadRunnable(name, mainExecutor, frameBuilderConfig, reportSettings, reportHeader, reportBody, reportFooter, reportMeta, MAX_REPORT_SEND_DELAY, errorReporter);
    }

    @Override
    public final void start() {
        Executor executor = this.executor;
        // The name is used only in the rejection message. For example, name "crash" gives "crash:
        // data upload".
        String taskName = new StringBuilder().append(this.name).append(": data upload").toString();
        ErrorReporter errorReporter = this.errorReporter;
        UploadRunnable runnable = this.runnable;
        Utility.checkNotNull(executor, "");
        Utility.checkNotNull(taskName, "");
        Utility.checkNotNull(errorReporter, "");
        Utility.checkNotNull(runnable, "");
        try {
            // ThreadPoolExecutor rejects work once it has been shut down, so this catch handles
            // that case.
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            List<ErrorReporter.Audience> audiences = Arrays.asList(ErrorReporter.Audience.MAINTAINER, ErrorReporter.Audience.TELEMETRY);
            // Rejection is reported at ERROR severity to both the maintainer and telemetry
            // audiences.
            errorReporter.report(ErrorReporter.Severity.ERROR, audiences, (ReportMessageProvider) new ReportMessageSupplier(taskName), e, false, null);
        }
    }

    @Override
    public final void cancel() {
        // ThreadPoolExecutor.remove only drops the runnable while it is still queued. Once it has
        // started or finished, this call has no effect, and it never interrupts a running upload.
        this.executor.remove(this.runnable);
    }
}
