/*
 * Connects a listener to a source: the constructor stores both, wraps this object in a
 * setMinuteHourDelegate and registers that delegate on the source's extraCallbackWithResult.
 */
package o;

public final class ActionUpListener {
    ClockFaceView.extraCallback listener;
    private getIsVisible source;
    private setMinuteHourDelegate delegate;

    public ActionUpListener(getIsVisible source, ClockFaceView.extraCallback listener) {
        this.listener = listener;
        this.source = source;
        this.delegate = new setMinuteHourDelegate(this);
        this.source.extraCallbackWithResult.extraCallback(this.delegate);
    }
}
