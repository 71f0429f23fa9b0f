/*
 * Mutable holder of eight floats and a long; the long comes from
 * WorkDatabase.extraCallbackWithResult.extraCallback() at construction.
 */
package o;

final class onCheckedChanged {
    long onMessageChannelReady = WorkDatabase.extraCallbackWithResult.extraCallback();
    float ICustomTabsCallback;
    float extraCallback;
    float extraCallbackWithResult_4 = 8.0f;
    float onActivityLayout = 1.0f;
    float onActivityResized;
    float onMinimized;
    float onNavigationEvent = 1.0f;
    float onRelationshipValidationResult;

    public onCheckedChanged() {}
}
