/*
 * Declares, on top of getExtensionSupportedSizes, a large set of queries and conversions among a
 * few value types, chiefly awaitForever, getAvailableSessionKeys and
 * getAvailablePhysicalCameraRequestKeys. Names are heavily overloaded: one name takes different
 * argument types and often returns a different type, so the method chosen is fixed at compile time
 * by the static argument type. Several methods share one signature shape and differ only by name.
 */
package o;

import java.util.Collection;

public interface onClosed extends getExtensionSupportedSizes {

    /**
     * Same awaitForever-to-awaitForever shape as ICustomTabsCallbackStubProxy and onTransact; only
     * the name tells them apart.
     */
    awaitForever access000(awaitForever value);

    /**
     * The wildcard lets callers pass a collection of any awaitForever subtype; the result is a
     * single awaitForever.
     */
    awaitForever extraCallback(Collection<? extends awaitForever> values);

    /**
     * Predicate over a pair of getAvailableSessionKeys values;
     * ICustomTabsCallback(getPhysicalCameraIds, getAvailableSessionKeys) is the only other
     * two-argument predicate here.
     */
    boolean extraCallback(getAvailableSessionKeys value, getAvailableSessionKeys other);

    awaitForever extraCallbackWithResult(cancelTriggerSensor value);

    boolean ICustomTabsCallback(getAvailableCaptureRequestKeys value);

    cancelTriggerSensor extraCallback(getAvailablePhysicalCameraRequestKeys value);

    int onWarmupCompleted(getAvailableSessionKeys value);

    int onActivityLayout(awaitForever value);

    java.util.List<getPhysicalCameraIds> onActivityLayout(getAvailableSessionKeys value);

    /**
     * First of eleven boolean predicates taking a single awaitForever; because they all share one
     * signature shape, calling the wrong name still compiles.
     */
    boolean asInterface(awaitForever value);

    Collection<awaitForever> asInterface(getAvailableSessionKeys value);

    getKeysNeedingPermission onActivityLayout(onTrigger value);

    boolean asBinder(awaitForever value);

    getAvailableSessionKeys writeTypedObject(awaitForever value);

    getPostviewSupportedSizes extraCallbackWithResult(getPhysicalCameraIds value);

    /**
     * One of three methods mapping an awaitForever to a getAvailablePhysicalCameraRequestKeys,
     * together with onActivityResized and getInterfaceDescriptor.
     */
    getAvailablePhysicalCameraRequestKeys readTypedObject(awaitForever value);

    /**
     * First of six boolean predicates on a single getAvailablePhysicalCameraRequestKeys.
     */
    boolean onActivityLayout(getAvailablePhysicalCameraRequestKeys value);

    onDynamicSensorDisconnected ICustomTabsCallback(cancelTriggerSensor value);

    getPostviewSupportedSizes onActivityLayout(getAvailableCaptureRequestKeys value);

    boolean onPostMessage(awaitForever value);

    onTrigger extraCallbackWithResult(awaitForever value);

    boolean onMinimized(awaitForever value);

    boolean onMessageChannelReady(awaitForever value);

    /**
     * First of seven boolean predicates on a single getAvailableSessionKeys.
     */
    boolean onNavigationEvent(getAvailableSessionKeys value);

    getPhysicalCameraIds extraCallback(getAvailableSessionKeys value);

    boolean onPostMessage(getAvailableSessionKeys value);

    getSignalTime extraCallbackWithResult(getAvailablePhysicalCameraRequestKeys value);

    getAvailableCaptureRequestKeys extraCallback(awaitForever value);

    boolean onRelationshipValidationResult(awaitForever value);

    boolean onRelationshipValidationResult(getAvailableSessionKeys value);

    /**
     * ICustomTabsCallback returns a list of awaitForever here but a list of
     * getAvailableCaptureRequestKeys when given an awaitForever, so the element type depends on
     * the overload chosen.
     */
    java.util.List<awaitForever> ICustomTabsCallback(getPhysicalCameraIds value);

    getAvailableCaptureResultKeys ICustomTabsCallback(getAvailablePhysicalCameraRequestKeys value);

    /**
     * Same onTrigger-to-getAvailablePhysicalCameraRequestKeys shape as
     * ICustomTabsCallback(onTrigger).
     */
    getAvailablePhysicalCameraRequestKeys extraCallback(onTrigger value);

    getAvailablePhysicalCameraRequestKeys ICustomTabsCallback(getSignalTime value);

    int onActivityResized(getAvailableCaptureResultKeys value);

    /**
     * Index-taking lookups are this one, onActivityResized(getAvailableSessionKeys, int),
     * extraCallbackWithResult(getAvailablePhysicalCameraRequestKeys, int) and
     * extraCallback(awaitForever, int).
     */
    getAvailableCaptureRequestKeys onActivityResized(getAvailableCaptureResultKeys value, int index);

    getPhysicalCameraIds onActivityResized(getAvailableSessionKeys value, int index);

    getAvailableSessionKeys ICustomTabsCallbackStub(getAvailablePhysicalCameraRequestKeys value);

    awaitForever extraCallbackWithResult(getAvailableCaptureRequestKeys value);

    boolean ICustomTabsCallbackStub(awaitForever value);

    boolean ICustomTabsCallbackStub(getAvailableSessionKeys value);

    boolean onNavigationEvent(getAvailablePhysicalCameraRequestKeys value);

    boolean ICustomTabsCallback(getPhysicalCameraIds value, getAvailableSessionKeys other);

    awaitForever ICustomTabsCallbackStubProxy(awaitForever value);

    boolean onUnminimized(awaitForever value);

    boolean onUnminimized(getAvailableSessionKeys value);

    boolean ICustomTabsCallbackDefault(getAvailableSessionKeys value);

    Collection<awaitForever> ICustomTabsCallbackDefault(getAvailablePhysicalCameraRequestKeys value);

    /**
     * Returns the nested type extraCallbackWithResult declared inside isZoomSupported.
     */
    isZoomSupported.extraCallbackWithResult onUnminimized(getAvailablePhysicalCameraRequestKeys value);

    boolean ICustomTabsCallbackDefault(awaitForever value);

    getAvailablePhysicalCameraRequestKeys onRelationshipValidationResult(getAvailablePhysicalCameraRequestKeys value);

    getAvailablePhysicalCameraRequestKeys onActivityResized(awaitForever value);

    awaitForever onTransact(awaitForever value);

    getPhysicalCameraIds onActivityResized(getEstimatedCaptureLatencyRangeMillis value);

    java.util.List<getAvailablePhysicalCameraRequestKeys> onActivityResized(getAvailablePhysicalCameraRequestKeys value, getAvailableSessionKeys other);

    boolean onActivityResized(getAvailablePhysicalCameraRequestKeys value);

    getAvailablePhysicalCameraRequestKeys getInterfaceDescriptor(awaitForever value);

    boolean onActivityResized(cancelTriggerSensor value);

    getAvailableCaptureRequestKeys extraCallbackWithResult(getAvailablePhysicalCameraRequestKeys value, int index);

    boolean onMessageChannelReady(getAvailablePhysicalCameraRequestKeys value);

    getAvailableCaptureRequestKeys extraCallback(awaitForever value, int index);

    getAvailableCaptureRequestKeys extraCallbackWithResult(requestTriggerSensor value);

    getAvailablePhysicalCameraRequestKeys ICustomTabsCallback(onTrigger value);

    boolean onPostMessage(getAvailablePhysicalCameraRequestKeys value);

    boolean ICustomTabsCallback_Parcel(awaitForever value);

    getAvailablePhysicalCameraRequestKeys extraCallbackWithResult(getAvailablePhysicalCameraRequestKeys value, boolean flag);

    boolean onMinimized(getAvailableSessionKeys value);

    boolean onMinimized(getAvailablePhysicalCameraRequestKeys value);

    java.util.List<getAvailableCaptureRequestKeys> ICustomTabsCallback(awaitForever value);

    requestTriggerSensor extraCallback(cancelTriggerSensor value);

    getAvailablePhysicalCameraRequestKeys onActivityLayout(getAvailablePhysicalCameraRequestKeys value, onDynamicSensorDisconnected other);

    boolean onWarmupCompleted(awaitForever value);

    boolean onActivityLayout(cancelTriggerSensor value);
}
