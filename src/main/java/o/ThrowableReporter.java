/*
 * Produces a correlation id for a ThreadsReport. It wraps the options' requestFlag in a new
 * ReportRequest and fills its preferencesData from the ApiPreferences for the given context. It
 * then hands the context, report and request to the provider's id generator. The public
 * constructor builds a CorrelationIdProvider around the same EventTracker, so both fields share
 * one tracker. A NoClassDefFoundError anywhere in that path comes back as an empty string rather
 * than an error.
 */
package o;

import android.content.Context;

public class ThrowableReporter {
    private final CorrelationIdProvider crashIdProvider;
    public final EventTracker eventTracker;

    public ThrowableReporter(EventTracker eventTracker) {
        this(eventTracker, new CorrelationIdProvider(eventTracker));
    }

    private ThrowableReporter(EventTracker eventTracker, CorrelationIdProvider correlationIdProvider) {
        this.eventTracker = eventTracker;
        this.crashIdProvider = correlationIdProvider;
    }

    final String getCorrelationId(Context context, ThreadsReport threadsReport, ReportOptions reportOptions) {
        try {
            boolean requestFlag = reportOptions.requestFlag;
            CorrelationIdProvider provider = this.crashIdProvider;
            ReportRequest request = new ReportRequest(requestFlag);
            PreferencesSource preferencesSource = provider.preferencesSource;
            ApiPreferences preferences = ApiPreferences.from(context);
            Checks.checkNotNull(preferences, "");
            request.preferencesData = PreferencesSource.read(preferences);
            return provider.idGenerator.generateId(context, threadsReport, request);
        } catch (NoClassDefFoundError error) {
            // A class missing at runtime yields no correlation id
            return "";
        }
    }
}
