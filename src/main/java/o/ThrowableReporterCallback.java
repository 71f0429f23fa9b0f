/*
 * Turns the outcome of a threads report into a JSON string for a ResultListener. When a report
 * arrives, it asks the ThrowableReporter for a correlation id. It passes on an object holding that
 * id under correlation_id, or an empty object "{}" when the id is null or empty. With no report,
 * it forwards the received error and a null result instead.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ThrowableReporterCallback implements ReportCallback {
    private Context context;
    private ReportOptions stacktrace;
    private ResultListener proxy;
    private ThrowableReporter reporter;

    public ThrowableReporterCallback(ThrowableReporter throwableReporter, Context context, ReportOptions reportOptions, ResultListener resultListener) {
        this.reporter = throwableReporter;
        this.context = context;
        this.stacktrace = reportOptions;
        this.proxy = resultListener;
    }

    @Override
    public final void onResult(ThreadsReport threadsReport, Exception error) {
        if (threadsReport != null) {
            JSONObject result = new JSONObject();
            try {
                String correlationId = this.reporter.getCorrelationId(this.context, threadsReport, this.stacktrace);
                if (!TextUtils.isEmpty(correlationId)) {
                    result.put("correlation_id", correlationId);
                }
            } catch (JSONException ignored) {
            }
            this.proxy.onComplete(result.toString(), null);
            return;
        }
        // A null report with a null error still reaches onComplete, with both arguments null.
        this.proxy.onComplete(null, error);
    }
}
