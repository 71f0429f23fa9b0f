/*
 * Sends events of type T through a sender, attaching the same schema version, name, byte converter
 * and format to each send. The single-argument overload supplies a new getSchemaVersionBytes
 * callback and then delegates to the two-argument one.
 */
package o;

public final class ThreadReportSender<T> implements ReactNativeThreadReportKtExceptionKtDslFramesProxy<T> {
    public final NestmsetSchemaVersion schemaVersion;

    private final String name;
    private final NestmsetVisitorIdBytes sender;
    private final ReactNativeThreadReportKtFrameKtDsl<T, byte[]> toBytes;
    private final ReactNativeThreadReportKtExceptionKt format;

    ThreadReportSender(NestmsetSchemaVersion schemaVersion, String name, ReactNativeThreadReportKtExceptionKt format, ReactNativeThreadReportKtFrameKtDsl<T, byte[]> toBytes, NestmsetVisitorIdBytes sender) {
        this.schemaVersion = schemaVersion;
        this.name = name;
        this.format = format;
        this.toBytes = toBytes;
        this.sender = sender;
    }

    @Override // o.ReactNativeThreadReportKtExceptionKtDslFramesProxy
    public final void onActivityResized(ReactNativeThreadReportKtDslThreadsProxy<T> event) {
        // A new callback object is created on every call, so separate sends never share one.
        extraCallback(event, new getSchemaVersionBytes());
    }

    @Override // o.ReactNativeThreadReportKtExceptionKtDslFramesProxy
    public final void extraCallback(ReactNativeThreadReportKtDslThreadsProxy<T> event, ReactNativeThreadReportKtKt callback) {
        // A new request is built for each send, setting the schema version, event, name, byte
        // converter and format in that order. The final onActivityLayout call builds it before it
        // is handed to the sender together with the callback.
        this.sender.extraCallback(new ReplayPropertiesKtDslCompanion.extraCallbackWithResult().extraCallbackWithResult(this.schemaVersion).ICustomTabsCallback(event).ICustomTabsCallback(this.name).onActivityLayout(this.toBytes).onActivityResized(this.format).onActivityLayout(), callback);
    }
}
