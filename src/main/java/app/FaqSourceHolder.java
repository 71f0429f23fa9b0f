package app;

import it.prima.feature.faq.api.Faq;

/**
 * Rejects a null FAQ source and exposes it as a final field.
 */
public final class FaqSourceHolder {
    public final ItemSource<Faq> faqs;

    @Injectable
    public FaqSourceHolder(ItemSource<Faq> faqSource) {
        RuntimeChecks.checkParameterNotNull(faqSource, "");
        this.faqs = faqSource;
    }
}
