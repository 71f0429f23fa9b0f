/*
 * Factory contract for Report objects built from level, message, throwable, attributes, tags,
 * timestamp, thread name, context and bundling options. Defaults emulates default arguments: it
 * takes every argument plus a bitmask, overrides the last five parameters wherever a bit is set,
 * then delegates to the factory's create.
 */
package app;

import java.util.Set;

public interface ReportFactory
{
    Report create(final int level, final String message, final Throwable throwable, final java.util.Map<String, ?> attributes, final Set<String> tags, final long timestamp, final String threadName, final ReportContext reportContext, final boolean attachDetails, final String source, final boolean bundleWithTrace, final boolean bundleWithSession, final ReportExtras extras, final ReportSummary summary, final java.util.List<ReportEntry> entries);
    
    public static final class Defaults
    {
        // Each set bit of defaultsMask replaces the matching trailing argument with its default value.
        public static Report create(final ReportFactory reportFactory, final int level, final String message, final Throwable throwable, final java.util.Map<String, ?> attributes, final Set<String> tags, final long timestamp, final String threadName, final ReportContext reportContext, final boolean attachDetails, final String source, boolean bundleWithTrace, boolean bundleWithSession, ReportExtras extras, ReportSummary summary, java.util.List<ReportEntry> entries, final int defaultsMask) {
            // Each bit is 1 shifted by the parameter's index counted from level as 0.
            // bundleWithTrace is index 10, so 0x400; entries is index 14, so 0x4000. A mask of
            // 0x2400 resets bundleWithTrace to true and summary to null and passes every other
            // argument through. Bits below 0x400 have no effect.
            if ((defaultsMask & 0x400) != 0x0) {
                bundleWithTrace = true;
            }
            if ((defaultsMask & 0x800) != 0x0) {
                bundleWithSession = true;
            }
            if ((defaultsMask & 0x1000) != 0x0) {
                extras = null;
            }
            if ((defaultsMask & 0x2000) != 0x0) {
                summary = null;
            }
            if ((defaultsMask & 0x4000) != 0x0) {
                // The default for entries is the shared empty list, not null.
                entries = (java.util.List) EmptyListValue.INSTANCE;
            }
            return reportFactory.create(level, message, throwable, attributes, tags, timestamp, threadName, reportContext, attachDetails, source, bundleWithTrace, bundleWithSession, extras, summary, entries);
        }
    }
}
