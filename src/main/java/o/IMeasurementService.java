/*
 * Declares the calls a client makes across a Binder connection, since the interface extends
 * IInterface. The calls log events, set user properties, consent and screens, report activity
 * lifecycle steps, and ask for ids, sessions and configuration. Every method returns void and may
 * throw RemoteException. Where a method takes a listener or callback, any answer can only come
 * back through that argument. Activities and other objects cross the boundary wrapped as
 * IObjectWrapper. Many calls also take a long timestamp as their last argument.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IMeasurementService extends IInterface {
    void beginAdUnitExposure(long timestamp) throws RemoteException;

    void clearConditionalProperties(Bundle bundle, long timestamp) throws RemoteException;

    void endAdUnitExposure(long timestamp) throws RemoteException;

    /**
     * Nothing is returned here; the answer, if any, must reach eventListener.
     */
    void getAppId(EventListener eventListener) throws RemoteException;

    void getCachedAppInstanceId(EventListener eventListener) throws RemoteException;

    void getCallbackResults(ResultCallback resultCallback) throws RemoteException;

    void getConditionalProperties(Bundle bundle, long timestamp) throws RemoteException;

    void getCurrentScreenClass(IObjectWrapper activity, long timestamp) throws RemoteException;

    void getCurrentScreenName(long timestamp) throws RemoteException;

    void getDeepLink(EventCallback eventCallback) throws RemoteException;

    void getGmpAppId(EventListener eventListener) throws RemoteException;

    void getGroupId(EventListener eventListener) throws RemoteException;

    /**
     * Takes origin and name as plain strings next to the listener that receives the result.
     */
    void getLaunchedAppId(String origin, String name, EventListener eventListener) throws RemoteException;

    void getMaxUserProperties(String name, long timestamp) throws RemoteException;

    void getRemoteConfig(EventListener eventListener) throws RemoteException;

    void getSessionDuration(EventListener eventListener) throws RemoteException;

    void getSessionId(String name, EventListener eventListener) throws RemoteException;

    void getSessionTimeout(String name, long timestamp) throws RemoteException;

    void getUserProperties(String origin, String name, boolean includeAll, EventListener eventListener) throws RemoteException;

    void getUserPropertiesList(EventListener eventListener) throws RemoteException;

    void initialize(int code, String message, IObjectWrapper first, IObjectWrapper second, IObjectWrapper third) throws RemoteException;

    /**
     * This is the plainest of the three event-logging calls, with no flags, listener or timestamp;
     * the next two add those.
     */
    void logEventInternal(String origin, String name, Bundle bundle) throws RemoteException;

    void logEventWithFlags(String origin, String name, Bundle bundle, boolean firstFlag, boolean secondFlag, long timestamp) throws RemoteException;

    void logEventWithListener(String origin, String name, Bundle bundle, EventListener eventListener, long timestamp) throws RemoteException;

    /**
     * Unlike the paused, started and stopped calls, this one also carries a MeasurementParams.
     */
    void onActivityDestroyed(IObjectWrapper activity, MeasurementParams params, long timestamp) throws RemoteException;

    void onActivityPaused(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityStarted(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityStopped(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onIntentReceived(Intent intent) throws RemoteException;

    void performAction(Bundle bundle, EventListener eventListener, long timestamp) throws RemoteException;

    void registerCallback(EventCallback eventCallback) throws RemoteException;

    void resetAnalyticsData(long timestamp) throws RemoteException;

    void setConditionalProperty(Bundle bundle, long timestamp) throws RemoteException;

    void setConsent(Bundle bundle) throws RemoteException;

    void setCurrentActivity(IObjectWrapper activity, long timestamp) throws RemoteException;

    /**
     * The three screen setters differ in what comes with the wrapped activity: a Bundle here, two
     * strings in setCurrentScreenName, nothing extra in setCurrentActivity.
     */
    void setCurrentScreen(IObjectWrapper activity, Bundle bundle, long timestamp) throws RemoteException;

    void setCurrentScreenName(IObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;

    void setMeasurementListener(IObjectWrapper wrapper, EventListener eventListener, long timestamp) throws RemoteException;

    /**
     * Takes a raw Map, so key and value types are not checked at compile time.
     */
    void setUserProperties(java.util.Map properties) throws RemoteException;

    void unregisterListener(EventListener eventListener) throws RemoteException;

    /**
     * Takes the timeout as an int with a listener, while getSessionTimeout takes a String and a
     * long.
     */
    void setSessionTimeout(EventListener eventListener, int timeout) throws RemoteException;

    void setDataCollectionEnabled(boolean enabled) throws RemoteException;

    void setMeasurementEnabled(boolean enabled, long timestamp) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle) throws RemoteException;

    void setUserId(String id, long timestamp) throws RemoteException;

    /**
     * The value travels wrapped in an IObjectWrapper, and overwrite is passed as a separate flag.
     */
    void setUserProperty(String origin, String name, IObjectWrapper valueRemote, boolean overwrite, long timestamp) throws RemoteException;

    void unregisterCallback(EventCallback eventCallback) throws RemoteException;
}
