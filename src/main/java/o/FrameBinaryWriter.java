/*
 * A file sink whose write only checks its two arguments and writes nothing.
 */
package o;

public final class FrameBinaryWriter implements FileSink {
    @Override // o.FileSink
    public final void write(PlaybackRate persistedData, Actions callback) {
        Checks.checkParam(persistedData, "");
        Checks.checkParam(callback, "");
    }
}
