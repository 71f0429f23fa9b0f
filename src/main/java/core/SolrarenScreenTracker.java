package core;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class SolrarenScreenTracker implements common.ScreenTracker {
    @Inject
    public SolrarenScreenTracker() {}

    @Override // common.ScreenTracker
    public final void trackScreen(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "");
        // The name is passed to Solraren unchanged; null is rejected first.
        com.solraren.android.Solraren.send(screenName);
    }
}
