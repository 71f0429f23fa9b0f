/*
 * Builds the reactivation CTA when the insurance offers a Reactivate action, or returns null when
 * it offers none. The first such action supplies the suspension date, shown on the card and in the
 * first more-info span. It also supplies the minimum number of days needed to change the
 * expiration date, which drives a plural second span. A third plain span closes the text. The
 * result is a card plus info presentation, with no link or kind.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ReactivateCtaProvider implements CtaProvider {

    /**
     * Resolves the strings, and through its resources the plural text.
     */
    private final Context context;

    @createLocalApprovalIntent
    public ReactivateCtaProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object create(Insurance insurance, registerSessionCallback<? super CtaContent> continuation) {
        // Only the first Reactivate action counts; any later ones are ignored.
        Iterable actions = insurance.getActions();
        Collection matching = new ArrayList();

        for (Object action : actions) {
            if (action instanceof InsuranceAction.Reactivate) {
                matching.add(action);
            }
        }

        List list = (List) matching;
        InsuranceAction.Reactivate reactivations = (InsuranceAction.Reactivate) (list.isEmpty() ? null : list.get(0));
        if (reactivations == null) return null;

        // 16 leaves the fifth argument at its default value
        final CtaContent.Blocks.Card card = new CtaContent.Blocks.Card(
                context.getString(R.string.insurance_cta_reactivate_title),
                context.getString(R.string.insurance_cta_reactivate_description, DateFormats.formatDay(reactivations.getSuspensionDate()), DateFormats.formatMonth(reactivations.getSuspensionDate())),
                R.drawable.illustration_shw_copertura_sospesa,
                context.getString(R.string.insurance_cta_reactivate_button),
                false, 16, null
        );

        final String moreInfoTitle = context.getString(R.string.insurance_cta_reactivate_more_info_title);

        // The suspension date's day and month are formatted separately and passed as two format
        // arguments, the same way as on the card.
        final String firstDescription = context.getString(R.string.insurance_cta_reactivate_more_info_description_1, DateFormats.formatDay(reactivations.getSuspensionDate()), DateFormats.formatMonth(reactivations.getSuspensionDate()));
        final Highlight.Part[] firstHighlights = {new Highlight.Part(context.getString(R.string.insurance_cta_reactivate_more_info_description_1_highlight))};
        // immutable list built from an empty one
        final symbols firstHighlightList = (symbols) ((usage) increment.ICustomTabsCallback.onActivityLayout()).onActivityResized(Arrays.asList(firstHighlights));
        final Span firstSpan = new Span(firstDescription, firstHighlightList);

        // The day count both picks the plural form and fills the placeholder. For example, a count
        // of 1 can select a singular wording, while 5 selects the plural one and prints 5.
        final String secondDescription = context.getResources().getQuantityString(R.plurals.insurance_cta_reactivate_more_info_description_2, reactivations.getMinDaysRequiredToChangeExpirationDate(), reactivations.getMinDaysRequiredToChangeExpirationDate());
        final Highlight.Part[] secondHighlights = {new Highlight.Part(context.getString(R.string.insurance_cta_reactivate_more_info_description_2_highlight))};
        final symbols secondHighlightList = (symbols) ((usage) increment.ICustomTabsCallback.onActivityLayout()).onActivityResized(Arrays.asList(secondHighlights));
        // The first two spans each carry one highlighted part, unlike the closing span.
        final Span secondSpan = new Span(secondDescription, secondHighlightList);

        // 2 leaves the highlights at their default value
        final Span[] spans = {firstSpan, secondSpan, new Span(context.getString(R.string.insurance_cta_reactivate_more_info_description_3), null, 2, null)};
        final symbols spanList = (symbols) ((usage) increment.ICustomTabsCallback.onActivityLayout()).onActivityResized(Arrays.asList(spans));

        final CtaContent.Blocks.Info info = new CtaContent.Blocks.Info(
                moreInfoTitle,
                spanList,
                context.getString(R.string.insurance_cta_reactivate_more_info_button)
        );

        // No website link or kind is attached here, unlike the monthly CTA.
        return new InsuranceCtaPresentation(card, info);
    }

}
