/*
 * Holds a deleteFile and flags and, when invoked, passes them with the composer argument to
 * deleteFile.onActivityResized, returning that call's result.
 */
package o;

public final class ResizeInvoker implements setOriginatingUid {
    private deleteFile font;
    private int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        return deleteFile.onActivityResized(this.font, this.flags, (restoreChildFragmentState) composer);
    }

    public ResizeInvoker(deleteFile font, int flags) {
        this.font = font;
        this.flags = flags;
    }
}
