package o;

/**
 * The static block runs once, when the class first loads.
 */
public abstract class SubRatingsBase
        extends SettingsIntentBase {
    static {
        // Created for its side effect when the class loads.
        new TypeRegistration<>(SubRatingsBase.class);
    }
}
