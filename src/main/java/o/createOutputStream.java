/*
 * Implements getCreatedMillis by returning openFd.access$800 on the stored source each time invoke
 * runs.
 */
package o;

class createOutputStream implements getCreatedMillis {
    private final openFd source;

    public createOutputStream(openFd source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return openFd.access$800(this.source);
    }
}
