/*
 * Callback whose invoke returns openFd.access$700 applied to the openFd given at construction.
 */
package o;

class createInputStream implements getCreatedMillis {
    private final openFd source;

    @Override
    public Object invoke() {
        return openFd.access$700(this.source);
    }

    public createInputStream(openFd source) {
        this.source = source;
    }
}
