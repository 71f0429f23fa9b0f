/*
 * Holds the injected FAQ item source in a public final field and rejects a null source at
 * construction.
 */
package app;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import it.prima.feature.faq.api.Faq;

public final class FaqSourceHolder {
    public final ItemSource<Faq> faqs;

    @Inject
    public FaqSourceHolder(ItemSource<Faq> faqSource) {
        Intrinsics.checkNotNullParameter(faqSource, "");
        this.faqs = faqSource;
    }
}
