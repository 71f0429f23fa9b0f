/*
 * Callback interface that opens the FAQ screen for a given activity.
 */
package o;

import it.prima.feature.faq.FaqsActivity;

public interface FaqNavigator {
    void openFaqs(FaqsActivity faqsActivity);
}
