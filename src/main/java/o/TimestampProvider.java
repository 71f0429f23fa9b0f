package o;

/**
 * Supplies the current time as a long, so callers can substitute a fixed clock.
 */
public interface TimestampProvider {
    long now();
}
