/*
 * Holds a clock-face callback and a key set that starts empty; construction creates a
 * ControllerObserver bound to this controller and registers it in the host's registry.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class CircleRadiusController {
    ClockFaceView.Callback callback;
    private ObserverHost host;
    private ControllerObserver observer;
    Set<String> keys;

    public CircleRadiusController(ObserverHost observerHost, ClockFaceView.Callback callback) {
        this.callback = callback;
        this.host = observerHost;
        this.observer = new ControllerObserver(this);
        this.host.registry.register(this.observer);
        this.keys = new HashSet<>();
    }
}
