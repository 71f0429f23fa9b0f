/*
 * Builds the call-to-action card for an insurance that has a pending cancel-reactivation action,
 * and returns null when it has none. createCta takes the first CancelReactivation found among the
 * insurance's actions and formats its reactivation date and time. It fills a Layout section with a
 * title, description, illustration and button, and a MoreInfo section with two paragraphs that
 * each carry one highlighted phrase. All text comes from the injected Context's string resources,
 * and both sections are wrapped in a ReactivationCta.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CancelReactivationCtaProvider implements InsuranceCtaFactory {

    /**
     * Used only to resolve string resources. It is kept for the provider's whole lifetime, so each
     * createCta call reads strings from the same Context.
     */
    private final Context context;

    @Injectable
    public CancelReactivationCtaProvider(final Context context) {
        RuntimeChecks.checkParameter(context, "");
        this.context = context;
    }

    @Override
    public final Object createCta(final Insurance insurance,
                                  final Callback<? super CtaContent> callback) {
        // Keeps only the CancelReactivation actions, in their original order, so the first one in
        // the insurance's action list is the one shown and any later ones are ignored.
        final Iterable<? extends InsuranceAction> actions = insurance.getActions();
        final List<InsuranceAction.CancelReactivation> reactivations = new ArrayList<>();
        for (InsuranceAction action : actions) {
            if (action instanceof InsuranceAction.CancelReactivation) {
                reactivations.add((InsuranceAction.CancelReactivation) action);
            }
        }
        RuntimeChecks.checkParameter(reactivations, "");
        // An insurance with no such action makes createCta return null, which tells the caller
        // there is no card, so callers must handle a null result.
        final InsuranceAction.CancelReactivation cancelReactivation = reactivations.isEmpty() ? null : reactivations.get(0);
        if (cancelReactivation == null) {
            return null;
        }
        // The one reactivation timestamp is formatted twice, as a date and as a time. Both strings
        // are passed in that order as format arguments to the card description and to the first
        // more-info paragraph.
        final String formatDate = DateFormatter.formatDate(cancelReactivation.getReactivationDate());
        final String formatTime = DateFormatter.formatTime(cancelReactivation.getReactivationDate());
        String string = this.context.getString(R.string.insurance_cta_cancel_reactivation_title);
        RuntimeChecks.checkValue(string, "");
        // Context.getString with arguments substitutes the formatted date and then the time into
        // the resource's placeholders.
        String string2 = this.context.getString(R.string.insurance_cta_cancel_reactivation_description, formatDate, formatTime);
        RuntimeChecks.checkValue(string2, "");
        String buttonText = this.context.getString(R.string.insurance_cta_cancel_reactivation_button);
        RuntimeChecks.checkValue(buttonText, "");
        // Title, description, illustration resource and button label are positional. The remaining
        // arguments are passed as fixed values and are the same for every reactivation card.
        CtaContent.Section.Layout layout = new CtaContent.Section.Layout(string, string2, R.drawable.illustration_shw_richiesta_riattivazione, buttonText, false, 16, null);
        String string3 = this.context.getString(R.string.insurance_cta_cancel_reactivation_more_info_title);
        RuntimeChecks.checkValue(string3, "");
        String string4 = this.context.getString(R.string.insurance_cta_cancel_reactivation_more_info_description_1, formatDate, formatTime);
        RuntimeChecks.checkValue(string4, "");
        String string5 = this.context.getString(R.string.insurance_cta_cancel_reactivation_more_info_description_1_bold);
        RuntimeChecks.checkValue(string5, "");
        // The emphasis for the first paragraph is a separate resource string, wrapped as a single
        // Highlight.
        Emphasis.Highlight[] firstHighlights = {new Emphasis.Highlight(string5)};
        RuntimeChecks.checkParameter(firstHighlights, "");
        SymbolFactory.Companion firstCompanion = SymbolFactory.INSTANCE;
        // A fresh empty list is taken from the shared SymbolFactory, and addAll returns the filled
        // list. The cast to ImmutableSymbolList throws a ClassCastException if addAll ever returns
        // another type.
        SymbolList firstEmpty = (SymbolList) firstCompanion.create();
        RuntimeChecks.checkParameter(firstHighlights, "");
        List<Emphasis.Highlight> firstHighlightList = Arrays.asList(firstHighlights);
        RuntimeChecks.checkValue(firstHighlightList, "");
        ImmutableSymbolList firstEmphases = (ImmutableSymbolList) firstEmpty.addAll(firstHighlightList);
        // The first paragraph carries the formatted date and time together with its one highlight.
        TextLiteral firstLiteral = new TextLiteral(string4, firstEmphases);
        String string6 = this.context.getString(R.string.insurance_cta_cancel_reactivation_more_info_description_2);
        RuntimeChecks.checkValue(string6, "");
        String string7 = this.context.getString(R.string.insurance_cta_cancel_reactivation_more_info_description_2_bold);
        RuntimeChecks.checkValue(string7, "");
        // The second paragraph follows the same pattern with its own highlight resource. Its text
        // has no date or time arguments.
        Emphasis.Highlight[] secondHighlights = {new Emphasis.Highlight(string7)};
        RuntimeChecks.checkParameter(secondHighlights, "");
        SymbolFactory.Companion secondCompanion = SymbolFactory.INSTANCE;
        SymbolList secondEmpty = (SymbolList) secondCompanion.create();
        RuntimeChecks.checkParameter(secondHighlights, "");
        List<Emphasis.Highlight> secondHighlightList = Arrays.asList(secondHighlights);
        RuntimeChecks.checkValue(secondHighlightList, "");
        ImmutableSymbolList secondEmphases = (ImmutableSymbolList) secondEmpty.addAll(secondHighlightList);
        // Array order sets display order: the dated paragraph always comes before the second one.
        TextLiteral[] literals = {firstLiteral, new TextLiteral(string6, secondEmphases)};
        RuntimeChecks.checkParameter(literals, "");
        SymbolFactory.Companion literalCompanion = SymbolFactory.INSTANCE;
        SymbolList literalEmpty = (SymbolList) literalCompanion.create();
        RuntimeChecks.checkParameter(literals, "");
        List<TextLiteral> literalList = Arrays.asList(literals);
        RuntimeChecks.checkValue(literalList, "");
        ImmutableSymbolList literalSymbols = (ImmutableSymbolList) literalEmpty.addAll(literalList);
        String moreInfoButton = this.context.getString(R.string.insurance_cta_cancel_reactivation_more_info_button);
        // The more-info section gets its own title, the two paragraphs and a button label read
        // from a resource.
        CtaContent.Section.MoreInfo moreInfo = new CtaContent.Section.MoreInfo(string3, literalSymbols, moreInfoButton);
        return new ReactivationCta(layout, moreInfo);
    }
}
