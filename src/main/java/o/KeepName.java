/*
 * Extends uidHasPackageName, mostly passing superclass results through while advancing two static
 * counters modulo 128. Four overrides instead pack this into an Object array and call the static
 * dispatcher, whose seed arithmetic picks a private resolver that reaches the superclass through a
 * private bridge method. ICustomTabsCallback(String) chooses an upload endpoint for an app id: a
 * default URL from getAppIdUrl tagged ObjectWrapper.GOOGLE_ANALYTICS, or a configured upload_url
 * tagged ObjectWrapper.SGTM when flags, per-app settings and sampling allow.
 * onActivityResized(setContentType) builds an app config URL whose platform parameter comes from
 * decryptString.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class KeepName extends uidHasPackageName {

    /**
     * Shared by all instances and updated modulo 128 without locking; their parity picks branches
     * inside methods but is never part of a returned value.
     */
    private static int callCounter = 0;
    private static int callCounterNext = 1;
    /**
     * Passed unchanged as the second argument of the per-character method that decryptString
     * invokes.
     */
    private static int decryptKey = -2065595214;
    private static int callState = 0;
    private static int callStateNext = 1;

    // The seeds select which of the static resolvers runs.
    public static Object onActivityResized(Object[] args, int seed1, int seed2, int seed3) {
        // Mixes the three seeds with multiplications and bitwise operations in wrapping int
        // arithmetic; callers pass their identity hash as the third seed, so the selector is
        // computed afresh on every call. Results 1, 2 and 3 map to the named resolvers, and any
        // other value reaches resolveWarmupCompleted.
        int r = seed1*303 + seed2*-301 + (~(~seed3 | (~seed1) | seed2) | ~(seed1 | seed2 | seed3))*-302 + (~((~seed1) | seed2 | seed3))*-604 + (~(seed1 | ~seed2) | ~(seed2 | seed3))*302;
        switch (r) {
            case 1:
                return resolveAsInterface(args);
            case 2:
                return resolveInterfaceDescriptor(args);
            case 3:
                return resolveMessageChannelReady(args);
            default:
                return resolveWarmupCompleted(args);
        }
    }

    /**
     * Passes the superclass context through unchanged; the counter writes around the call do not
     * alter it.
     */
    @Override
    public final Context onActivityResized() {
        int zero = 2 % 2;
        callStateNext = (callState+37) % 128;
        int parity = callStateNext % 2;
        Context context = super.onActivityResized();
        callStateNext = (callState+21) % 128;
        return context;
    }

    /**
     * On the path that returns, the value is exactly the superclass attributes.
     */
    @Override
    public final setRequestBodyAttributes onActivityLayout() {
        int zero = 2 % 2;
        callStateNext = (callState+65) % 128;
        if (callStateNext % 2 != 0) {
            setRequestBodyAttributes attributes = super.onActivityLayout();
            int next = (callState+43) % 128;
            callStateNext = next;
            int exitParity = next % 2;
            return attributes;
        }
        super.onActivityLayout();
        throw null;
    }

    /**
     * Routes through the dispatcher with this as the only argument; the resolver casts args[0]
     * back to KeepName, so the array must carry this instance. The void result is discarded.
     */
    @Override
    public final void asInterface() {
        onActivityResized(new Object[]{this}, -575043027, 575043028, System.identityHashCode(this));
    }

    /**
     * Static resolvers cannot use super, so this one calls the private bridge superAsInterface to
     * reach the superclass implementation.
     */
    private static Object resolveAsInterface(Object[] objects) {
        KeepName instance = (KeepName) objects[0];
        int zero = 2 % 2;
        callStateNext = (callState+49) % 128;
        int parity = callStateNext % 2;
        instance.superAsInterface();
        if (parity == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        int next = (callStateNext+119) % 128;
        callState = next;
        if (next % 2 != 0) {
            throw null;
        }
        // Returns null because the wrapped asInterface is void and its caller ignores the result.
        return null;
    }

    /**
     * Returns the superclass child on the path that returns; only the counters change.
     */
    @Override
    public final hasCollapsibleChild getCollapsibleChild() {
        int zero = 2 % 2;
        callStateNext = (callState+117) % 128;
        if (callStateNext % 2 == 0) {
            super.getCollapsibleChild();
            throw null;
        }
        return super.getCollapsibleChild();
    }

    /**
     * Same pass-through of the superclass value.
     */
    @Override
    public final getPlaceholder extraCallback() {
        int zero = 2 % 2;
        callStateNext = (callState+123) % 128;
        if (callStateNext % 2 == 0) {
            super.extraCallback();
            throw null;
        }
        return super.extraCallback();
    }

    /**
     * Void pass-through to the superclass.
     */
    @Override
    public final void ICustomTabsCallbackStubProxy() {
        int zero = 2 % 2;
        callStateNext = (callState+33) % 128;
        int parity = callStateNext % 2;
        super.ICustomTabsCallbackStubProxy();
        int next = (callState+33) % 128;
        callStateNext = next;
        int exitParity = next % 2;
    }

    /**
     * Its result supplies the feature flag read in ICustomTabsCallback(String).
     */
    @Override
    public final hasBitmap ICustomTabsCallback() {
        int zero = 2 % 2;
        callStateNext = (callState+95) % 128;
        if (callStateNext % 2 == 0) {
            super.ICustomTabsCallback();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        hasBitmap bitmap = super.ICustomTabsCallback();
        callStateNext = (callState+59) % 128;
        return bitmap;
    }

    /**
     * Used by ICustomTabsCallback(String) to look up an app record by app id.
     */
    @Override
    public final hasContentOffsetX getContentOffsetX() {
        int zero = 2 % 2;
        int next = (callStateNext+75) % 128;
        callState = next;
        int parity = next % 2;
        hasContentOffsetX contentOffsetX = super.getContentOffsetX();
        if (parity != 0) {
            int failure = 24 / 0;
        }
        return contentOffsetX;
    }

    /**
     * Pass-through of the superclass parcel.
     */
    @Override
    public final AppMeasurementJobService getParcel() {
        int zero = 2 % 2;
        callStateNext = (callState+95) % 128;
        if (callStateNext % 2 == 0) {
            super.getParcel();
            throw null;
        }
        return super.getParcel();
    }

    /**
     * The resolver result is typed Object, so this cast must match what the reached resolver
     * returns; if the seeds selected a resolver of another type, it would throw
     * ClassCastException.
     */
    @Override
    public final AppMeasurementReceiver getInterfaceDescriptor() {
        return (AppMeasurementReceiver) onActivityResized(new Object[]{this}, 749957914, -749957912, System.identityHashCode(this));
    }

    /**
     * Pass-through of the superclass placeholder.
     */
    @Override
    public final SessionRecordingV1ViewStylePlaceholder onMinimized() {
        SessionRecordingV1ViewStylePlaceholder placeholder;
        int zero = 2 % 2;
        callStateNext = (callState+19) % 128;
        if (callStateNext % 2 == 0) {
            placeholder = super.onMinimized();
            int failure = 22 / 0;
        } else {
            placeholder = super.onMinimized();
        }
        callState = (callStateNext+123) % 128;
        if (callState % 2 != 0) {
            throw null;
        }
        return placeholder;
    }

    /**
     * Same dispatch pattern; the result is cast to SrmPutV1Platform.
     */
    @Override
    public final SrmPutV1Platform onMessageChannelReady() {
        return (SrmPutV1Platform) onActivityResized(new Object[]{this}, 19021006, -19021003, System.identityHashCode(this));
    }

    /**
     * Unpacks the instance and returns the superclass platform through its bridge.
     */
    private static Object resolveMessageChannelReady(Object[] objects) {
        KeepName instance = (KeepName) objects[0];
        int zero = 2 % 2;
        callStateNext = (callState+119) % 128;
        int parity = callStateNext % 2;
        SrmPutV1Platform platform = instance.superOnMessageChannelReady();
        int next = (callState+117) % 128;
        callStateNext = next;
        if (next % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return platform;
    }

    /**
     * Same dispatch pattern; the result is cast to NestmremoveResources.
     */
    @Override
    public final NestmremoveResources onWarmupCompleted() {
        return (NestmremoveResources) onActivityResized(new Object[]{this}, 311911091, -311911091, System.identityHashCode(this));
    }

    /**
     * Also the dispatcher's default target, reached for any selector outside 1 to 3, so objects[0]
     * must still hold a KeepName there.
     */
    private static Object resolveWarmupCompleted(Object[] objects) {
        KeepName instance = (KeepName) objects[0];
        int zero = 2 % 2;
        callStateNext = (callState+45) % 128;
        if (callStateNext % 2 == 0) {
            instance.superOnWarmupCompleted();
            throw null;
        }
        NestmremoveResources resources = instance.superOnWarmupCompleted();
        callStateNext = (callState+69) % 128;
        return resources;
    }

    /**
     * Unpacks the instance and returns the superclass receiver through its bridge.
     */
    private static Object resolveInterfaceDescriptor(Object[] objects) {
        KeepName instance = (KeepName) objects[0];
        int zero = 2 % 2;
        callStateNext = (callState+101) % 128;
        if (callStateNext % 2 == 0) {
            instance.superGetInterfaceDescriptor();
            throw null;
        }
        AppMeasurementReceiver interfaceDescriptor = instance.superGetInterfaceDescriptor();
        callState = (callStateNext+21) % 128;
        if (callState % 2 != 0) {
            throw null;
        }
        return interfaceDescriptor;
    }

    /**
     * Its onTransact() result receives the status messages written by ICustomTabsCallback(String).
     */
    @Override
    public final SrmPutV1EncodingTypeEncodingTypeVerifier onNavigationEvent() {
        int zero = 2 % 2;
        callState = (callStateNext+55) % 128;
        int parity = callState % 2;
        SrmPutV1EncodingTypeEncodingTypeVerifier verifier = super.onNavigationEvent();
        int next = (callState+123) % 128;
        callStateNext = next;
        if (next % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return verifier;
    }

    /**
     * Pass-through of the superclass value.
     */
    @Override
    public final NestmsetContentTypeBytes ICustomTabsCallbackStub() {
        int zero = 2 % 2;
        callStateNext = (callState+31) % 128;
        int parity = callStateNext % 2;
        NestmsetContentTypeBytes bytes = super.ICustomTabsCallbackStub();
        int next = (callStateNext+95) % 128;
        callState = next;
        if (next % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Source of per-app settings and of the subdomain used by getAppIdUrl.
     */
    @Override
    public final SrmPutV1StaticResourceOrBuilder getStaticResource() {
        int zero = 2 % 2;
        callState = (callStateNext+43) % 128;
        int parity = callState % 2;
        SrmPutV1StaticResourceOrBuilder staticResource = super.getStaticResource();
        callState = (callStateNext+65) % 128;
        return staticResource;
    }

    /**
     * Pass-through of the superclass value.
     */
    @Override
    public final setShouldSkipGmsCoreVersionCheck getGmsCoreVersionCheck() {
        int zero = 2 % 2;
        callState = (callStateNext+101) % 128;
        int parity = callState % 2;
        setShouldSkipGmsCoreVersionCheck gmsCoreVersionCheck = super.getGmsCoreVersionCheck();
        callStateNext = (callState+1) % 128;
        if (callStateNext % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return gmsCoreVersionCheck;
    }

    /**
     * Checks run in order: the static addAllFontNames gate, the feature flag, the app-id test on
     * AppMeasurementReceiver, the app record, per-app settings with sampling, then the upload
     * settings. Every failed check ends in the same default, getAppIdUrl(appId) tagged
     * GOOGLE_ANALYTICS; only a fully configured upload path returns an SGTM endpoint.
     */
    public final DynamiteApi ICustomTabsCallback(String appId) {
        int zero = 2 % 2;
        callStateNext = (callState+77) % 128;
        int parity = callStateNext % 2;
        if (addAllFontNames.extraCallback()) {
            callStateNext = (callState+95) % 128;
            boolean enabled;
            if (callStateNext % 2 == 0) {
                enabled = ICustomTabsCallback().onActivityLayout(NestmclearColorHex.IPostMessageService);
                int failure = 17 / 0;
            } else {
                enabled = ICustomTabsCallback().onActivityLayout(NestmclearColorHex.IPostMessageService);
            }
            // The feature flag is looked up under NestmclearColorHex.IPostMessageService.
            if (enabled) {
                getInterfaceDescriptor();
                if (AppMeasurementReceiver.ICustomTabsCallback(appId)) {
                    callState = (callStateNext+117) % 128;
                    setContentType app;
                    if (callState % 2 != 0) {
                        onNavigationEvent().onTransact().extraCallback("sgtm feature flag enabled.");
                        app = getContentOffsetX().onActivityResized(appId);
                        int failure = 97 / 0;
                    } else {
                        onNavigationEvent().onTransact().extraCallback("sgtm feature flag enabled.");
                        app = getContentOffsetX().onActivityResized(appId);
                    }
                    // No stored record for the app id leaves nothing to sample on, so the default
                    // endpoint is used.
                    if (app == null) {
                        return new DynamiteApi(getAppIdUrl(appId), ObjectWrapper.GOOGLE_ANALYTICS);
                    }
                    // This record value is the sampling key hashed in the next check.
                    String sampleKey = app.onActivityLayout();
                    NestmclearIndexInParent.extraCallback settings = getStaticResource().onActivityResized(appId);
                    setContentType currentApp;
                    // Uses the default when the settings or a second record lookup is missing, or
                    // when all three hold: the settings are not both enabled and at 100, the
                    // receiver check on appId with the record's preview value fails, and the key
                    // is empty or its hash modulo 100 is at least the setting. Example: setting 30
                    // and hash 1234 gives 34, so the app is left out; hash 1210 gives 10 and
                    // continues. A negative hash gives a negative remainder, below any
                    // non-negative setting.
                    if (settings == null || (currentApp = getContentOffsetX().onActivityResized(appId)) == null || ((!settings.ICustomTabsCallback_Parcel() || settings.onPostMessage().ICustomTabsCallback() != 100) && !getInterfaceDescriptor().onActivityResized(appId, currentApp.ICustomTabsCallbackStub()) && (TextUtils.isEmpty(sampleKey) || sampleKey.hashCode() % 100 >= settings.onPostMessage().ICustomTabsCallback()))) {
                        return new DynamiteApi(getAppIdUrl(appId), ObjectWrapper.GOOGLE_ANALYTICS);
                    }
                    DynamiteApi dynamiteApi = null;
                    // Upload settings are looked up under the record's ICustomTabsCallback() key,
                    // not under appId; a disabled or missing entry or an empty URL leaves
                    // dynamiteApi null and ends at the default below.
                    if (app.isUploadEnabled()) {
                        onNavigationEvent().onTransact().extraCallback("sgtm upload enabled in manifest.");
                        NestmclearIndexInParent.extraCallback uploadSettings = getStaticResource().onActivityResized(app.ICustomTabsCallback());
                        if (uploadSettings != null && uploadSettings.ICustomTabsCallback_Parcel()) {
                            String uploadUrl = uploadSettings.onPostMessage().extraCallback();
                            if (!TextUtils.isEmpty(uploadUrl)) {
                                String serverInfo = uploadSettings.onPostMessage().onActivityLayout();
                                SrmPutV1EncodingType1 logger = onNavigationEvent().onTransact();
                                if (TextUtils.isEmpty(serverInfo)) {
                                    callStateNext = (callState+103) % 128;
                                }
                                // Logs the upload URL with an empty third argument whether or not
                                // server info is present.
                                logger.onActivityResized("sgtm configured with upload_url, server_info", uploadUrl, "");
                                if (TextUtils.isEmpty(serverInfo)) {
                                    // Without server info no headers are attached.
                                    dynamiteApi = new DynamiteApi(uploadUrl, ObjectWrapper.SGTM);
                                } else {
                                    // The server-info header is always set here; the preview
                                    // header is added only when the record's preview value is
                                    // non-empty.
                                    HashMap headers = new HashMap();
                                    headers.put("x-sgtm-server-info", serverInfo);
                                    if (!TextUtils.isEmpty(app.ICustomTabsCallbackStub())) {
                                        headers.put("x-gtm-server-preview", app.ICustomTabsCallbackStub());
                                    }
                                    dynamiteApi = new DynamiteApi(uploadUrl, headers, ObjectWrapper.SGTM);
                                }
                            }
                        }
                    }
                    if (dynamiteApi != null) {
                        callState = (callStateNext+123) % 128;
                        return dynamiteApi;
                    }
                }
            }
        }
        // Shared fallback for every gate that fails.
        return new DynamiteApi(getAppIdUrl(appId), ObjectWrapper.GOOGLE_ANALYTICS);
    }

    /**
     * Starts from the base URL in NestmclearColorHex.uploadUrl and, when the static resource holds
     * a non-empty subdomain for the app id, prefixes it to the authority while keeping scheme,
     * path and query. Example: subdomain abc with base authority host gives abc.host.
     */
    private final String getAppIdUrl(String appId) {
        int zero = 2 % 2;
        callStateNext = (callState+15) % 128;
        int parity = callStateNext % 2;
        String subdomain = getStaticResource().onRelationshipValidationResult(appId);
        if (!TextUtils.isEmpty(subdomain)) {
            Uri baseUri = Uri.parse(NestmclearColorHex.uploadUrl.onActivityResized(null));
            Uri.Builder builder = baseUri.buildUpon();
            builder.authority(subdomain + "." + baseUri.getAuthority());
            String url = builder.build().toString();
            callState = (callStateNext+65) % 128;
            return url;
        }
        // With no subdomain the base URL is returned unchanged.
        String url = NestmclearColorHex.uploadUrl.onActivityResized(null);
        callStateNext = (callState+13) % 128;
        if (callStateNext % 2 == 0) {
            throw null;
        }
        return url;
    }

    public final String onActivityResized(setContentType app) {
        Uri.Builder builder = new Uri.Builder();
        int zero = 2 % 2;
        String appId = app.onMinimized();
        if (TextUtils.isEmpty(appId)) {
            callState = (callStateNext+75) % 128;
            if (callState % 2 != 0) {
                app.extraCallback();
                throw null;
            }
            appId = app.extraCallback();
        }
        // Uri.Builder setters return the same builder, so configBuilder and builder are one object
        // and builder.build() below includes the query parameters.
        Uri.Builder configBuilder = builder.scheme(NestmclearColorHex.IResultReceiver2StubProxy.onActivityResized(null)).encodedAuthority(NestmclearColorHex.onReceiveResult.onActivityResized(null)).path("config/app/" + appId);
        Object[] decoded = new Object[1];
        // decryptString writes its String into decoded[0], which is interned and sent as the
        // platform parameter.
        decryptString(false, android.os.Process.getGidForName("") + 8, 6 - (byte) KeyEvent.getModifierMetaStateMask(), new char[]{}, Color.green(0) + 207, decoded);
        // gmp_version is sent empty and runtime_version as 0.
        configBuilder.appendQueryParameter("platform", ((String) decoded[0]).intern()).appendQueryParameter("gmp_version", "").appendQueryParameter("runtime_version", "0");
        return builder.build().toString();
    }

    /**
     * Pass-through of the superclass value.
     */
    @Override
    public final KeepName getStubName() {
        int zero = 2 % 2;
        callStateNext = (callState+33) % 128;
        int parity = callStateNext % 2;
        KeepName stubName = super.getStubName();
        int next = (callState+25) % 128;
        callStateNext = next;
        if (next % 2 == 0) {
            int failure = 20 / 0;
        }
        return stubName;
    }

    // Decodes the input characters into a String stored in result[0].
    private static void decryptString(boolean reverse, int rotation, int length, char[] input, int offset, Object[] result) {
        // For each index the offset is added to the input char, the sum and decryptKey go to a
        // static method found by reflection, and its Character result is stored. A second
        // reflective method then gets the state object twice; nothing else in the loop changes
        // state.ICustomTabsCallback, so that call must advance it for the loop to end. input must
        // hold at least length chars.
        try {
            int zero = 2 % 2;
            getHomeCardState state = new getHomeCardState();
            char[] chars = new char[length];
            state.ICustomTabsCallback = 0;
            int next = callCounterNext + 121;
            callCounter = next % 128;
            int parity = next % 2;
            Throwable error;
            decode:
            {
                while (state.ICustomTabsCallback < length) {
                    callCounter = (callCounterNext + 103) % 128;
                    state.onActivityResized = input[state.ICustomTabsCallback];
                    chars[state.ICustomTabsCallback] = (char) (offset + state.onActivityResized);
                    int index = state.ICustomTabsCallback;
                    char c = chars[index];
                    int key = decryptKey;
                    char decodedChar;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = key;
                        charArgs[0] = (int) c;
                        // Lookups are cached in ContactCounterpartThankYouActivity.methodCache by
                        // integer key, so reflection runs only on the first miss per key; both
                        // loops share the key for the state method.
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(458231033);
                        if (method == null) {
                            method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(2665 - TextUtils.getOffsetBefore("", 0), Gravity.getAbsoluteGravity(0, 0) + 30, (char) (android.os.Process.myTid() >> 22))).getMethod("", int.class, int.class);
                            ContactCounterpartThankYouActivity.methodCache.put(458231033, method);
                        }
                        // Invoking with a null receiver requires the looked-up method to be
                        // static.
                        decodedChar = (Character) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable e) {
                        // Any failure leaves the labeled block and is handled after it.
                        error = e;
                        break decode;
                    }
                    chars[index] = decodedChar;
                    try {
                        Object[] stateArgs = {state, state};
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(-476659930);
                        if (method == null) {
                            method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5470, 35 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("", Object.class, Object.class);
                            ContactCounterpartThankYouActivity.methodCache.put(-476659930, method);
                        }
                        ((Method) method).invoke(null, stateArgs);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                }
                // Left-rotates by rotation places. Example: length 5, rotation 2 and abcde: the
                // first two chars move to the end and the rest to the front, giving cdeab. A
                // rotation above length makes a negative arraycopy index and throws.
                if (rotation > 0) {
                    callCounterNext = (callCounter + 113) % 128;
                    state.onActivityLayout = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - state.onActivityLayout, state.onActivityLayout);
                    System.arraycopy(copy, state.onActivityLayout, chars, 0, length - state.onActivityLayout);
                }
                // Reverses the rotated result; this loop also depends on the reflective call to
                // advance the index.
                if (reverse) {
                    callCounter = (callCounterNext + 1) % 128;
                    char[] reversed = new char[length];
                    state.ICustomTabsCallback = 0;
                    while (state.ICustomTabsCallback < length) {
                        reversed[state.ICustomTabsCallback] = chars[length - state.ICustomTabsCallback - 1];
                        try {
                            Object[] stateArgs = {state, state};
                            Object method = ContactCounterpartThankYouActivity.methodCache.get(-476659930);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int classOffset = 5471 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                int classLength = View.getDefaultSize(0, 0) + 35;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(classOffset, classLength, (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).getMethod("", Object.class, Object.class);
                                ContactCounterpartThankYouActivity.methodCache.put(-476659930, method);
                            }
                            ((Method) method).invoke(null, stateArgs);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    callCounter = (callCounterNext + 33) % 128;
                    chars = reversed;
                }
                result[0] = new String(chars);
                return;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown when present, otherwise the failure itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Hands the stub to the superclass constructor; no fields of its own are set.
     */
    KeepName(IObjectWrapperStub stub) {
        super(stub);
    }

    /**
     * Calls the superclass, then advances callStateNext.
     */
    @Override
    public final void ICustomTabsCallback_Parcel() {
        int zero = 2 % 2;
        callState = (callStateNext+15) % 128;
        int parity = callState % 2;
        super.ICustomTabsCallback_Parcel();
        callStateNext = (callState+111) % 128;
        if (callStateNext % 2 == 0) {
            int failure = 65 / 0;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throw compiles without a checked
        // declaration; the RuntimeException return type lets callers write throw rethrow(x) so
        // flow analysis sees the path end, though nothing is ever returned.
        throw (T) thrown;
    }

    /**
     * The bridges give the static resolvers access to superclass implementations, which a static
     * method cannot reach through super.
     */
    private SrmPutV1Platform superOnMessageChannelReady() {
        return super.onMessageChannelReady();
    }

    /**
     * Used only by resolveWarmupCompleted.
     */
    private NestmremoveResources superOnWarmupCompleted() {
        return super.onWarmupCompleted();
    }

    /**
     * Used only by resolveInterfaceDescriptor.
     */
    private AppMeasurementReceiver superGetInterfaceDescriptor() {
        return super.getInterfaceDescriptor();
    }

    /**
     * Used only by resolveAsInterface.
     */
    private void superAsInterface() {
        super.asInterface();
    }
}
