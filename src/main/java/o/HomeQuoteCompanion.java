package o;

/**
 * Exposes a Unit result source and a String title source.
 */
public interface HomeQuoteCompanion {
    Source<Unit> resultSource();

    Source<String> titleSource();
}
