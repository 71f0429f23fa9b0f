/*
 * Declares boolean queries that each report one state or event kind, such as created, paused,
 * resumed or stopped.
 */
package o;

public interface ContentState {
    boolean isCreated();

    boolean isMessageChannelReady();

    boolean isMinimized();

    boolean isNavigationEvent();

    boolean isPaused();

    boolean isPostMessage();

    boolean isRelationshipValidationResult();

    boolean isResumed();

    boolean isStarted();

    boolean isStopped();

    boolean isUnminimized();
}
