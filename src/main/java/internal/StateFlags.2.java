package internal;

/**
 * Five boolean state queries; their meaning is left to implementers.
 */
public interface StateFlags {
    boolean isActive();

    boolean isReady();

    boolean isValid();

    boolean isVisible();

    boolean isEnabled();
}
