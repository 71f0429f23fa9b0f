/*
 * Settings object extending executeInsert. The public constructor passes null for the second
 * argument and the content notifications, and the private one swaps a null notifications value for
 * replaceOrThrow.ICustomTabsCallback. Both overridden copy methods delegate to copyWith. copyWith
 * builds a new instance from the new period, timeline, events mode, format and notifications,
 * keeps this instance's type, params, strategy, appearance and device support, and then transfers
 * setEngagementSignalsCallback(). All four boolean overrides at the end return false.
 */
package o;

public final class RequestSettings extends executeInsert implements finishPage {
    /**
     * Stored from the type argument and exposed only after a cast to isBold.
     */
    private final nextContour.extraCallbackWithResult result;
    private final NameResolver matrix;
    private final setProjectionReceiver receiver;
    /**
     * Carried into every copy but returned by none of the overrides in this class.
     */
    private final setClipToBounds bounds;
    /**
     * Stored as given, without the check the other constructor arguments go through.
     */
    private final getCapacity capacity;

    public RequestSettings(
            getNumRows none,
            setLookasideConfig format, boolean autoAdvancePage,
            setStartPosition.onActivityResized eventsMode,
            nextContour.extraCallbackWithResult type,
            NameResolver autoParams,
            setProjectionReceiver strategy,
            setClipToBounds appearance,
            getCapacity deviceListenerSupport
    ) {
        // There is no caller-supplied value for onInitializeImpl or the notifications here, so new
        // instances start with null for the first and the default for the second.
        this(none, null, format, autoAdvancePage, eventsMode, type, autoParams, strategy, appearance, deviceListenerSupport, null);
    }

    @Override
    public final isBold ICustomTabsServiceStub() {
        // Casts the stored type to isBold, which throws ClassCastException if the type given at
        // construction is not one.
        return (isBold) result;
    }

    @Override
    public final getGenerationId extraCallbackWithResult(putBlob mediaPeriodId, releaseReference timeline, setStartPosition.onActivityResized eventsMode, isPivotExplicitlySet playbackInfo, setLookasideConfig format, replaceOrThrow contentNotifications) {
        // playbackInfo is ignored; the copy is built from the other five arguments and cast to
        // getGenerationId.
        return (getGenerationId) copyWith(mediaPeriodId, timeline, eventsMode, format, contentNotifications);
    }

    @Override
    public final executeInsert onActivityResized(putBlob mediaPeriodId, releaseReference timeline, setStartPosition.onActivityResized eventsMode, setLookasideConfig format, replaceOrThrow contentNotifications) {
        // Same copy as the other override, returned as executeInsert.
        return (executeInsert) copyWith(mediaPeriodId, timeline, eventsMode, format, contentNotifications);
    }

    private RequestSettings(getNumRows dataController,
                            onAllReferencesReleased onInitializeImpl,
                            setLookasideConfig format, boolean autoAdvancePage,
                            setStartPosition.onActivityResized eventsMode,
                            nextContour.extraCallbackWithResult type,
                            NameResolver autoParams,
                            setProjectionReceiver strategy,
                            setClipToBounds appearance,
                            getCapacity deviceListenerSupport,
                            replaceOrThrow contentNotifications
    ) {
        // A null contentNotifications becomes replaceOrThrow.ICustomTabsCallback before reaching
        // the superclass, so the superclass never receives null for it.
        super(dataController, onInitializeImpl, format, autoAdvancePage, eventsMode,
                contentNotifications == null ? replaceOrThrow.ICustomTabsCallback : contentNotifications);
        // Seven arguments go through this check; onInitializeImpl and deviceListenerSupport do
        // not.
        getGroupOfPlatformPermission.extraCallback(dataController, "");
        getGroupOfPlatformPermission.extraCallback(format, "");
        getGroupOfPlatformPermission.extraCallback(eventsMode, "");
        getGroupOfPlatformPermission.extraCallback(type, "");
        getGroupOfPlatformPermission.extraCallback(autoParams, "");
        getGroupOfPlatformPermission.extraCallback(strategy, "");
        getGroupOfPlatformPermission.extraCallback(appearance, "");

        this.result = type;
        this.matrix = autoParams;
        this.receiver = strategy;
        this.bounds = appearance;
        this.capacity = deviceListenerSupport;
    }

    @Override
    public final NameResolver validateRelationship() {
        return matrix;
    }

    @Override
    public final setProjectionReceiver warmup() {
        return receiver;
    }

    @Override
    public final getCapacity ICustomTabsServiceDefault() {
        return capacity;
    }

    private RequestSettings copyWith(putBlob dataController,
                                     releaseReference onInitializeImpl,
                                     setStartPosition.onActivityResized eventsMode,
                                     setLookasideConfig format,
                                     replaceOrThrow contentNotifications
    ) {
        getGroupOfPlatformPermission.extraCallback(dataController, "");
        getGroupOfPlatformPermission.extraCallback(eventsMode, "");
        getGroupOfPlatformPermission.extraCallback(format, "");
        getGroupOfPlatformPermission.extraCallback(contentNotifications, "");
        // putBlob and releaseReference are cast to getNumRows and onAllReferencesReleased, so
        // arguments of other subtypes throw ClassCastException. The inherited extraCallback value
        // fills the autoAdvancePage slot.
        RequestSettings cp = new RequestSettings(
                (getNumRows) dataController,
                (onAllReferencesReleased) onInitializeImpl,
                format,
                extraCallback,
                eventsMode,
                result,
                matrix,
                receiver,
                bounds,
                capacity,
                contentNotifications
        );
        // Runs after construction, so the copy carries this instance's
        // setEngagementSignalsCallback() value as well as the constructor fields.
        cp.ICustomTabsCallback(setEngagementSignalsCallback());
        return cp;
    }

    @Override
    public final boolean onActivityLayout() {
        return false;
    }

    @Override
    public final boolean onActivityResized() {
        return false;
    }

    @Override
    public final boolean postMessage() {
        return false;
    }

    @Override
    public final boolean writeTypedObject() {
        return false;
    }
}
