/*
 * Declares fifty-five parameterless accessors that an implementation must supply: forty-one return
 * a long, twelve return a String and two return a boolean. No method takes input, and the
 * interface sets no shared state or call order, so the meaning and unit of each value come only
 * from the implementing class.
 */
package o;

public interface CustomTabsInterface {
    long ICustomTabsCallback();

    long ICustomTabsCallbackDefault();

    long ICustomTabsCallbackStub();

    /**
     * This is the first String-returning member; String and long accessors are interleaved rather
     * than grouped, so check each return type when implementing.
     */
    String ICustomTabsCallbackStubProxy();

    long ICustomTabsCallback_Parcel();

    String ICustomTabsService();

    long ICustomTabsServiceDefault();

    long ICustomTabsServiceStub();

    long ICustomTabsServiceStubProxy();

    long ICustomTabsService_Parcel();

    long IEngagementSignalsCallback();

    long IEngagementSignalsCallbackDefault();

    long IEngagementSignalsCallbackStub();

    long IEngagementSignalsCallbackStubProxy();

    long IEngagementSignalsCallback_Parcel();

    long IPostMessageService();

    long IPostMessageServiceDefault();

    long IPostMessageServiceStub();

    String access000();

    String access100();

    long access200();

    long asBinder();

    String asInterface();

    long extraCallback();

    long extraCallbackWithResult();

    /**
     * Only this member and receiveFile return a boolean; every other member yields a long or a
     * String.
     */
    boolean extraCommand();

    String getInterfaceDescriptor();

    String isEngagementSignalsApiAvailable();

    String mayLaunchUrl();

    String newSession();

    long newSessionWithExtras();

    long onActivityLayout();

    long onActivityResized();

    long onGreatestScrollPercentageIncreased();

    long onMessageChannelReady();

    long onMinimized();

    long onNavigationEvent();

    long onPostMessage();

    long onRelationshipValidationResult();

    long onSessionEnded();

    String onTransact();

    long onUnminimized();

    long onVerticalScrollEvent();

    long onWarmupCompleted();

    long postMessage();

    String readTypedObject();

    boolean receiveFile();

    long requestPostMessageChannel();

    long requestPostMessageChannelWithExtras();

    long setEngagementSignalsCallback();

    long updateVisuals();

    long validateRelationship();

    long warmup();

    long writeTypedList();

    String writeTypedObject();
}
