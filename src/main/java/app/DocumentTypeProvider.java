package app;

/**
 * Exposes routers, the injuries activity and three state flags, on top of the serializer interface
 * it extends.
 */
public interface DocumentTypeProvider extends NaturalEventsClaimDocumentsUploadViewModelViewModelStateserializer {
    CymeLioRouter getRouter();

    DriverInjuriesIncludedActivity getInjuriesActivity();

    RoadAssistanceRouter getRoadAssistanceRouter();

    boolean isMessageChannelReady();

    boolean isMinimized();

    boolean isNavigationEvent();
}
