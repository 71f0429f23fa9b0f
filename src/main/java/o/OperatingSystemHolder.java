/*
 * Holds a volatile long, a volatile reference and a SignalHolder value. The static initializer
 * creates atomic field updaters for the two volatile fields and sets ProcessorTypeEncoding's mode
 * to "legacy" when the class loads.
 */
package o;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class OperatingSystemHolder {
    // Field names are looked up reflectively by the updaters below.
    private volatile Object extraCallbackWithResult;
    public volatile long onActivityLayout;
    public SignalHolder value;

    static {
        AtomicLongFieldUpdater.newUpdater(OperatingSystemHolder.class, "onActivityLayout");
        AtomicReferenceFieldUpdater.newUpdater(OperatingSystemHolder.class, Object.class, "extraCallbackWithResult");
        // Runs once, when the class is loaded, so the mode is set before any instance exists.
        ProcessorTypeEncoding.getInstance().setMode("legacy");
    }

    @Override
    public String toString() {
        throw null;
    }
}
