/*
 * Implements the quote price configuration source by handing each fetch straight to a loader
 * supplied through the injectable constructor.
 */
package app;

import it.prima.domain.motor.quotation.model.QuotePriceConfiguration;

public final class DefaultQuotePriceConfigurationSource implements QuotePriceConfigurationSource {
    private final QuotePriceConfigurationLoader delegate;

    @Injectable
    public DefaultQuotePriceConfigurationSource(QuotePriceConfigurationLoader loader) {
        NullChecks.checkNotNull(loader, "");
        this.delegate = loader;
    }

    @Override // app.QuotePriceConfigurationSource
    public final Object fetch(String str, ResumeCallback<? super Outcome<? extends QuotePriceConfigurationSource.Failure, QuotePriceConfiguration>> callback) {
        // The key and the callback are passed on unchanged, and the loader's return value is
        // returned as is.
        return this.delegate.load(str, callback);
    }
}
