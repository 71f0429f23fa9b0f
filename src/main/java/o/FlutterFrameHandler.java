/*
 * A no-op frame listener. Both callbacks only check their arguments and do nothing else, and
 * frame() always returns null, so callers must cope with a missing package info.
 */
package o;

public final class FlutterFrameHandler implements FlutterFrameListener {
    @Override // o.FlutterFrameListener
    public final void onContext(EmptyReportContext processInfo, boolean shouldSample, ResultCallback<? super Payload, Result> callback) {
        Checks.checkParam(processInfo, "");
        Checks.checkParam(callback, "");
    }

    @Override // o.FlutterFrameListener
    public final void onBytes(ByteSource fastSequence, ColumnInfo format, boolean isRegularChunk) {
        Checks.checkParam(fastSequence, "");
        Checks.checkParam(format, "");
    }

    @Override // o.FlutterFrameListener
    public final PackageInfo frame() {
        return null;
    }
}
