/*
 * Declares twelve route event callbacks for start, updates, messages, changes, progress, status,
 * details, clearing, reset, finish and cancel, carrying plain ints and strings or a route change
 * or insurance status.
 */
package o;

import it.prima.feature.insurance.motor.model.InsuranceStatus;

public interface RouteEventListener {
    void onRouteStarted();

    void onRouteUpdated(int first, int second, int third, int fourth, int fifth);

    void onRouteMessage(int first, int second, String text);

    void onRouteChanged(RouteData.Change change);

    void onRouteCleared();

    void onRouteReset();

    void onRouteProgress(int value);

    void onRouteStatus(String text, InsuranceStatus status);

    void onRouteFinished();

    void onRouteCancelled();

    void onRouteDetail(String first, String second);

    void onRouteDetailFull(String first, String second, String third);
}
