/*
 * Collects the identity of the host app and turns it into one record for analytics uploads.
 * readTypedObject reads the package name, installer, version, Google app id, AdMob id, measurement
 * state, safelisted events and an enabled flag into instance fields, and buildEvent later combines
 * those fields with consent, config and session-token state into an AppBarLayout. Several
 * accessors do not read fields directly: they call dispatch, which picks a static helper from the
 * sum of its first two integer arguments. Almost every method also advances the static counters
 * stepIndex and nextStepIndex modulo 128, and these counters are shared by all instances.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SrmPutV1DataFormat1 extends AnalyticsBase {
    /**
     * Running byte offsets read by decodeBytes; each output byte after the first adds the next
     * entry of this array to the running value.
     */
    private static final byte[] encodedData = new byte[]{};
    private static final int encodedDataKey = 219;
    /**
     * Counters advanced only inside decryptString, kept modulo 128 like the other step counters.
     */
    private static int rotationStepA = 0;
    private static int rotationStepB = 1;
    /**
     * Static counters that most methods advance by a fixed amount and reduce modulo 128; some
     * methods also branch on their parity.
     */
    private static int stepIndex = 0;
    private static int nextStepIndex = 1;
    /**
     * Character table that decryptString maps one entry at a time through a reflected method
     * before using it to look up character pairs.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Source of the table width used by decryptString, after it passes through the same reflected
     * mapping as the table entries.
     */
    private static char keyChar = '\uf82a';
    /**
     * Version code from PackageInfo, left at Integer.MIN_VALUE when the package info cannot be
     * read.
     */
    private int appVersionCode;
    private String admobAppId;
    private String installerPackage;
    private String packageName;
    /**
     * Zero means not yet computed; buildEvent fills it lazily and readTypedObject sets it back to
     * zero whenever identity is reloaded.
     */
    private long cachedSessionKey;
    private String appVersionName;
    /**
     * Filled lazily by buildEvent from getInterfaceDescriptor().access100() the first time it is
     * null.
     */
    private String appInstanceIdCache;
    /**
     * Set by readTypedObject to 1 when getUrls.onActivityResized reports true for the context,
     * otherwise 0, and 0 whenever there is no PackageManager.
     */
    private int analyticsEnabled;
    private String googleAppId;
    /**
     * Null unless readTypedObject found a non-empty configured list in which every entry passed
     * validation.
     */
    private List<String> safelistedEvents;
    /**
     * Random token created by resetSessionToken; null while analytics storage consent is not
     * granted.
     */
    private String sessionStitchingToken;
    /**
     * Time the token was last reset; zero means it has never been reset, which makes buildEvent
     * skip the age check.
     */
    private long sessionTokenTimestamp = 0L;
    private String pendingToken = null;
    /**
     * Supplied by the constructor and copied unchanged into every record built by buildEvent.
     */
    private long installTimestamp;

    // Routes a call to one of the helpers below by an index computed from the three integers.
    public static Object dispatch(Object[] args, int result, int _result, int failed) {
        // Evaluated bit by bit, this expression always equals result + _result, and the third
        // argument never changes it. For example 604281850 + (-604281845) gives 5, and 280771412 +
        // (-280771410) gives 2. Because of this, callers pick their helper by the difference in
        // the two constants, and System.identityHashCode(this) has no effect.
        int index = result * 628
                + _result * 628
                + (_result | failed | ~result) * -627
                + (~(~_result | failed) | result) * -627
                + (~(result | failed) | ~(_result | ~failed)) * 627;
        // Index 1 runs the superclass asInterface, 2 returns appVersionCode, 3 and 4 return the
        // superclass warm-up and message-channel results, 5 returns packageName, and any other
        // value (0 at the one call site that passes it) returns the superclass verifier.
        switch (index) {
            case 1:
                return invokeSuperAsInterface(args);
            case 2:
                return readAppVersionCode(args);
            // Index 3 calls the private bridge to super.onWarmupCompleted, so the public override
            // onWarmupCompleted can reach the inherited behaviour through dispatch.
            case 3: {
                SrmPutV1DataFormat1 format = (SrmPutV1DataFormat1) args[0];
                int step = nextStepIndex + 65;
                stepIndex = step % 128;
                Object value = format.superOnWarmupCompleted();
                int nextStep = stepIndex + 123;
                nextStepIndex = nextStep % 128;
                return value;
            }
            case 4: {
                SrmPutV1DataFormat1 format = (SrmPutV1DataFormat1) args[0];
                int step = nextStepIndex + 13;
                stepIndex = step % 128;
                Object value = format.superOnMessageChannelReady();
                int nextStep = nextStepIndex + 85;
                stepIndex = nextStep % 128;
                return value;
            }
            case 5:
                return readPackageName(args);
            default:
                return readSuperVerifier(args);
        }
    }

    /**
     * Calls ICustomTabsService before returning the field, so every read of the enabled flag is
     * preceded by that inherited call.
     */
    final int isAnalyticsEnabled() {
        int step = stepIndex + 25;
        nextStepIndex = step % 128;
        ICustomTabsService();
        int value = analyticsEnabled;
        int nextStep = stepIndex + 51;
        nextStepIndex = nextStep % 128;
        return value;
    }

    /**
     * Helper for index 2; the Integer it returns is unboxed by getAppVersionCode and buildEvent.
     */
    private static Object readAppVersionCode(Object[] args) {
        SrmPutV1DataFormat1 format = (SrmPutV1DataFormat1) args[0];
        int step = nextStepIndex + 99;
        stepIndex = step % 128;
        format.ICustomTabsService();
        int versionCode = format.appVersionCode;
        int nextStep = nextStepIndex + 77;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return versionCode;
    }

    /**
     * Context accessor inherited from the base class; readTypedObject and fetchFirebaseInstanceId
     * use it for the package name, PackageManager and class loader.
     */
    @Override
    public final Context onActivityResized() {
        int step = stepIndex + 101;
        nextStepIndex = step % 128;
        if (step % 2 == 0) {
            super.onActivityResized();
            throw null;
        }
        return super.onActivityResized();
    }

    @Override
    public final setRequestBodyAttributes onActivityLayout() {
        int step = stepIndex + 75;
        nextStepIndex = step % 128;
        if (step % 2 == 0) {
            super.onActivityLayout();
            throw null;
        }
        return super.onActivityLayout();
    }

    /**
     * Pass-through to the inherited method; the counters are advanced before the super call.
     */
    @Override
    public final getHtmlText extraCallbackWithResult() {
        int step = stepIndex + 75;
        nextStepIndex = step % 128;
        int parity = step % 2;
        getHtmlText text = super.extraCallbackWithResult();
        if (parity == 0) {
            int trap = 48 / 0;
        }
        return text;
    }

    /**
     * Builds one record for the given event name. It reads identity fields through dispatch and
     * the accessors, lazily fills cachedSessionKey and appInstanceIdCache, refreshes or withholds
     * the session stitching token according to consent and age, and reads many flags and settings.
     * All of these go into the AppBarLayout constructor in a fixed positional order, so that
     * argument order must not change.
     */
    final AppBarLayout buildEvent(String eventName) {
        ICustomTabsCallback_Parcel();
        // Dispatch index 5, so despite the local name this holds the package name read by
        // readPackageName.
        String appId = (String) dispatch(
                new Object[]{this}, 604281850, -604281845, System.identityHashCode(this));
        // getSessionToken returns the googleAppId field, not the session stitching token, which is
        // handled further down.
        String appInstanceId = getSessionToken();
        ICustomTabsService();
        String appVersionName = this.appVersionName;
        // Dispatch index 2 returns appVersionCode as an Integer, widened here to long.
        long appVersion = ((Integer) dispatch(
                new Object[]{this}, 280771412, -280771410, System.identityHashCode(this))).intValue();
        ICustomTabsService();
        // The installer package is passed to this check before it is read; readTypedObject stores
        // "manual_install" for a null installer and an empty string for Google Play installs.
        MoveMutationKtDslCompanion.ICustomTabsCallback(this.installerPackage);
        String appInstallerSource = this.installerPackage;
        ICustomTabsService();
        ICustomTabsCallback_Parcel();
        // Computed only when zero, so one key is reused across calls until readTypedObject clears
        // it.
        if (cachedSessionKey == 0L) {
            int step = stepIndex + 23;
            nextStepIndex = step % 128;
            if (step % 2 == 0) {
                cachedSessionKey = readTypedObject.newSessionWithExtras()
                        .onActivityLayout(onActivityResized(), onActivityResized().getPackageName());
                int trap = 86 / 0;
            } else {
                cachedSessionKey = readTypedObject.newSessionWithExtras()
                        .onActivityLayout(onActivityResized(), onActivityResized().getPackageName());
            }
        }

        long sessionKey = cachedSessionKey;
        // The same flag also decides below whether the Firebase instance id is fetched; when it is
        // false, the id is null and no reflection is attempted.
        boolean firebaseCrashlytics = readTypedObject.ICustomTabsCallback();
        boolean errorsOnUIEnabled = !ICustomTabsCallbackStub().ICustomTabsCallbackDefault;
        ICustomTabsCallback_Parcel();
        String firebaseInstanceId = !readTypedObject.ICustomTabsCallback() ? null : fetchFirebaseInstanceId();
        NestmsetAppVersionBytes appVersionBytes = readTypedObject;
        // Reads the configured limit through readTypedObject().extraCallback on the same
        // NestmsetAppVersionBytes that holds the default limit in ICustomTabsCallback.
        long configuredLimit = appVersionBytes.readTypedObject().extraCallback.extraCallbackWithResult();
        // A configured limit of zero means no limit beyond the default.
        long maximumTimestamp = configuredLimit == 0L ? appVersionBytes.ICustomTabsCallback
                : Math.min(appVersionBytes.ICustomTabsCallback, configuredLimit);
        // Example for the line above: with a default of 100 and a configured limit of 40 the
        // record gets 40; with a configured 0 it gets 100.
        int analyticsState = isAnalyticsEnabled();
        boolean firebaseAnalyticsEnabled = ICustomTabsCallback().newSession();
        NestmsetContentTypeBytes contentTypeBytes = ICustomTabsCallbackStub();
        contentTypeBytes.ICustomTabsCallback_Parcel();
        boolean deferredAnalyticsCollection = contentTypeBytes.getMeasurementPreferences()
                .getBoolean("deferred_analytics_collection", false);
        String admobAppId = getAdmobAppId();
        Boolean isAdPersonalizationEnabled =
                ICustomTabsCallback().onActivityResized("google_analytics_default_allow_ad_personalization_signals");
        // The setting is stored inverted, but an absent setting stays null instead of becoming
        // false.
        isAdPersonalizationEnabled = isAdPersonalizationEnabled == null ? null : !isAdPersonalizationEnabled;
        long installTimestamp = this.installTimestamp;
        List<String> safelistedEvents = this.safelistedEvents;
        String isAdStorageAllowed = ICustomTabsCallbackStub().access100().onMessageChannelReady();
        // Lazy fill: once non-null, the value is kept for the life of this object.
        if (appInstanceIdCache == null) {
            appInstanceIdCache = getInterfaceDescriptor().access100();
        }

        String appInstanceIdCache = this.appInstanceIdCache;
        String sessionToken;
        boolean tokenWithheld = false;
        // The token is withheld only when this flag is on, the feature flag read from
        // ICustomTabsCallback is set, and analytics storage consent is not granted.
        if (setUnixTimestampsMs.extraCallbackWithResult()) {
            int step = stepIndex + 21;
            nextStepIndex = step % 128;
            tokenWithheld = ICustomTabsCallback().onActivityLayout(NestmclearColorHex.read)
                    && !ICustomTabsCallbackStub().access100()
                    .onActivityLayout(getSdkMetadata.onActivityLayout.ANALYTICS_STORAGE);
        }

        if (tokenWithheld) {
            sessionToken = null;
        } else {
            ICustomTabsCallback_Parcel();
            // Tokens older than one day are replaced.
            if (this.sessionTokenTimestamp != 0L) {
                long timelineTime = onActivityLayout().onActivityResized();
                long sessionTokenTimestamp1 = this.sessionTokenTimestamp;
                // The age check applies only when a token exists and pendingToken is null, so a
                // stale token is kept whenever pendingToken is set.
                if (this.sessionStitchingToken != null && timelineTime - sessionTokenTimestamp1 > 86400000L
                        && this.pendingToken == null) {
                    resetSessionToken();
                }
            }

            // A missing token, whether never created or cleared, is regenerated here; without
            // consent resetSessionToken stores null again, so sessionToken can still be null.
            if (this.sessionStitchingToken == null) {
                int step = nextStepIndex + 117;
                stepIndex = step % 128;
                if (step % 2 != 0) {
                    resetSessionToken();
                    int trap = 24 / 0;
                } else {
                    resetSessionToken();
                }
            }

            sessionToken = this.sessionStitchingToken;
        }

        // A missing sgtm upload setting is treated as false.
        Boolean sgtmUploadSetting = ICustomTabsCallback().onActivityResized("google_analytics_sgtm_upload_enabled");
        boolean sgtmUploadEnabled;
        if (sgtmUploadSetting == null) {
            int step = nextStepIndex + 75;
            stepIndex = step % 128;
            sgtmUploadEnabled = false;
        } else {
            sgtmUploadEnabled = sgtmUploadSetting;
        }

        // Dispatch index 5 again, so the package name is the input for this value.
        long subAppInstanceId = getInterfaceDescriptor().onNavigationEvent(
                (String) dispatch(new Object[]{this}, 604281850, -604281845, System.identityHashCode(this)));
        int tcfVersion = ICustomTabsCallbackStub().access100().onActivityResized();
        String gmpAppId = ICustomTabsCallbackStub().onTransact().onRelationshipValidationResult();
        int gmsClientVersion;
        // The GMS client version and the daMajorMinor value below use the same two-part condition;
        // when it fails, both are zero.
        if (!SessionRecordingV1ViewFormat1.onActivityResized()
                || !ICustomTabsCallback().onActivityLayout(NestmclearColorHex.ITrustedWebActivityCallback_Parcel)) {
            gmsClientVersion = 0;
        } else {
            getInterfaceDescriptor();
            gmsClientVersion = AppMeasurementReceiver.onRelationshipValidationResult();
        }

        long daMajorMinor = SessionRecordingV1ViewFormat1.onActivityResized()
                && ICustomTabsCallback().onActivityLayout(NestmclearColorHex.ITrustedWebActivityCallback_Parcel)
                ? getInterfaceDescriptor().asBinder()
                : 0L;
        String apiVersion = ICustomTabsCallback().ICustomTabsService();
        String ssaid;
        // Unless both this flag and the cancelAll feature are set, the ssaid field is the empty
        // string.
        if (addYPositions.extraCallbackWithResult()) {
            int step = stepIndex + 19;
            nextStepIndex = step % 128;
            boolean allowed;
            if (step % 2 == 0) {
                allowed = ICustomTabsCallback().onActivityLayout(NestmclearColorHex.cancelAll);
                int trap = 95 / 0;
            } else {
                allowed = ICustomTabsCallback().onActivityLayout(NestmclearColorHex.cancelAll);
            }
            // When allowed, the ad-personalization setting is read with a default of true and
            // passed through NestmsetEventBytes to build the string.
            if (allowed) {
                getResourcesCount count = ICustomTabsCallback().extraCallbackWithResult(
                        "google_analytics_default_allow_ad_personalization_signals", true);
                ssaid = new NestmsetEventBytes(count).ICustomTabsCallback();
            } else {
                ssaid = "";
            }
        } else {
            ssaid = "";
        }

        // The 0L and null positions and the constant 102001L are fixed in every record; only the
        // other arguments vary with state.
        return new AppBarLayout(
                appId, appInstanceId, appVersionName, appVersion, appInstallerSource,
                102001L, sessionKey, eventName, firebaseCrashlytics, errorsOnUIEnabled,
                firebaseInstanceId, 0L, maximumTimestamp, analyticsState,
                firebaseAnalyticsEnabled, deferredAnalyticsCollection, admobAppId,
                isAdPersonalizationEnabled, installTimestamp, safelistedEvents, null,
                isAdStorageAllowed, appInstanceIdCache, sessionToken, sgtmUploadEnabled,
                subAppInstanceId, tcfVersion, gmpAppId, gmsClientVersion,
                daMajorMinor, apiVersion, ssaid
        );
    }

    /**
     * Pass-through to the inherited placeholder accessor, with counter updates before and after.
     */
    @Override
    public final getPlaceholder extraCallback() {
        int step = nextStepIndex + 15;
        stepIndex = step % 128;
        getPlaceholder placeholder;
        if (step % 2 != 0) {
            placeholder = super.extraCallback();
            int trap = 79 / 0;
        } else {
            placeholder = super.extraCallback();
        }
        int nextStep = nextStepIndex + 83;
        stepIndex = nextStep % 128;
        return placeholder;
    }

    /**
     * Returns the inherited settings object; buildEvent uses it to look up feature flags and
     * settings by key.
     */
    @Override
    public final hasBitmap ICustomTabsCallback() {
        int step = stepIndex + 5;
        nextStepIndex = step % 128;
        hasBitmap bitmap = super.ICustomTabsCallback();
        int nextStep = nextStepIndex + 21;
        stepIndex = nextStep % 128;
        return bitmap;
    }

    @Override
    public final SessionRecordingV1ViewStylePlaceholder onMinimized() {
        int step = nextStepIndex + 21;
        stepIndex = step % 128;
        SessionRecordingV1ViewStylePlaceholder placeholder = super.onMinimized();
        int nextStep = nextStepIndex + 31;
        stepIndex = nextStep % 128;
        return placeholder;
    }

    @Override
    public final SrmPutV1DataFormat1 onPostMessage() {
        int step = stepIndex + 103;
        nextStepIndex = step % 128;
        if (step % 2 == 0) {
            super.onPostMessage();
            ((Object) null).hashCode();
            throw null;
        }
        return super.onPostMessage();
    }

    /**
     * Default helper of dispatch, reached with index 0 from onRelationshipValidationResult; it
     * returns the superclass verifier via the private bridge.
     */
    private static Object readSuperVerifier(Object[] args) {
        SrmPutV1DataFormat1 format = (SrmPutV1DataFormat1) args[0];
        int step = stepIndex + 1;
        nextStepIndex = step % 128;
        if (step % 2 == 0) {
            format.superOnRelationshipValidationResult();
            throw null;
        }
        SrmPutV1DataFormatDataFormatVerifier verifier = format.superOnRelationshipValidationResult();
        int nextStep = nextStepIndex + 51;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 32 / 0;
        }
        return verifier;
    }

    /**
     * Returns the inherited logging root; every log message in this class starts with a call to
     * this method.
     */
    @Override
    public final SrmPutV1EncodingTypeEncodingTypeVerifier onNavigationEvent() {
        int step = nextStepIndex + 43;
        stepIndex = step % 128;
        SrmPutV1EncodingTypeEncodingTypeVerifier verifier = super.onNavigationEvent();
        int nextStep = stepIndex + 99;
        nextStepIndex = nextStep % 128;
        return verifier;
    }

    /**
     * Returns the inherited store; buildEvent reads measurement preferences and consent state
     * through it.
     */
    @Override
    public final NestmsetContentTypeBytes ICustomTabsCallbackStub() {
        int step = nextStepIndex + 89;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            super.ICustomTabsCallbackStub();
            throw null;
        }
        return super.ICustomTabsCallbackStub();
    }

    @Override
    public final StaticResourceKtDslCompanion ICustomTabsCallbackDefault() {
        int step = stepIndex + 31;
        nextStepIndex = step % 128;
        StaticResourceKtDslCompanion companion = super.ICustomTabsCallbackDefault();
        int nextStep = nextStepIndex + 3;
        stepIndex = nextStep % 128;
        return companion;
    }

    @Override
    public final setOnOutsidePhotoTapListener asBinder() {
        int step = stepIndex + 71;
        nextStepIndex = step % 128;
        setOnOutsidePhotoTapListener listener = super.asBinder();
        int nextStep = nextStepIndex + 65;
        stepIndex = nextStep % 128;
        return listener;
    }

    @Override
    public final setScaleLevels onUnminimized() {
        int step = stepIndex + 17;
        nextStepIndex = step % 128;
        setScaleLevels levels = super.onUnminimized();
        int nextStep = nextStepIndex + 33;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return levels;
    }

    @Override
    public final showErrorNotification onTransact() {
        int step = stepIndex + 45;
        nextStepIndex = step % 128;
        showErrorNotification notification = super.onTransact();
        int nextStep = nextStepIndex + 79;
        stepIndex = nextStep % 128;
        return notification;
    }

    /**
     * Inherited accessor used for the app instance id cache, the safelisted-event validation, the
     * random source of resetSessionToken and the subAppInstanceId lookup.
     */
    @Override
    public final AppMeasurementReceiver getInterfaceDescriptor() {
        int step = nextStepIndex + 57;
        stepIndex = step % 128;
        AppMeasurementReceiver interfaceDescriptor = super.getInterfaceDescriptor();
        int nextStep = stepIndex + 65;
        nextStepIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 59 / 0;
        }
        return interfaceDescriptor;
    }

    /**
     * Returns the AdMob id that readTypedObject stored, which is an empty string when neither
     * source supplied one.
     */
    final String getAdmobAppId() {
        int step = nextStepIndex + 67;
        stepIndex = step % 128;
        ICustomTabsService();
        String value = admobAppId;
        int nextStep = nextStepIndex + 59;
        stepIndex = nextStep % 128;
        return value;
    }

    /**
     * Helper for dispatch index 5; it runs ICustomTabsService and the MoveMutationKtDslCompanion
     * check on the field before returning it.
     */
    private static Object readPackageName(Object[] args) {
        SrmPutV1DataFormat1 format = (SrmPutV1DataFormat1) args[0];
        int step = stepIndex + 11;
        nextStepIndex = step % 128;
        format.ICustomTabsService();
        MoveMutationKtDslCompanion.ICustomTabsCallback(format.packageName);
        String value = format.packageName;
        int nextStep = stepIndex + 91;
        nextStepIndex = nextStep % 128;
        return value;
    }

    /**
     * Looks up the Firebase Analytics class by name through the app's class loader and calls
     * getInstance(Context) and then getFirebaseInstanceId reflectively. Every failure, whether a
     * missing class, no instance or an exception, returns null, so the caller sees only an id or
     * null.
     */
    private final String fetchFirebaseInstanceId() {
        int step = nextStepIndex + 27;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            clearContent.onActivityResized();
            ((Object) null).hashCode();
            throw null;
        }
        // When this flag and the IEngagementSignalsCallback feature are both set, no instance id
        // is fetched and a message is logged.
        if (clearContent.onActivityResized()
                && ICustomTabsCallback().onActivityLayout(NestmclearColorHex.IEngagementSignalsCallback)) {
            onNavigationEvent().onTransact().extraCallback("Disabled IID for tests.");
            return null;
        }

        Class<?> firebaseAnalyticsClass;
        try {
            // A ClassNotFoundException here means the library is not on the class path, and null
            // is returned without logging.
            firebaseAnalyticsClass = onActivityResized().getClassLoader()
                    .loadClass("com.google.firebase.analytics.FirebaseAnalytics");
        } catch (ClassNotFoundException e) {
            return null;
        }

        if (firebaseAnalyticsClass == null) {
            int nullStep = nextStepIndex + 39;
            stepIndex = nullStep % 128;
            return null;
        }

        Object firebaseAnalyticsInstance;
        try {
            // getInstance is static, so the receiver passed to invoke is null; any exception,
            // including one thrown inside getInstance, is logged and gives null.
            firebaseAnalyticsInstance = firebaseAnalyticsClass.getDeclaredMethod("getInstance", Context.class)
                    .invoke(null, onActivityResized());
        } catch (Exception e) {
            onNavigationEvent().readTypedObject().extraCallback("Failed to obtain Firebase Analytics instance");
            return null;
        }

        if (firebaseAnalyticsInstance == null) {
            int nullStep = stepIndex + 23;
            nextStepIndex = nullStep % 128;
            if (nullStep % 2 == 0) {
                throw null;
            }
            return null;
        }

        try {
            // The id is cast to String; a failed lookup or invoke is logged and yields null.
            Method method = firebaseAnalyticsClass.getDeclaredMethod("getFirebaseInstanceId");
            String instanceId = (String) method.invoke(firebaseAnalyticsInstance);
            return instanceId;
        } catch (Exception e) {
            onNavigationEvent().ICustomTabsService().extraCallback("Failed to retrieve Firebase Instance Id");
            return null;
        }
    }

    /**
     * Returns the Google app id field after the two inherited calls and the
     * MoveMutationKtDslCompanion check on it.
     */
    final String getSessionToken() {
        int step = nextStepIndex + 103;
        stepIndex = step % 128;
        ICustomTabsCallback_Parcel();
        ICustomTabsService();
        MoveMutationKtDslCompanion.ICustomTabsCallback(googleAppId);
        String value = googleAppId;
        int nextStep = nextStepIndex + 1;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Returns the list stored by readTypedObject, which may be null.
     */
    final List<String> getSafelistedEvents() {
        int step = nextStepIndex + 31;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return safelistedEvents;
    }

    /**
     * Hands the shared NestmsetAppVersionBytes to the base class, which buildEvent and
     * readTypedObject reach through the readTypedObject field.
     */
    SrmPutV1DataFormat1(NestmsetAppVersionBytes nestmsetAppVersionBytes, long installTimestamp) {
        super(nestmsetAppVersionBytes);
        this.installTimestamp = installTimestamp;
    }

    /**
     * Pass-through to the inherited method, with counter updates around it.
     */
    @Override
    public final void ICustomTabsCallbackStubProxy() {
        int step = stepIndex + 81;
        nextStepIndex = step % 128;
        super.ICustomTabsCallbackStubProxy();
        int nextStep = stepIndex + 121;
        nextStepIndex = nextStep % 128;
    }

    /**
     * Helper for dispatch index 1; it runs the superclass asInterface and returns null.
     */
    private static Object invokeSuperAsInterface(Object[] args) {
        SrmPutV1DataFormat1 format = (SrmPutV1DataFormat1) args[0];
        int step = stepIndex + 35;
        nextStepIndex = step % 128;
        format.superAsInterface();
        int nextStep = nextStepIndex + 55;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Inherited call that buildEvent, getSessionToken and resetSessionToken make before reading
     * shared state.
     */
    @Override
    public final void ICustomTabsCallback_Parcel() {
        int step = nextStepIndex + 117;
        stepIndex = step % 128;
        super.ICustomTabsCallback_Parcel();
        int nextStep = stepIndex + 13;
        nextStepIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Loads the identity fields. The version name and code start as "Unknown" and
     * Integer.MIN_VALUE and are overwritten only when PackageInfo is found. The installer comes
     * from PackageManager and falls back to "manual_install", and the Google and AdMob ids come
     * from string resources. The measurement state is logged, and the safelisted events and
     * enabled flag are set last.
     */
    @Override
    protected final void readTypedObject() {
        int step = stepIndex + 93;
        nextStepIndex = step % 128;
        String packageName = onActivityResized().getPackageName();
        PackageManager packageManager = onActivityResized().getPackageManager();
        String appIdValue = "";
        // keyLength, the empty char array and the key byte are the inputs for the decode into
        // decoded[0]; that string is the installer value kept when PackageManager is null.
        int keyLength = TextUtils.indexOf("", "", 0, 0) + 7;
        char[] encodedInstaller = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        String appVersionName = "Unknown";
        int appVersionCode = Integer.MIN_VALUE;
        Object[] decoded = new Object[1];
        // The key byte is 48 plus the sign of the thread CPU time: 49 for a positive time and 48
        // for zero.
        decryptString(keyLength, encodedInstaller,
                (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 48), decoded);
        String installerPackageName = ((String) decoded[0]).intern();
        packageLookup:
        {
            // Without a PackageManager, only a warning is logged and the version fields keep their
            // defaults.
            if (packageManager == null) {
                onNavigationEvent()
                        .onPostMessage()
                        .ICustomTabsCallback("PackageManager is null, app identity information might be inaccurate. appId",
                                SrmPutV1EncodingTypeEncodingTypeVerifier.onActivityLayout(packageName));
            } else {
                try {
                    // An IllegalArgumentException leaves the installer at its earlier value and
                    // logs an error.
                    installerPackageName = packageManager.getInstallerPackageName(packageName);
                } catch (IllegalArgumentException e) {
                    onNavigationEvent()
                            .onPostMessage()
                            .ICustomTabsCallback("Error retrieving app installer package name. appId",
                                    SrmPutV1EncodingTypeEncodingTypeVerifier.onActivityLayout(packageName));
                }

                // A null installer is recorded as a manual install, and a Google Play install is
                // recorded as an empty string.
                if (installerPackageName == null) {
                    installerPackageName = "manual_install";
                } else if ("com.android.vending".equals(installerPackageName)) {
                    installerPackageName = "";
                }

                String fallbackVersionName = "Unknown";
                packageInfoFailed:
                {
                    PackageInfo packageInfo;
                    String appName;
                    try {
                        // A null PackageInfo leaves the whole block and keeps the default name and
                        // code without logging.
                        packageInfo = packageManager.getPackageInfo(onActivityResized().getPackageName(), 0);
                        if (packageInfo == null) {
                            break packageLookup;
                        }
                        CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                        // An empty or null label becomes "Unknown".
                        appName = TextUtils.isEmpty(applicationLabel) ? "Unknown" : applicationLabel.toString();
                    } catch (PackageManager.NameNotFoundException e) {
                        // A NameNotFoundException skips the version reads and goes to the error
                        // log below.
                        break packageInfoFailed;
                    }
                    try {
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        appVersionName = packageInfo.versionName;
                        appVersionCode = packageInfo.versionCode;
                        break packageLookup;
                    } catch (PackageManager.NameNotFoundException e) {
                        fallbackVersionName = appVersionName;
                        appVersionName = appName;
                    }
                }

                // On this path appVersionName is still "Unknown", so the log receives that value
                // as its second argument.
                onNavigationEvent()
                        .onPostMessage()
                        .onActivityResized("Error retrieving package info. appId, appName",
                                SrmPutV1EncodingTypeEncodingTypeVerifier.onActivityLayout(packageName),
                                appVersionName);
                // The stored version name ends as "Unknown" on this failure path.
                appVersionName = fallbackVersionName;
            }
        }

        // These assignments run on every path, including a missing PackageManager, so the fields
        // always reflect the latest reload.
        this.packageName = packageName;
        installerPackage = installerPackageName;
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        // Clearing the key makes the next buildEvent compute it again for the reloaded identity.
        cachedSessionKey = 0L;
        // True only when mayLaunchUrl is non-empty and isEngagementSignalsApiAvailable equals the
        // empty string; in that case the AdMob id starts as the mayLaunchUrl value.
        boolean anyMpEngagementDisabled = !TextUtils.isEmpty(readTypedObject.mayLaunchUrl())
                && "".equals(readTypedObject.isEngagementSignalsApiAvailable());
        // State 0 means collection is enabled; states 1 to 8 each log their own reason, and any
        // other value logs a generic message plus an invalid-state error.
        int scionState = readTypedObject.ICustomTabsCallbackStub();
        switch (scionState) {
            case 0:
                onNavigationEvent().onTransact().extraCallback("App measurement collection enabled");
                break;
            case 1:
                onNavigationEvent()
                        .ICustomTabsCallbackDefault()
                        .extraCallback("App measurement deactivated via the manifest");
                break;
            case 2:
                onNavigationEvent()
                        .onTransact()
                        .extraCallback("App measurement deactivated via the init parameters");
                break;
            case 3:
                onNavigationEvent()
                        .ICustomTabsCallbackDefault()
                        .extraCallback("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                onNavigationEvent()
                        .ICustomTabsCallbackDefault()
                        .extraCallback("App measurement disabled via the manifest");
                break;
            case 5:
                onNavigationEvent()
                        .onTransact()
                        .extraCallback("App measurement disabled via the init parameters");
                break;
            case 6:
                onNavigationEvent()
                        .ICustomTabsService()
                        .extraCallback("App measurement deactivated via resources. This method is being deprecated. Please"
                                + " refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                onNavigationEvent()
                        .ICustomTabsCallbackDefault()
                        .extraCallback("App measurement disabled via the global data collection setting");
                break;
            case 8:
                onNavigationEvent()
                        .ICustomTabsCallbackDefault()
                        .extraCallback("App measurement disabled due to denied storage consent");
                break;
            default:
                onNavigationEvent().ICustomTabsCallbackDefault().extraCallback("App measurement disabled");
                onNavigationEvent().asBinder().extraCallback("Invalid scion state in identity");
                break;
        }

        // Only state 0 leads to the "enabled" log after the Google app id is resolved.
        boolean measurementEnabled = scionState == 0;
        googleAppId = "";
        admobAppId = "";
        if (anyMpEngagementDisabled) {
            admobAppId = readTypedObject.mayLaunchUrl();
        }

        try {
            Context context = onActivityResized();
            String resourcePackage = readTypedObject.postMessage();
            // Reads the "google_app_id" string resource from the package named by
            // readTypedObject.postMessage; an empty result leaves googleAppId as the empty string.
            String resolvedAppId = new NestmclearSdkVersion(context, resourcePackage).onActivityResized("google_app_id");
            if (!TextUtils.isEmpty(resolvedAppId)) {
                appIdValue = resolvedAppId;
            } else {
                int emptyStep = nextStepIndex + 41;
                stepIndex = emptyStep % 128;
                if (emptyStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            googleAppId = appIdValue;
            // The "admob_app_id" resource is read only when a Google app id was found, replacing
            // any value taken from mayLaunchUrl.
            if (!TextUtils.isEmpty(resolvedAppId)) {
                admobAppId = new NestmclearSdkVersion(onActivityResized(), readTypedObject.postMessage())
                        .onActivityResized("admob_app_id");
            }

            // The log shows the Google app id, or the AdMob id when the Google id is empty.
            if (measurementEnabled) {
                onNavigationEvent().onTransact()
                        .onActivityResized("App measurement enabled for app package, google app id",
                                this.packageName,
                                TextUtils.isEmpty(googleAppId) ? admobAppId : googleAppId);
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException while reading resources is logged, and googleAppId keeps
            // whatever was assigned before the exception.
            onNavigationEvent()
                    .onPostMessage()
                    .onActivityResized("Fetching Google App Id failed with exception. appId",
                            SrmPutV1EncodingTypeEncodingTypeVerifier.onActivityLayout(packageName),
                            e);
        }

        safelistedEvents = null;
        List<String> eventList = ICustomTabsCallback().onMinimized("analytics.safelisted_events");
        // The list is kept only if it is non-empty and every entry passes validation.
        boolean acceptList = true;
        // A null list leaves acceptList true, which stores null, so the outcome is null in that
        // case as well.
        if (eventList != null) {
            if (eventList.isEmpty()) {
                onNavigationEvent().ICustomTabsService().extraCallback("Safelisted event list is empty. Ignoring");
                acceptList = false;
            } else {
                Iterator<String> iterator = eventList.iterator();
                while (iterator.hasNext()) {
                    int eventStep = nextStepIndex + 109;
                    stepIndex = eventStep % 128;
                    String eventName = iterator.next();
                    // The first entry that fails validation rejects the whole list; later entries
                    // are not checked.
                    if (!getInterfaceDescriptor().extraCallbackWithResult("safelisted event", eventName)) {
                        acceptList = false;
                        break;
                    }
                }
            }
        }
        if (acceptList) {
            safelistedEvents = eventList;
        }

        // With no PackageManager the flag is 0 without consulting getUrls.
        if (packageManager != null) {
            analyticsEnabled = getUrls.onActivityResized(onActivityResized()) ? 1 : 0;
        } else {
            analyticsEnabled = 0;
        }
    }

    // Decodes an obfuscated string and stores it in resultOut[0].
    private static void decryptString(int keyLength, char[] byteArray, byte runningKey, Object[] resultOut) {
        // First maps every char of encodedChars through a reflected method, cached in
        // ContactCounterpartThankYouActivity.access000 under a fixed key, and maps keyChar the
        // same way to get the table width. It then decodes byteArray in pairs and XORs every
        // output char with 0x359a. Any reflective failure breaks out of the decode block and is
        // rethrown unchecked, unwrapping its cause first.
        try {
            getState state = new getState();
            char[] table = encodedChars;
            Throwable failure;
            decode:
            {
                // A null table skips the mapping, and the original reference is used for the
                // lookups.
                if (table != null) {
                    int arrayLength = table.length;
                    char[] decodedChars = new char[arrayLength];
                    for (int i = 0; i < arrayLength; i++) {
                        char ch = table[i];
                        char mapped;
                        try {
                            Object[] params = {(int) ch};
                            // The method is looked up once and cached in the map, so later calls
                            // and later chars reuse it.
                            Object getMethod = ContactCounterpartThankYouActivity.access000.get(351155013);
                            if (getMethod == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class<?> lookupClass = (Class<?>) ContactCounterpartThankYouActivity.extraCallbackWithResult(
                                        1085 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        37 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) View.MeasureSpec.getSize(0));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] nameOut = new Object[1];
                                decodeBytes(first, second, second, nameOut);
                                getMethod = lookupClass.getMethod((String) nameOut[0], int.class);
                                ContactCounterpartThankYouActivity.access000.put(351155013, getMethod);
                            }
                            mapped = (Character) ((Method) getMethod).invoke(null, params);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedChars[i] = mapped;
                    }
                    table = decodedChars;
                }

                // The mapped keyChar is the row width of the table: a table index is row * modulus
                // + column.
                char keySource = keyChar;
                char modulus;
                try {
                    Object[] params = {(int) keySource};
                    Object getMethod = ContactCounterpartThankYouActivity.access000.get(351155013);
                    if (getMethod == null) {
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classIndex = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 1083;
                        int classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 38;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> lookupClass = (Class<?>) ContactCounterpartThankYouActivity.extraCallbackWithResult(
                                classIndex, classLength,
                                (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] nameOut = new Object[1];
                        decodeBytes(first, second, second, nameOut);
                        getMethod = lookupClass.getMethod((String) nameOut[0], int.class);
                        ContactCounterpartThankYouActivity.access000.put(351155013, getMethod);
                    }
                    modulus = (Character) ((Method) getMethod).invoke(null, params);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }

                // For an odd keyLength, the last char is decoded alone by subtracting runningKey;
                // for example, with keyLength 7 the pairs cover indexes 0 to 5 and index 6 is
                // handled here.
                char[] resultData = new char[keyLength];
                int pairLength;
                if (keyLength % 2 != 0) {
                    int rotation = rotationStepA + 25;
                    rotationStepB = rotation % 128;
                    pairLength = keyLength - 1;
                    resultData[pairLength] = (char) (byteArray[pairLength] - runningKey);
                } else {
                    pairLength = keyLength;
                }

                // state.ICustomTabsCallback is the position of the first char in the current pair
                // and moves by two after each pair.
                if (pairLength > 1) {
                    state.ICustomTabsCallback = 0;
                    while (state.ICustomTabsCallback < pairLength) {
                        int rotation = rotationStepA + 65;
                        rotationStepB = rotation % 128;
                        state.extraCallbackWithResult = byteArray[state.ICustomTabsCallback];
                        state.extraCallback = byteArray[state.ICustomTabsCallback + 1];
                        // A pair of identical bytes is not looked up in the table; both chars are
                        // just shifted down by runningKey.
                        if (state.extraCallbackWithResult == state.extraCallback) {
                            resultData[state.ICustomTabsCallback] = (char) (state.extraCallbackWithResult - runningKey);
                            resultData[state.ICustomTabsCallback + 1] = (char) (state.extraCallback - runningKey);
                        } else {
                            int firstIndex;
                            try {
                                // This reflected call computes the first index and fills the row
                                // and column fields of state that the three cases below compare.
                                Object[] params = new Object[]{state, state, (int) modulus, state, state,
                                        (int) modulus, state, state, (int) modulus, state, state, (int) modulus, state};
                                Object getMethod = ContactCounterpartThankYouActivity.access000.get(1764980665);
                                if (getMethod == null) {
                                    getMethod = ((Class<?>) ContactCounterpartThankYouActivity.extraCallbackWithResult(
                                            3472 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            6 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            (char) (View.resolveSize(0, 0) + 52887)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class);
                                    ContactCounterpartThankYouActivity.access000.put(1764980665, getMethod);
                                }
                                firstIndex = (Integer) ((Method) getMethod).invoke(null, params);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }

                            // Case one: the reflected index matched state.onMinimized. A second
                            // reflected call gives the first char's table index, and the second
                            // char uses row onActivityLayout with column onMinimized.
                            if (firstIndex == state.onMinimized) {
                                int matchRotation = rotationStepA + 19;
                                rotationStepB = matchRotation % 128;
                                int tableIndex;
                                try {
                                    Object[] params = new Object[]{state, state, (int) modulus, (int) modulus,
                                            state, state, (int) modulus, (int) modulus, state, (int) modulus, state};
                                    Object getMethod = ContactCounterpartThankYouActivity.access000.get(-668223024);
                                    if (getMethod == null) {
                                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                                        Class<?> lookupClass = (Class<?>) ContactCounterpartThankYouActivity.extraCallbackWithResult(
                                                (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 1494,
                                                TextUtils.indexOf("", "", 0, 0) + 47,
                                                (char) Color.argb(0, 0, 0, 0));
                                        byte first = (byte) 0;
                                        byte second = first;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(first, second, (byte) (second + 1), nameOut);
                                        getMethod = lookupClass.getMethod((String) nameOut[0], Object.class,
                                                Object.class, int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class, Object.class);
                                        ContactCounterpartThankYouActivity.access000.put(-668223024, getMethod);
                                    }
                                    tableIndex = (Integer) ((Method) getMethod).invoke(null, params);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.onActivityLayout * modulus + state.onMinimized;
                                resultData[state.ICustomTabsCallback] = table[tableIndex];
                                resultData[state.ICustomTabsCallback + 1] = table[secondIndex];
                            } else if (state.onActivityResized == state.onActivityLayout) {
                                // Adding modulus - 1 before the remainder keeps the result
                                // non-negative: with modulus 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                state.onNavigationEvent = (state.onNavigationEvent + modulus - 1) % modulus;
                                state.onMinimized = (state.onMinimized + modulus - 1) % modulus;
                                int firstTableIndex = state.onActivityResized * modulus + state.onNavigationEvent;
                                int secondTableIndex = state.onActivityLayout * modulus + state.onMinimized;
                                resultData[state.ICustomTabsCallback] = table[firstTableIndex];
                                resultData[state.ICustomTabsCallback + 1] = table[secondTableIndex];
                            } else {
                                // Case three: different rows and columns, so each char takes the
                                // other one's column in its own row.
                                int firstTableIndex = state.onActivityResized * modulus + state.onMinimized;
                                int secondTableIndex = state.onActivityLayout * modulus + state.onNavigationEvent;
                                resultData[state.ICustomTabsCallback] = table[firstTableIndex];
                                resultData[state.ICustomTabsCallback + 1] = table[secondTableIndex];
                            }
                        }
                        state.ICustomTabsCallback += 2;
                    }
                }

                int rotation = rotationStepB + 119;
                rotationStepA = rotation % 128;
                // The XOR with 0x359a runs over the full keyLength, including the odd trailing
                // char, after all table lookups.
                for (int i = 0; i < keyLength; i++) {
                    resultData[i] ^= 0x359a;
                }

                resultOut[0] = new String(resultData);
                return;
            }

            // Reflective calls wrap errors in a wrapper exception, so the underlying cause is
            // thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable leave this method, which declares none.
            throw rethrow(undeclared);
        }
    }

    // Creates a new session stitching token if storage consent is granted.
    final void resetSessionToken() {
        // Replaces the session stitching token and always records the reset time, even when the
        // new token is null because consent is missing.
        ICustomTabsCallback_Parcel();
        String sessionStitchingToken;
        // Without analytics storage consent, the token becomes null and a message is logged.
        if (!ICustomTabsCallbackStub().access100().onActivityLayout(getSdkMetadata.onActivityLayout.ANALYTICS_STORAGE)) {
            int step = stepIndex + 117;
            nextStepIndex = step % 128;
            onNavigationEvent().extraCallbackWithResult().extraCallback("Analytics Storage consent is not granted");
            sessionStitchingToken = null;
        } else {
            // Sixteen random bytes read as a non-negative BigInteger (signum 1), then formatted
            // with String.format under Locale.US.
            byte[] bytes = new byte[16];
            getInterfaceDescriptor().ICustomTabsService().nextBytes(bytes);
            sessionStitchingToken = String.format(Locale.US, "", new BigInteger(1, bytes));
        }

        SrmPutV1EncodingType1 log = onNavigationEvent().extraCallbackWithResult();
        String tokenState;
        // The log records only whether the token is null, never its value.
        if (sessionStitchingToken == null) {
            int step = nextStepIndex + 33;
            stepIndex = step % 128;
            tokenState = "null";
        } else {
            tokenState = "not null";
        }

        log.extraCallback(String.format("Resetting session stitching token to %s", tokenState));
        this.sessionStitchingToken = sessionStitchingToken;
        // The timestamp comes from the same clock buildEvent uses, so the one-day age check
        // compares like values.
        sessionTokenTimestamp = onActivityLayout().onActivityResized();
    }

    /**
     * Returns true when the updated stepIndex is even, so the result depends on the shared counter
     * and not on instance state.
     */
    @Override
    protected final boolean extraCommand() {
        int step = nextStepIndex + 113;
        stepIndex = step % 128;
        return step % 2 == 0;
    }

    /**
     * Dispatch index 1 (1819850611 - 1819850610), which runs the inherited asInterface.
     */
    @Override
    public final void asInterface() {
        dispatch(new Object[]{this}, 1819850611, -1819850610, System.identityHashCode(this));
    }

    /**
     * Dispatch index 3 (1860801438 - 1860801435), which returns the inherited warm-up result.
     */
    @Override
    public final NestmremoveResources onWarmupCompleted() {
        return (NestmremoveResources) dispatch(new Object[]{this}, 1860801438, -1860801435, System.identityHashCode(this));
    }

    /**
     * Dispatch index 4 (-591495271 + 591495275), which returns the inherited message-channel
     * result.
     */
    @Override
    public final SrmPutV1Platform onMessageChannelReady() {
        return (SrmPutV1Platform) dispatch(new Object[]{this}, -591495271, 591495275, System.identityHashCode(this));
    }

    /**
     * The two constants cancel to index 0, which falls to the default helper and returns the
     * inherited verifier.
     */
    @Override
    public final SrmPutV1DataFormatDataFormatVerifier onRelationshipValidationResult() {
        return (SrmPutV1DataFormatDataFormatVerifier) dispatch(new Object[]{this}, -1654255996, 1654255996, System.identityHashCode(this));
    }

    /**
     * Dispatch index 5, the same lookup buildEvent uses for its appId argument.
     */
    final String getPackageName() {
        return (String) dispatch(
                new Object[]{this}, 604281850, -604281845, System.identityHashCode(this));
    }

    /**
     * Dispatch index 2; the boxed Integer from readAppVersionCode is unboxed here.
     */
    final int getAppVersionCode() {
        return ((Integer) dispatch(
                new Object[]{this}, 280771412, -280771410, System.identityHashCode(this))).intValue();
    }

    /**
     * Builds a string byte by byte: the first byte is decodeStep * 2 + 103, and each later byte
     * adds the next entry of encodedData starting at index 4 - chunkCount * 3. The output length
     * is 1 - startIndex * 4, so the callers' startIndex of 0 gives a one-byte result.
     */
    private static void decodeBytes(short startIndex, short chunkCount, short decodeStep, Object[] output) {
        int keyIndex = 3 - chunkCount * 3;
        int currentByte = decodeStep * 2 + 103;
        byte[] keyStream = encodedData;
        int scaledStart = startIndex * 4;
        // lastIndex is the last position to fill, and the loop stops after writing it.
        byte[] decoded = new byte[1 - scaledStart];
        int lastIndex = 0 - scaledStart;
        int byteIndex = 0;
        if (keyStream == null) {
            currentByte = lastIndex + currentByte;
        }

        // The current byte is stored before the end check, so the last position is written before
        // the string is built.
        while (true) {
            decoded[byteIndex] = (byte) currentByte;
            int nextIndex = byteIndex + 1;
            if (byteIndex == lastIndex) {
                // This constructor sets the high byte of each char to 0, so every char equals its
                // byte value taken unsigned.
                output[0] = new String(decoded, 0);
                return;
            }

            keyIndex++;
            currentByte += keyStream[keyIndex];
            byteIndex = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure turns the cast into a no-op, so the original Throwable is thrown unchanged,
        // and the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Private bridges to the inherited methods, used by the dispatch helpers, because static code
     * cannot call super.
     */
    private SrmPutV1Platform superOnMessageChannelReady() {
        return super.onMessageChannelReady();
    }

    private NestmremoveResources superOnWarmupCompleted() {
        return super.onWarmupCompleted();
    }

    private SrmPutV1DataFormatDataFormatVerifier superOnRelationshipValidationResult() {
        return super.onRelationshipValidationResult();
    }

    private void superAsInterface() {
        super.asInterface();
    }
}
