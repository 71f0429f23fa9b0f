/*
 * Handles tasks that a thread pool refuses. For each non-null rejected task it submits an error
 * report tagged for maintainers and telemetry, carrying the executor's context name, and then
 * passes the task to the configured hook. The constructor sets the three collaborators, and each
 * rejection copies them into locals before using them.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorRejectionHandler implements RejectedExecutionHandler {
    private EmptyThreadReport report;
    private String contextValue;
    private ExecutorHook executorHook;

    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        EmptyThreadReport bugReport = this.report;
        String contextKey = this.contextValue;
        ExecutorHook executeListener = this.executorHook;
        Checks.checkParam(bugReport, "");
        Checks.checkParam(contextKey, "");
        Checks.checkParam(executeListener, "");
        // A null rejected task is ignored: no report is submitted and the hook is not called.
        if (runnable != null) {
            EmptyThreadReport.Severity severity = EmptyThreadReport.Severity.ERROR;
            EmptyThreadReport.Tag[] tagArr = {EmptyThreadReport.Tag.MAINTAINER, EmptyThreadReport.Tag.TELEMETRY};
            Checks.checkParam(tagArr, "");
            Checks.checkParam(tagArr, "");
            List list = Arrays.asList(tagArr);
            Checks.checkExpression(list, "");
            ContextEntry<String, String> singletonContext = new ContextEntry<>("executor.context", contextKey);
            Checks.checkParam(singletonContext, "");
            // The one-entry map sent with the report, for example "executor.context" mapped to the
            // name passed to the constructor.
            Map singletonMap = Collections.singletonMap(singletonContext.key, singletonContext.value);
            Checks.checkExpression(singletonMap, "");
            // Submission comes before the hook call, so the report is sent even if the hook then
            // throws. Its message is produced by a callback built around the rejected task.
            bugReport.submit(severity, list, (TaskCallback<String>) new ExecutorRejectionHandler$1(runnable), null, false, singletonMap);
            executeListener.handler.invoke(runnable);
        }
    }

    public ExecutorRejectionHandler(EmptyThreadReport bugReporter, String executorContextName, ExecutorHook onRejectedExecution) {
        this.report = bugReporter;
        this.contextValue = executorContextName;
        this.executorHook = onRejectedExecution;
    }
}
