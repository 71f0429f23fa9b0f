/*
 * Looks up a current getActions value, first from a deque of builders and then from a per-thread
 * verifier. listeners is a CopyOnWriteArrayList, so it can be iterated while other threads change
 * it.
 */
package o;

import java.util.Deque;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

public class NestmsetEncodingValue implements getContractor {

    private static ThreadLocal<MobileStacktraceIOSThreadReportProcessorTypeEncodingTypeEncodingVerifier> verifierHolder = new ThreadLocal<>();
    private Deque<MobileStacktraceIOSThreadReportProcessorBuilder> builders = new LinkedList<>();
    public final java.util.List<NestmsetNative> listeners = new CopyOnWriteArrayList<>();
    private final int limit;
    private final getProcessPathBytes source;

    public NestmsetEncodingValue(int modCount, getProcessPathBytes modSource) {
        limit = modCount;
        source = modSource;
    }

    @Override
    public final getActions ICustomTabsCallback() {
        // Scans builders in deque order while holding the deque's lock; the first whose
        // onActivityLayout is true supplies the result.
        synchronized (builders) {
            for (MobileStacktraceIOSThreadReportProcessorBuilder builder : builders) {
                if (builder.onActivityLayout()) {
                    return builder.ICustomTabsCallback();
                }
            }
        }
        // Without a matching builder, falls back to this thread's verifier, and returns null if
        // none was set.
        MobileStacktraceIOSThreadReportProcessorTypeEncodingTypeEncodingVerifier verifier = verifierHolder.get();
        return (verifier == null) ? null : verifier.onActivityLayout();
    }

}
