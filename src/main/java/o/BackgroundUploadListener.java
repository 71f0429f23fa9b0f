/*
 * Reacts to lifecycle callbacks for background uploads. The start and stop callbacks do nothing.
 * uploadPending cancels the background work by its fixed name, and scheduleUpload passes the
 * context and reporter to UploadScheduler.schedule. Both of these first resolve the weakly held
 * Context and check BackgroundUploader.isEnabled, and return silently if either fails.
 */
package o;

import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public final class BackgroundUploadListener implements Lifecycle.Listener {
    private final ErrorReporter reporter;
    /**
     * Held weakly so the listener does not keep the Context alive; once it is collected, every
     * callback that needs it becomes a no-op.
     */
    private final Reference<Context> contextRef;

    public BackgroundUploadListener(Context context, ErrorReporter reporter) {
        Preconditions.checkNotNull(context, "");
        Preconditions.checkNotNull(reporter, "");
        this.reporter = reporter;
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public void onStart() {
        // Do nothing
    }

    @Override
    public void onStop() {
        // Do nothing
    }

    @Override
    public void uploadPending() {
        Context context = contextRef.get();
        if (null == context) {
            return;
        }
        if (!BackgroundUploader.isEnabled()) {
            return;
        }
        ErrorReporter reporter = this.reporter;
        Preconditions.checkNotNull(context, "");
        Preconditions.checkNotNull(reporter, "");
        try {
            BackgroundUploader uploader = BackgroundUploader.getInstance(context);
            Preconditions.checkResultNotNull(uploader, "");
            // Cancels the work registered under this name; nothing is uploaded here.
            uploader.cancel("DatadogBackgroundUpload");
        } catch (IllegalStateException e) {
            ErrorReporter.Level level = ErrorReporter.Level.ERROR;
            ErrorReporter.Target[] targets = {ErrorReporter.Target.MAINTAINER,
                    ErrorReporter.Target.TELEMETRY};
            Preconditions.checkNotNull(targets, "");
            Preconditions.checkNotNull(targets, "");
            List<ErrorReporter.Target> targetList = Arrays.asList(targets);
            Preconditions.checkResultNotNull(targetList, "");
            reporter.log(level, targetList, UploadScheduler$5.INSTANCE, e, false, null);
        }
    }

    @Override
    public void scheduleUpload() {
        Context context = contextRef.get();
        if (null == context) {
            return;
        }
        if (!BackgroundUploader.isEnabled()) {
            return;
        }
        UploadScheduler.schedule(context, reporter);
    }
}
