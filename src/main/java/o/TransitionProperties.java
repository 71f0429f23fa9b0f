package o;

/**
 * Supplies a duration and a set of property names.
 */
public abstract class TransitionProperties {
    /**
     * Both members are abstract, so every subclass must supply duration and names.
     */
    public abstract long getDuration();
    public abstract String[] getProperties();
}
