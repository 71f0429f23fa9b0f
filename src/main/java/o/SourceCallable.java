/*
 * Wraps a ScreenSource, and each call reads the holder's source field at call time, not at
 * construction, and wraps it in a new SourceResult.
 */
package o;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable {
    private ScreenSource holder;

    @Override
    public final Object call() {
        return new SourceResult(this.holder.source);
    }

    public SourceCallable(ScreenSource screenSource) {
        this.holder = screenSource;
    }
}
