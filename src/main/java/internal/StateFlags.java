package internal;

/**
 * Three separate boolean states; nothing here ties one to another.
 */
public interface StateFlags {
    boolean isActive();

    boolean isEnabled();

    boolean isAvailable();
}
