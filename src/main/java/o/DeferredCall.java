/*
 * A Runnable that captures a companion, an AtomicReference, three strings and a flag. When run, it
 * forwards the reference, the strings and the flag to onActivityLayout on the object returned by
 * the companion's readTypedObject.ICustomTabsService().
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class DeferredCall implements Runnable {
    private final StaticResourceKtDslCompanion companion;
    private final AtomicReference reference;
    private final String secondString;
    private final String thirdString;
    private final String firstString;
    private final boolean flag;

    @Override
    public final void run() {
        // The service is looked up each time run executes rather than at construction, so it
        // reflects the companion's readTypedObject at that moment.
        this.companion.readTypedObject.ICustomTabsService().onActivityLayout(this.reference, this.firstString, this.secondString, this.thirdString, this.flag);
    }

    DeferredCall(StaticResourceKtDslCompanion companion, AtomicReference reference, String first, String second, String third, boolean flag) {
        this.companion = companion;
        this.reference = reference;
        this.firstString = first;
        this.secondString = second;
        this.thirdString = third;
        this.flag = flag;
    }
}
