/*
 * Handles the end of a lookup: an error goes straight to the callback, while a result has its
 * payload's metadata and content read into a ResponseData, which is handed with the callback to a
 * reporter task run on the reporter's executor. A null result with no error produces no call.
 */
package o;

import android.content.Context;

public final class ResultListener implements LookupListener {
    private ReportSession holder;
    private HostContext contextHolder;
    private ResultCallback callback;

    public ResultListener(ReportSession holder, ResultCallback callback, HostContext contextHolder) {
        this.holder = holder;
        this.callback = callback;
        this.contextHolder = contextHolder;
    }

    @Override
    public final void onLookupFinished(LookupResult result, Exception exc) {
        ReportSession session = this.holder;
        ResultCallback resultCallback = this.callback;
        Context context = this.contextHolder;
        if (exc != null) {
            resultCallback.onResult(null, exc);
        } else if (result != null) {
            ResponseData data = new ResponseData();
            Payload payload = result.getPayload();
            new PayloadReader();
            // With a null payload, metadata and content stay unset, but the null payload is still
            // stored.
            if (payload != null) {
                data.metadata = PayloadReader.readMetadata(payload);
                data.content = PayloadReader.readContent(payload);
            }
            data.payload = payload;
            // The session's messageChannelReady setting becomes the report options.
            boolean messageChannelReady = session.settings.messageChannelReady;
            ResponseDispatcher dispatcher = new ResponseDispatcher(data, resultCallback);
            ReportOptions options = new ReportOptions(messageChannelReady);
            Reporter reporter = session.reporter;
            // The task gets the application context rather than the host context itself.
            Context applicationContext = context.getApplicationContext();
            reporter.executor.execute(new ThrowableReporterCallback(reporter, applicationContext, options, dispatcher));
        }
    }
}
