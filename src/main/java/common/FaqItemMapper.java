/*
 * Maps an FAQ object to a list item holding its question and answer, casting the untyped input and
 * rejecting null.
 */
package common;

import it.prima.feature.faq.api.Faq;

public final class FaqItemMapper implements FaqList.Mapper {
    @Override
    public final FaqList.Item map(Object obj) {
        Faq faq = (Faq) obj;
        NullChecks.checkNotNull(faq, "");
        return new FaqList.Item(faq.getQuestion(), faq.getAnswer());
    }
}
