package internal;

/**
 * Boolean state queries; their meaning is left to implementers, and nothing here ties one to
 * another.
 */
public interface StateFlags {
    boolean isActive();

    boolean isReady();

    boolean isValid();

    boolean isVisible();

    boolean isEnabled();

    boolean isAvailable();
}
