/*
 * Tracks which screen the app is showing, per activity, and logs a screen-view event whenever the
 * current screen changes. Activity lifecycle callbacks and explicit logScreenView calls update the
 * volatile current and previous screen fields on the caller's thread. They then hand a task
 * object, built with the current clock reading, to onWarmupCompleted().extraCallback;
 * sendScreenEvent builds the event bundle, records elapsed time for the screen being left and
 * stores the screen last sent. A lock object guards the resumed activity and two foreground flags,
 * and a concurrent map holds one screen per activity. When ICustomTabsCallback().extraCommand() is
 * false, per-activity screens are neither created nor saved.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

public final class setOnOutsidePhotoTapListener extends ViewShadowKtDsl {
    /**
     * Screen last sent by sendScreenEvent that came from an explicit log; it is the fallback for
     * extraCallbackWithResult(true) and is cleared by a static helper.
     */
    private setOnSingleFlingListener onRelationshipValidationResult;
    /**
     * Activity last seen in onActivityResumed, set to null when that same activity is destroyed;
     * read and written under the lock.
     */
    private Activity extraCallback;
    /**
     * Current screen as seen on the caller's thread; onActivityStarted sets it to null until the
     * next resume or explicit log.
     */
    private volatile setOnSingleFlingListener extraCallbackWithResult;
    /**
     * Lock for the resumed activity and the foreground and duplicate-check flags.
     */
    private final Object onMessageChannelReady = new Object();
    // Screens tracked per activity.
    private final java.util.Map<Activity, setOnSingleFlingListener> onActivityLayout = new j$.util.concurrent.ConcurrentHashMap<>();

    /**
     * Set to true by onActivityStarted and cleared when a different activity resumes or when
     * logScreenView checks it, so at most one duplicate log is dropped per start.
     */
    private volatile boolean onPostMessage;

    /**
     * Screen most recently processed by sendScreenEvent; its elapsed time is recorded when the
     * next event tracks the previous screen.
     */
    protected setOnSingleFlingListener ICustomTabsCallback;

    /**
     * Screen from the latest explicit logScreenView; while set, it overrides the per-activity
     * screen in getOrCreateScreen, and it is cleared when a different activity resumes with
     * tracking on.
     */
    private volatile setOnSingleFlingListener onMinimized;
    /**
     * True while an activity is resumed; cleared in onActivityStarted and set in
     * onActivityResumed, and logScreenView refuses to log while it is false.
     */
    private boolean onNavigationEvent;
    /**
     * Screen that was current before the present one; updateScreen and logScreenView fall back to
     * it when there is no current screen.
     */
    private volatile setOnSingleFlingListener onActivityResized;

    /**
     * The first lookup for an activity creates its entry, named after the activity class and given
     * a fresh id. An explicitly logged screen is returned instead when one is set, although the
     * per-activity entry is still created.
     */
    private final setOnSingleFlingListener getOrCreateScreen(Activity activity) {
        MoveMutationKtDslCompanion.ICustomTabsCallback(activity);
        setOnSingleFlingListener screen = this.onActivityLayout.get(activity);
        if (screen == null) {
            screen = new setOnSingleFlingListener(null, extraCallbackWithResult(activity.getClass(), "Activity"), getInterfaceDescriptor().onTransact());
            this.onActivityLayout.put(activity, screen);
        }
        return this.onMinimized != null ? this.onMinimized : screen;
    }

    /**
     * Removes screen_name and screen_class from the caller's bundle, changing it in place, before
     * building the screen_view extras.
     */
    static void sendScreenViewEvent(setOnOutsidePhotoTapListener service, Bundle bundle, setOnSingleFlingListener screen, setOnSingleFlingListener previousScreen, long time) {
        if (bundle != null) {
            bundle.remove("screen_name");
            bundle.remove("screen_class");
        }
        service.sendScreenEvent(screen, previousScreen, time, true, service.getInterfaceDescriptor().buildEventBundle(null, "screen_view", bundle, null, false));
    }

    public setOnOutsidePhotoTapListener(NestmsetAppVersionBytes nestmsetAppVersionBytes) {
        super(nestmsetAppVersionBytes);
    }

    private final void updateScreen(Activity activity, setOnSingleFlingListener screen, boolean trackPrevious) {
        setOnSingleFlingListener previousScreen;
        // The previous screen is the current one or, when there is none (as right after
        // onActivityStarted), the one before it.
        if (this.extraCallbackWithResult == null) {
            previousScreen = this.onActivityResized;
        } else {
            previousScreen = this.extraCallbackWithResult;
        }
        // A screen with no class gets a copy that keeps its name, id and explicit flag and takes
        // the activity's class name.
        if (screen.ICustomTabsCallback == null) {
            screen = new setOnSingleFlingListener(screen.extraCallback, activity != null ? extraCallbackWithResult(activity.getClass(), "Activity") : null, screen.onActivityResized, screen.extraCallbackWithResult, screen.onPostMessage);
        }
        // The old current screen always moves to previous here, even when the fallback above was
        // used as previousScreen.
        this.onActivityResized = this.extraCallbackWithResult;
        this.extraCallbackWithResult = screen;
        long onActivityLayout2 = onActivityLayout().onActivityLayout();
        onWarmupCompleted().extraCallback(new setScale(this, screen, previousScreen, onActivityLayout2, trackPrevious));
    }

    final void sendScreenEvent(setOnSingleFlingListener screen, setOnSingleFlingListener previousScreen, long time, boolean trackPrevious, Bundle extraParams) {
        boolean screenChanged;
        ICustomTabsCallback_Parcel();
        boolean shouldTrackPrevious = true;
        // A change means there is no previous screen, or the id, class or name differs; a repeat
        // of the same screen sends no event.
        if (previousScreen == null || previousScreen.onActivityResized != screen.onActivityResized || !j$.util.Objects.equals(previousScreen.ICustomTabsCallback, screen.ICustomTabsCallback) || !j$.util.Objects.equals(previousScreen.extraCallback, screen.extraCallback)) {
            screenChanged = true;
        } else {
            screenChanged = false;
        }
        // Elapsed time for the screen being left is only handled when the caller asks for it and a
        // screen has already been sent.
        if (!trackPrevious || this.ICustomTabsCallback == null) {
            shouldTrackPrevious = false;
        }
        if (screenChanged) {
            // The extras are copied, so the caller's bundle is never modified here.
            Bundle eventParams = extraParams != null ? new Bundle(extraParams) : new Bundle();
            AppMeasurementReceiver.aov_(screen, eventParams, true);
            if (previousScreen != null) {
                if (previousScreen.extraCallback != null) {
                    eventParams.putString("_pn", previousScreen.extraCallback);
                }
                if (previousScreen.ICustomTabsCallback != null) {
                    eventParams.putString("_pc", previousScreen.ICustomTabsCallback);
                }
                // _pi is always added for a previous screen, while _pn and _pc are added only when
                // non-null.
                eventParams.putLong("_pi", previousScreen.onActivityResized);
            }
            if (shouldTrackPrevious) {
                long elapsed = onTransact().onActivityLayout.extraCallbackWithResult(time);
                // Only a positive elapsed time is attached to the event.
                if (elapsed > 0) {
                    getInterfaceDescriptor().putElapsedTime(eventParams, elapsed);
                }
            }
            if (!ICustomTabsCallback().extraCommand()) {
                eventParams.putLong("_mst", 1);
            }
            // Explicit logs use origin "app" and their own timestamp when it is non-zero;
            // activity-driven screens use "auto" and the current clock.
            String origin = screen.extraCallbackWithResult ? "app" : "auto";
            long timestamp = onActivityLayout().onActivityResized();
            if (screen.extraCallbackWithResult && screen.onPostMessage != 0) {
                timestamp = screen.onPostMessage;
            }
            ICustomTabsCallbackDefault().logEvent(origin, "_vs", timestamp, eventParams);
        }
        // The left screen's time is recorded even when no event was sent because the screen had
        // not changed.
        if (shouldTrackPrevious) {
            onActivityLayout(this.ICustomTabsCallback, true, time);
        }
        // The last-sent screen is updated on every call, whether or not an event went out.
        this.ICustomTabsCallback = screen;
        if (screen.extraCallbackWithResult) {
            this.onRelationshipValidationResult = screen;
        }
        // onUnminimized() is passed the new screen on every call.
        onUnminimized().onActivityLayout(screen);
    }

    public final void restoreScreen(Activity activity, Bundle bundle) {
        // Restores the per-activity screen, with its saved id, from the nested bundle written by
        // saveScreenState; both methods must use the same keys.
        if (!ICustomTabsCallback().extraCommand() || bundle == null) {
            return;
        }
        Bundle screenState = bundle.getBundle("com.google.app_measurement.screen_service");
        if (screenState == null) {
            return;
        }
        setOnSingleFlingListener screen = new setOnSingleFlingListener(screenState.getString("name"), screenState.getString("referrer_name"), screenState.getLong("id"));
        this.onActivityLayout.put(activity, screen);
    }

    public final void onActivityDestroyed(Activity activity) {
        synchronized (this.onMessageChannelReady) {
            // The resumed activity is cleared under the lock whether or not tracking is on, but
            // the map entry is only removed when it is on.
            if (activity == this.extraCallback) {
                this.extraCallback = null;
            }
        }
        if (!ICustomTabsCallback().extraCommand()) {
            return;
        }
        this.onActivityLayout.remove(activity);
    }

    public final void onActivityStarted(Activity activity) {
        synchronized (this.onMessageChannelReady) {
            // An activity start marks the app as not resumed and arms the duplicate check used by
            // logScreenView.
            this.onNavigationEvent = false;
            this.onPostMessage = true;
        }
        long onActivityLayout2 = onActivityLayout().onActivityLayout();
        // With tracking off, the current screen is simply cleared; with it on, the current screen
        // also moves into previous first.
        if (!ICustomTabsCallback().extraCommand()) {
            this.extraCallbackWithResult = null;
            onWarmupCompleted().extraCallback(new setOnViewTapListener(this, onActivityLayout2));
            return;
        }
        setOnSingleFlingListener screen = getOrCreateScreen(activity);
        this.onActivityResized = this.extraCallbackWithResult;
        this.extraCallbackWithResult = null;
        onWarmupCompleted().extraCallback(new setScaleType(this, screen, onActivityLayout2));
    }

    /**
     * The inner synchronized block reuses the lock already held, which Java monitors allow. A
     * newly resumed activity disarms the duplicate check and, with tracking on, drops the
     * explicit-screen override.
     */
    public final void onActivityResumed(Activity activity) {
        synchronized (this.onMessageChannelReady) {
            this.onNavigationEvent = true;
            if (activity != this.extraCallback) {
                synchronized (this.onMessageChannelReady) {
                    this.extraCallback = activity;
                    this.onPostMessage = false;
                }
                if (ICustomTabsCallback().extraCommand()) {
                    this.onMinimized = null;
                    onWarmupCompleted().extraCallback(new setRotationBy(this));
                }
            }
        }
        // With tracking off, the last explicitly logged screen becomes current, since there is no
        // per-activity screen.
        if (!ICustomTabsCallback().extraCommand()) {
            this.extraCallbackWithResult = this.onMinimized;
            onWarmupCompleted().extraCallback(new setOnViewDragListener(this));
            return;
        }
        // Activity-driven updates pass false, so no elapsed time is recorded for the screen being
        // left.
        updateScreen(activity, getOrCreateScreen(activity), false);
        getHtmlText extraCallbackWithResult2 = extraCallbackWithResult();
        long onActivityLayout2 = extraCallbackWithResult2.onActivityLayout().onActivityLayout();
        extraCallbackWithResult2.onWarmupCompleted().extraCallback(new TouchGestureKtDsl(extraCallbackWithResult2, onActivityLayout2));
    }

    public final void saveScreenState(Activity activity, Bundle bundle) {
        if (!ICustomTabsCallback().extraCommand() || bundle == null) {
            return;
        }
        setOnSingleFlingListener screen = this.onActivityLayout.get(activity);
        if (screen == null) {
            return;
        }
        Bundle screenState = new Bundle();
        screenState.putLong("id", screen.onActivityResized);
        screenState.putString("name", screen.extraCallback);
        screenState.putString("referrer_name", screen.ICustomTabsCallback);
        bundle.putBundle("com.google.app_measurement.screen_service", screenState);
    }

    @Override
    protected final boolean extraCommand() {
        return false;
    }

    private final void onActivityLayout(setOnSingleFlingListener screen, boolean isScreenChange, long time) {
        // Stores the current clock reading in another component, then asks onTransact() whether to
        // record time. The screen's pending flag is cleared only when that call returns true and a
        // screen was given.
        extraCallbackWithResult().onActivityLayout(onActivityLayout().onActivityLayout());
        boolean pending = true;
        if (screen == null || !screen.onActivityLayout) {
            pending = false;
        }
        if (onTransact().extraCallback(pending, isScreenChange, time) && screen != null) {
            screen.onActivityLayout = false;
        }
    }

    public final void logScreenView(Bundle bundle, long time) {
        String screenName;
        String screenClass;
        synchronized (this.onMessageChannelReady) {
            // Screen views are refused when no activity is resumed.
            if (!this.onNavigationEvent) {
                onNavigationEvent().ICustomTabsService().extraCallback("Cannot log screen view event when the app is in the background.");
                return;
            }
            screenClass = null;
            if (bundle != null) {
                String string = bundle.getString("screen_name");
                // The limit comes from configuration; with a limit of 100, a 101-character name or
                // an empty name is rejected, while a null name is allowed.
                if (string != null && (string.length() <= 0 || string.length() > ICustomTabsCallback().ICustomTabsCallback(null, false))) {
                    onNavigationEvent().ICustomTabsService().ICustomTabsCallback("Invalid screen name length for screen view. Length", string.length());
                    return;
                }
                screenName = string;
                String string2 = bundle.getString("screen_class");
                if (string2 != null && (string2.length() <= 0 || string2.length() > ICustomTabsCallback().ICustomTabsCallback(null, false))) {
                    onNavigationEvent().ICustomTabsService().ICustomTabsCallback("Invalid screen class length for screen view. Length", string2.length());
                    return;
                }
                screenClass = string2;
            } else {
                screenName = null;
            }
            // A missing class falls back to the resumed activity's class name, or to "Activity"
            // when there is no resumed activity.
            if (screenClass == null) {
                Activity activity = this.extraCallback;
                if (activity != null) {
                    screenClass = extraCallbackWithResult(activity.getClass(), "Activity");
                } else {
                    screenClass = "Activity";
                }
            }
            setOnSingleFlingListener currentScreen = this.extraCallbackWithResult;
            // The duplicate check applies only to the first explicit log after a start, and only
            // when the class and the name both match.
            if (this.onPostMessage && currentScreen != null) {
                this.onPostMessage = false;
                boolean equals = j$.util.Objects.equals(currentScreen.ICustomTabsCallback, screenClass);
                boolean equals2 = j$.util.Objects.equals(currentScreen.extraCallback, screenName);
                if (equals && equals2) {
                    onNavigationEvent().ICustomTabsService().extraCallback("Ignoring call to log screen view event with duplicate parameters.");
                    return;
                }
            }
        }
        onNavigationEvent().onTransact().onActivityResized("Logging screen view with name, class", screenName == null ? "null" : screenName, screenClass == null ? "null" : screenClass);
        // These screen fields are read and written outside the lock; they are volatile, but the
        // steps together are not atomic.
        setOnSingleFlingListener previousScreen;
        if (this.extraCallbackWithResult == null) {
            previousScreen = this.onActivityResized;
        } else {
            previousScreen = this.extraCallbackWithResult;
        }
        // The new screen gets a fresh id, is marked explicit with the caller's time, and becomes
        // both the current screen and the override.
        setOnSingleFlingListener newScreen = new setOnSingleFlingListener(screenName, screenClass, getInterfaceDescriptor().onTransact(), true, time);
        this.extraCallbackWithResult = newScreen;
        this.onActivityResized = previousScreen;
        this.onMinimized = newScreen;
        long onActivityLayout2 = onActivityLayout().onActivityLayout();
        onWarmupCompleted().extraCallback(new setRotationTo(this, bundle, newScreen, previousScreen, onActivityLayout2));
    }

    /**
     * Returns the screen last sent; with useFallback, the last explicitly logged screen is used
     * when nothing has been sent yet.
     */
    public final setOnSingleFlingListener extraCallbackWithResult(boolean useFallback) {
        ICustomTabsService();
        ICustomTabsCallback_Parcel();
        if (!useFallback) {
            return this.ICustomTabsCallback;
        }
        return this.ICustomTabsCallback != null ? this.ICustomTabsCallback : this.onRelationshipValidationResult;
    }

    // Returns the last part of the class name, cut to the allowed length.
    private final String extraCallbackWithResult(Class<?> cls, String defaultName) {
        String canonicalName = cls.getCanonicalName();
        if (canonicalName == null) {
            return defaultName;
        }
        String[] split = canonicalName.split("\\.");
        String simpleName = split.length > 0 ? split[split.length - 1] : "";
        if (simpleName.length() > ICustomTabsCallback().ICustomTabsCallback(null, false)) {
            return simpleName.substring(0, ICustomTabsCallback().ICustomTabsCallback(null, false));
        }
        return simpleName;
    }

    static void sendScreenEventWithoutParams(setOnOutsidePhotoTapListener service, setOnSingleFlingListener screen, setOnSingleFlingListener previousScreen, long time, boolean trackPrevious, Bundle bundle) {
        service.sendScreenEvent(screen, previousScreen, time, trackPrevious, null);
    }

    /**
     * Clears the explicit-screen fallback; the screen argument is not used.
     */
    static void extraCallbackWithResult(setOnOutsidePhotoTapListener service, setOnSingleFlingListener screen) {
        service.onRelationshipValidationResult = null;
    }

    static setOnSingleFlingListener extraCallback(setOnOutsidePhotoTapListener service) {
        return service.onRelationshipValidationResult;
    }

    static void onActivityLayout(setOnOutsidePhotoTapListener service, setOnSingleFlingListener screen, boolean isScreenChange, long time) {
        // The private step always receives false here, whatever isScreenChange is.
        service.onActivityLayout(screen, false, time);
    }
}
