package core;

public final class SolrarenScreenTracker implements ScreenTracker {
    @AutoInject
    public SolrarenScreenTracker() {}

    @Override // core.ScreenTracker
    public final void trackScreen(String screenName) {
        RuntimeChecks.checkNotNullParameter(screenName, "");
        // The name is passed to Solraren unchanged; null is rejected first.
        com.solraren.android.Solraren.send(screenName);
    }
}
