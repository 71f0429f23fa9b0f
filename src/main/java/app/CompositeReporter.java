/*
 * Passes each report, track and record call on to every Reporter in an injected set, after
 * checking that the message and the map are non-null. The throwable is passed through unchecked,
 * so it may be null. An empty set makes every call a no-op.
 */
package app;

import java.util.Map;
import java.util.Set;

public final class CompositeReporter implements ReportSink {
    private final Set<Reporter> reporters;

    @Injected
    public CompositeReporter(Set<Reporter> set) {
        ParamChecks.checkNotNull(set, "");
        this.reporters = set;
    }

    @Override
    public final void report(String str, Throwable th, Map<String, ? extends Object> map) {
        ParamChecks.checkNotNull(str, "");
        ParamChecks.checkNotNull(map, "");
        // Reporters run in the set's iteration order; if one throws, the loop stops and the later
        // reporters miss that call.
        for (Reporter reporter : this.reporters) {
            reporter.report(str, th, map);
        }
    }

    @Override
    public final void track(String str, Throwable th, Map<String, ? extends Object> map) {
        ParamChecks.checkNotNull(str, "");
        ParamChecks.checkNotNull(map, "");
        for (Reporter reporter : this.reporters) {
            reporter.track(str, th, map);
        }
    }

    @Override
    public final void record(String str, Throwable th, Map<String, ? extends Object> map) {
        ParamChecks.checkNotNull(str, "");
        ParamChecks.checkNotNull(map, "");
        for (Reporter reporter : this.reporters) {
            reporter.record(str, th, map);
        }
    }
}
