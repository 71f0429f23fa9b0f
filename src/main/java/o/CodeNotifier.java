/*
 * Code handler that notifies each target it handles and does nothing on release.
 */
package o;

class CodeNotifier implements CodeHandler {
    @Override
    public final void handle(CodeTarget target) {
        target.notifyHandled();
    }

    @Override
    public final void release(CodeTarget target) {
    }
}
