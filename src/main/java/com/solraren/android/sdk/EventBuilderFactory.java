/*
 * Creates event builders keyed by an integer type code and stamps each one with shared context
 * before returning it. createEventBuilder picks the concrete builder and then fills in several
 * fields: location, device type, orientation, a JSON origin with SDK and app version fields, and
 * the screen and session numbers read from SessionState. createEventBuilderForSession adds the
 * screen name of the factory's current session. It reads that session through the mutable session
 * field, which it casts to ActiveSession.
 */
package com.solraren.android.sdk;

import android.content.Context;

import com.solraren.android.internal.features.initialize.SolrarenModule;

import o.getGroupOfPlatformPermission;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventBuilderFactory {
    public final DeviceInfo deviceContext;
    public final SessionState clientState;
    public final SdkConfiguration configuration;
    /**
     * Mutable and not set in the constructor. Only createEventBuilderForSession reads it, and it
     * casts any non-null value to ActiveSession.
     */
    public Session session;
    public final EventTransport transport;

    public EventBuilderFactory(Context context, SessionState sessionState, EventTransport eventTransport, DeviceInfo deviceInfo) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(sessionState, "");
        getGroupOfPlatformPermission.extraCallback(eventTransport, "");
        getGroupOfPlatformPermission.extraCallback(deviceInfo, "");
        // The configuration is fetched from the SolrarenModule instance for this context rather
        // than passed in as a parameter.
        SdkConfiguration configuration2 = SolrarenModule.getInstance(context).getConfiguration();
        getGroupOfPlatformPermission.onActivityResized(configuration2, "");
        getGroupOfPlatformPermission.extraCallback(deviceInfo, "");
        getGroupOfPlatformPermission.extraCallback(sessionState, "");
        getGroupOfPlatformPermission.extraCallback(eventTransport, "");
        getGroupOfPlatformPermission.extraCallback(configuration2, "");
        this.deviceContext = deviceInfo;
        this.clientState = sessionState;
        this.transport = eventTransport;
        this.configuration = configuration2;
    }

    /**
     * T is chosen by the caller and the final cast is unchecked. A T that does not match the
     * builder created for the code therefore fails only where the caller uses the result.
     */
    public final <T extends BaseEvent.SessionEvent<? extends BaseEvent>> T createEventBuilder(int i, String str) {
        int landscape = 1;
        BaseEvent.SessionEvent obj;
        // Codes with no case, for example 3, 7, 20 or 27, reach the default branch.
        switch (i) {
            case -2:
                obj = new TypeMinus2Event.Builder();
                break;
            case 0:
                obj = new Type0Event.Builder();
                break;
            case 1:
                obj = new Type1Event.Builder();
                break;
            case 2:
                obj = new Type2Event.Builder();
                break;
            case 4:
                obj = new Type4Event.Builder();
                break;
            case 5:
                obj = new Type5Event.Builder();
                break;
            case 6:
                obj = new Type6Event.Builder();
                break;
            case 8:
                obj = new Type8Event.Builder();
                break;
            case 9:
                obj = new SwipeSlowAction.Builder();
                break;
            case 10:
                obj = new FastSwipeEvent.FastSwipeEventBuilder();
                break;
            case 16:
                obj = new Type16Event.Builder();
                break;
            case 17:
                obj = new Type17Event.Builder();
                break;
            case 18:
                obj = new Type18Event.Builder();
                break;
            case 19:
                obj = new Type19Event.Builder();
                break;
            case 21:
                obj = new Type21Event.Builder();
                break;
            case 22:
                obj = new Type22Event.Builder();
                break;
            case 23:
                obj = new Type23Event.Builder();
                break;
            case 24:
                obj = new Type24Event.Builder();
                break;
            case 25:
                obj = new Type25Event.Builder();
                break;
            case 26:
                obj = new JsErrorEvent.Builder();
                break;
            default:
                // An unknown code does not throw. It yields a Type17Event builder with level 1 and
                // a message naming the bad call, so the caller still receives a builder it can
                // use.
                Type17Event.Builder v = new Type17Event.Builder();
                v.level = 1;
                v.message = "EventsBuildersFactory.builderFor was called with an invalid type";
                obj = v;
                break;
        }
        String location = this.deviceContext.location;
        getGroupOfPlatformPermission.onActivityResized(location, "");
        getGroupOfPlatformPermission.extraCallback(location, "");
        obj.location = location;
        obj.deviceType = this.deviceContext.deviceType.getCode();
        // 2 is the landscape orientation
        obj.orientation = this.deviceContext.context.getResources().getConfiguration().orientation != 2 ? 0 : landscape;
        DeviceInfo deviceInfo = this.deviceContext;
        BuildInformation buildInformation = deviceInfo.buildInformation;
        // A fresh origin object is built for every builder. If a put fails, the error is logged
        // through the device logger and the partly filled object is still attached.
        JSONObject origin = new JSONObject();
        try {
            // sv and sb are fixed SDK version and build values. av and ab come from the app's
            // BuildInformation version name and code.
            origin.put("sv", "4.32.1");
            origin.put("sb", 1042100);
            origin.put("av", buildInformation.getVersionName());
            origin.put("ab", buildInformation.getVersionCode());
        } catch (JSONException e) {
            ErrorLogger.log(deviceInfo.logger, "Failed to get json version Origin for DeviceInfo.", e);
        }
        getGroupOfPlatformPermission.onActivityResized(origin, "");
        getGroupOfPlatformPermission.extraCallback(origin, "");
        obj.origin = origin;
        SessionState sessionState = this.clientState;
        // Screen and session numbers are copied at build time, so later changes to SessionState do
        // not reach this builder.
        obj.screenNumber = sessionState.screenNumber;
        obj.sessionNumber = sessionState.sessionNumber;
        // A null or empty screen name leaves the builder's screenName as it was.
        if (str != null && str.length() != 0) {
            getGroupOfPlatformPermission.extraCallback(str, "");
            obj.screenName = str;
        }
        getGroupOfPlatformPermission.extraCallbackWithResult(obj, "");
        return (T) obj;
    }

    /**
     * When no session has been set, null is passed, so the builder gets no screen name.
     */
    public static BaseEvent.SessionEvent createEventBuilderForSession(EventBuilderFactory eventBuilderFactory, int i) {
        Session currentSession = eventBuilderFactory.session;
        return eventBuilderFactory.createEventBuilder(i, currentSession != null ? ((ActiveSession) currentSession).screenName : null);
    }
}
