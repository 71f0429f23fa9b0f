/*
 * Implements getCreatedMillis by returning wrapHardwareBuffer.access$700 on the stored wrapped
 * instance each time invoke runs.
 */
package o;

class createScaledBitmap implements getCreatedMillis {
    private final wrapHardwareBuffer wrapped;

    public createScaledBitmap(wrapHardwareBuffer wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public Object invoke() {
        return wrapHardwareBuffer.access$700(this.wrapped);
    }
}
