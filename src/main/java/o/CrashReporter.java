/*
 * Declares initialization with a Context and an outcome callback, sending an upload request to a
 * listener, and a task holding the result.
 */
package o;

import android.content.Context;

public interface CrashReporter {
    void initialize(Context context, OutcomeCallback<? super Boolean, ? super Exception, Unit> outcomeCallback);

    void send(UploadRequest uploadRequest, Listener listener);

    Task<Result<Exception, ErrorInfo>> getResult();
}
