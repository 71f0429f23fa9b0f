/*
 * Receives byte chunks with their format and context callbacks with a sampling flag, and supplies
 * a frame.
 */
package o;

public interface FlutterFrameListener {
    void onBytes(ByteSource fastSequence, ColumnInfo format, boolean isRegularChunk);

    void onContext(EmptyReportContext processInfo, boolean shouldSample, ResultCallback<? super Payload, Result> callback);

    PackageInfo frame();
}
