/*
 * Combines putDouble and getPhysicalCameraIds, narrows asBinder to setZoom, and adds int, boolean,
 * list and same-typed accessors.
 */
package o;

public interface execSQL extends putDouble, getPhysicalCameraIds {
    boolean ab_();

    @Override
    setZoom asBinder();

    int onActivityLayout();

    java.util.List<setColorEffect> onMinimized();

    setParameters onNavigationEvent();

    execSQL onPostMessage();

    boolean onUnminimized();

    onShutter onWarmupCompleted();
}
