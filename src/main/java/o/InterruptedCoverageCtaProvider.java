/*
 * Builds the call-to-action card shown when the insurance's status is Interrupted, and returns
 * null for every other status. The interruption date is formatted once and substituted into both
 * the card description and the single more-info paragraph. That paragraph carries three
 * highlighted phrases, each read from its own resource. The MoreInfo section is created without a
 * button, and both sections are wrapped in an InterruptedCta.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceStatus;

import java.util.Arrays;
import java.util.List;

public final class InterruptedCoverageCtaProvider implements InsuranceCtaFactory {

    /**
     * Used only to look up the card's strings.
     */
    private final Context context;

    @Injectable
    public InterruptedCoverageCtaProvider(final Context context) {
        RuntimeChecks.checkParameter(context, "");
        this.context = context;
    }

    @Override
    public final Object createCta(final Insurance insurance,
                                  final Callback<? super CtaContent> callback) {
        final InsuranceStatus status = insurance.getStatus();
        // Any status that is not InsuranceStatus.Interrupted becomes null here, so the card exists
        // only for interrupted insurances.
        final InsuranceStatus.Interrupted interrupted = status instanceof InsuranceStatus.Interrupted ? (InsuranceStatus.Interrupted) status : null;
        if (interrupted == null) {
            return null;
        }
        // Only the date is formatted here, and no time, because both texts that use it take a
        // single format argument.
        final String formatDate = DateFormatter.formatDate(interrupted.getInterruptionDate());
        String string = this.context.getString(R.string.insurance_cta_interrupted_coverage_title);
        RuntimeChecks.checkValue(string, "");
        String string2 = this.context.getString(R.string.insurance_cta_interrupted_coverage_description, formatDate);
        RuntimeChecks.checkValue(string2, "");
        String buttonText = this.context.getString(R.string.insurance_cta_interrupted_coverage_button);
        RuntimeChecks.checkValue(buttonText, "");
        // Uses the same positional Layout shape as the other providers, with fixed trailing
        // arguments.
        CtaContent.Section.Layout layout = new CtaContent.Section.Layout(string, string2, R.drawable.illustration_shw_interruzione_polizza, buttonText, false, 16, null);
        String string3 = this.context.getString(R.string.insurance_cta_interrupted_coverage_more_info_title);
        RuntimeChecks.checkValue(string3, "");
        String string4 = this.context.getString(R.string.insurance_cta_interrupted_coverage_more_info_description, formatDate);
        RuntimeChecks.checkValue(string4, "");
        String bold1 = this.context.getString(R.string.insurance_cta_interrupted_coverage_more_info_description_bold_1);
        RuntimeChecks.checkValue(bold1, "");
        // The three emphasised phrases are built in resource order and added to the list in that
        // same order.
        Emphasis.Highlight firstHighlight = new Emphasis.Highlight(bold1);
        String bold2 = this.context.getString(R.string.insurance_cta_interrupted_coverage_more_info_description_bold_2);
        RuntimeChecks.checkValue(bold2, "");
        Emphasis.Highlight secondHighlight = new Emphasis.Highlight(bold2);
        String bold3 = this.context.getString(R.string.insurance_cta_interrupted_coverage_more_info_description_bold_3);
        RuntimeChecks.checkValue(bold3, "");
        Emphasis.Highlight[] highlights = {firstHighlight, secondHighlight, new Emphasis.Highlight(bold3)};
        RuntimeChecks.checkParameter(highlights, "");
        SymbolFactory.Companion highlightCompanion = SymbolFactory.INSTANCE;
        SymbolList highlightEmpty = (SymbolList) highlightCompanion.create();
        RuntimeChecks.checkParameter(highlights, "");
        List<Emphasis.Highlight> highlightList = Arrays.asList(highlights);
        RuntimeChecks.checkValue(highlightList, "");
        // The empty list from SymbolFactory becomes the paragraph's emphasis list through addAll.
        // The cast fails if addAll returns another list type.
        ImmutableSymbolList emphases = (ImmutableSymbolList) highlightEmpty.addAll(highlightList);
        // Unlike the cancel cards, the more-info text here is a single paragraph holding all three
        // highlights.
        TextLiteral[] literals = {new TextLiteral(string4, emphases)};
        RuntimeChecks.checkParameter(literals, "");
        SymbolFactory.Companion literalCompanion = SymbolFactory.INSTANCE;
        SymbolList literalEmpty = (SymbolList) literalCompanion.create();
        RuntimeChecks.checkParameter(literals, "");
        List<TextLiteral> literalList = Arrays.asList(literals);
        RuntimeChecks.checkValue(literalList, "");
        ImmutableSymbolList literalSymbols = (ImmutableSymbolList) literalEmpty.addAll(literalList);
        // The null third argument leaves the more-info section without a button label.
        CtaContent.Section.MoreInfo moreInfo = new CtaContent.Section.MoreInfo(string3, literalSymbols, null);
        return new InterruptedCta(layout, moreInfo);
    }
}
