/*
 * Builds the call-to-action card for an insurance that has a pending cancel-suspension action, and
 * returns null when there is none. createCta picks the first CancelSuspension among the
 * insurance's actions and formats its suspension date and time. That text goes into a Layout
 * section with a title, description, illustration and button, and into a MoreInfo section whose
 * two paragraphs each have one highlighted phrase. Strings come from the injected Context, and the
 * result is wrapped in a SuspensionCta.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CancelSuspensionCtaProvider implements InsuranceCtaFactory {

    /**
     * Only consulted for string resources. It is fixed at construction and shared by every
     * createCta call.
     */
    private final Context context;

    @Injectable
    public CancelSuspensionCtaProvider(final Context context) {
        RuntimeChecks.checkParameter(context, "");
        this.context = context;
    }

    @Override
    public final Object createCta(final Insurance insurance,
                                  final Callback<? super CtaContent> callback) {
        // Filters the actions down to CancelSuspension entries and keeps their order, so only the
        // first entry decides the dates shown.
        final Iterable<? extends InsuranceAction> actions = insurance.getActions();
        final List<InsuranceAction.CancelSuspension> suspensions = new ArrayList<>();
        for (InsuranceAction action : actions) {
            if (action instanceof InsuranceAction.CancelSuspension) {
                suspensions.add((InsuranceAction.CancelSuspension) action);
            }
        }
        RuntimeChecks.checkParameter(suspensions, "");
        // With no matching action the method returns null and no card is produced, so the caller
        // must check for null.
        final InsuranceAction.CancelSuspension cancelSuspension = suspensions.isEmpty() ? null : suspensions.get(0);
        if (cancelSuspension == null) {
            return null;
        }
        // Date and time both come from the same suspension timestamp. They feed the description
        // and the first more-info paragraph, with the date as the first format argument and the
        // time as the second.
        final String formatDate = DateFormatter.formatDate(cancelSuspension.getSuspensionDate());
        final String formatTime = DateFormatter.formatTime(cancelSuspension.getSuspensionDate());
        String string = this.context.getString(R.string.insurance_cta_cancel_suspension_title);
        RuntimeChecks.checkValue(string, "");
        String string2 = this.context.getString(R.string.insurance_cta_cancel_suspension_description, formatDate, formatTime);
        RuntimeChecks.checkValue(string2, "");
        String buttonText = this.context.getString(R.string.insurance_cta_cancel_suspension_button);
        RuntimeChecks.checkValue(buttonText, "");
        // The fixed trailing arguments match those in the other providers, so only the texts and
        // the illustration differ between cards.
        CtaContent.Section.Layout layout = new CtaContent.Section.Layout(string, string2, R.drawable.illustration_shw_sospendi_polizza, buttonText, false, 16, null);
        String string3 = this.context.getString(R.string.insurance_cta_cancel_suspension_more_info_title);
        RuntimeChecks.checkValue(string3, "");
        String string4 = this.context.getString(R.string.insurance_cta_cancel_suspension_more_info_description_1, formatDate, formatTime);
        RuntimeChecks.checkValue(string4, "");
        String string5 = this.context.getString(R.string.insurance_cta_cancel_suspension_more_info_description_1_bold);
        RuntimeChecks.checkValue(string5, "");
        // One highlight, read from its own resource, marks the phrase to emphasise in the first
        // paragraph.
        Emphasis.Highlight[] firstHighlights = {new Emphasis.Highlight(string5)};
        RuntimeChecks.checkParameter(firstHighlights, "");
        SymbolFactory.Companion firstCompanion = SymbolFactory.INSTANCE;
        // addAll on the empty factory list yields the populated list. The cast expects an
        // ImmutableSymbolList and fails at runtime if addAll returns another type.
        SymbolList firstEmpty = (SymbolList) firstCompanion.create();
        RuntimeChecks.checkParameter(firstHighlights, "");
        List<Emphasis.Highlight> firstHighlightList = Arrays.asList(firstHighlights);
        RuntimeChecks.checkValue(firstHighlightList, "");
        ImmutableSymbolList firstEmphases = (ImmutableSymbolList) firstEmpty.addAll(firstHighlightList);
        // First paragraph: the dated text paired with its single highlight.
        TextLiteral firstLiteral = new TextLiteral(string4, firstEmphases);
        String string6 = this.context.getString(R.string.insurance_cta_cancel_suspension_more_info_description_2);
        RuntimeChecks.checkValue(string6, "");
        String string7 = this.context.getString(R.string.insurance_cta_cancel_suspension_more_info_description_2_bold);
        RuntimeChecks.checkValue(string7, "");
        // The second paragraph repeats the pattern with its own bold resource, and its body takes
        // no format arguments.
        Emphasis.Highlight[] secondHighlights = {new Emphasis.Highlight(string7)};
        RuntimeChecks.checkParameter(secondHighlights, "");
        SymbolFactory.Companion secondCompanion = SymbolFactory.INSTANCE;
        SymbolList secondEmpty = (SymbolList) secondCompanion.create();
        RuntimeChecks.checkParameter(secondHighlights, "");
        List<Emphasis.Highlight> secondHighlightList = Arrays.asList(secondHighlights);
        RuntimeChecks.checkValue(secondHighlightList, "");
        ImmutableSymbolList secondEmphases = (ImmutableSymbolList) secondEmpty.addAll(secondHighlightList);
        // The array order is the display order, so the dated paragraph comes first.
        TextLiteral[] literals = {firstLiteral, new TextLiteral(string6, secondEmphases)};
        RuntimeChecks.checkParameter(literals, "");
        SymbolFactory.Companion literalCompanion = SymbolFactory.INSTANCE;
        SymbolList literalEmpty = (SymbolList) literalCompanion.create();
        RuntimeChecks.checkParameter(literals, "");
        List<TextLiteral> literalList = Arrays.asList(literals);
        RuntimeChecks.checkValue(literalList, "");
        ImmutableSymbolList literalSymbols = (ImmutableSymbolList) literalEmpty.addAll(literalList);
        String moreInfoButton = this.context.getString(R.string.insurance_cta_cancel_suspension_more_info_button);
        // Combines the more-info title, both paragraphs and the more-info button label read from a
        // resource.
        CtaContent.Section.MoreInfo moreInfo = new CtaContent.Section.MoreInfo(string3, literalSymbols, moreInfoButton);
        return new SuspensionCta(layout, moreInfo);
    }
}
