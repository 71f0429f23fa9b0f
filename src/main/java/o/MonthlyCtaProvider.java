/*
 * Builds the call-to-action for a monthly-paid insurance that is paused right now, or returns null
 * when no such CTA applies. create first needs a change-monthly-scheduling action, a paused status
 * and a calendar-month-based installment configuration, then compares the clock's time with the
 * pause window. Before the 15th of the reactivation month it builds the suspended card, dated from
 * the pause start. From the 15th on it builds the reactivating card, dated on the pause end. Each
 * variant pairs a card with a two-span more-info block and carries the scheduling action's website
 * link.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceAction;
import it.prima.feature.insurance.motor.model.InsuranceStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import j$.time.YearMonth;
import j$.time.ZoneId;
import j$.time.ZonedDateTime;

public final class MonthlyCtaProvider implements CtaProvider {

    /**
     * Used only to resolve the string resources for the card and more-info text.
     */
    private final Context context;
    /**
     * Supplies the current time that the pause window and the mid-month cutoff are compared with.
     */
    private final Clock<ZonedDateTime> clock;

    @createLocalApprovalIntent
    public MonthlyCtaProvider(Context context, Clock<ZonedDateTime> clock) {
        this.context = context;
        this.clock = clock;
    }

    @Override
    public Object create(Insurance insurance, registerSessionCallback<? super CtaContent> continuation) {
        // Only the first ChangeMonthlyScheduling action is used, and its website link becomes the
        // CTA's link. With none, the method returns null before it looks at the status.
        Iterable actions = insurance.getActions();
        Collection matching = new ArrayList();

        for (Object action : actions) {
            if (action instanceof InsuranceAction.ChangeMonthlyScheduling) {
                matching.add(action);
            }
        }

        List list = (List) matching;
        InsuranceAction.ChangeMonthlyScheduling scheduling = (InsuranceAction.ChangeMonthlyScheduling) (list.isEmpty() ? null : list.get(0));
        if (scheduling == null) return null;

        // Any status other than Paused, a null one included, ends with no CTA.
        InsuranceStatus status = insurance.getStatus();
        InsuranceStatus.Paused paused;
        if (status instanceof InsuranceStatus.Paused) {
            paused = (InsuranceStatus.Paused) status;
        } else {
            paused = null;
        }

        if (paused == null) return null;
        // An insurance whose installments are not calendar-month based gets no CTA, even while
        // paused.
        if (!insurance.getInstallmentConfiguration().isCalendarMonthBased()) return null;

        final ZonedDateTime now = clock.now();

        // Both checks are strict, so a time exactly equal to pausedFrom or pausedTo still counts
        // as inside the window and gets a CTA.
        if (now.isBefore(paused.getPausedFrom())) {
            // not yet suspended
            return null;
        }

        if (now.isAfter(paused.getPausedTo())) {
            // already reactivated
            return null;
        }

        // The cutoff is midnight at the start of the 15th of pausedTo's month, in the device's
        // default zone, while year and month come from pausedTo itself. Example: with pausedTo on
        // 20 March, now on 10 March gives the suspended CTA and now on 16 March the reactivating
        // one. If pausedTo were 10 March, the 15 March cutoff would lie after it, so every time in
        // the window would get the suspended CTA.
        final boolean showSuspendedCta = now.isBefore(
                YearMonth.of(paused.getPausedTo().getYear(), paused.getPausedTo().getMonth())
                        .atDay(15)
                        .atStartOfDay(ZoneId.systemDefault())
        );

        if (showSuspendedCta) {
            // show cta "sospensione coperture"

            final String fromDate = DateFormats.formatDay(paused.getPausedFrom());
            // The pause start goes into the description strings as two separate texts, one for the
            // day and one for the month.
            final String fromMonth = DateFormats.formatMonth(paused.getPausedFrom());

            // 16 leaves the fifth argument at its default value
            final CtaContent.Blocks.Card card = new CtaContent.Blocks.Card(
                    context.getString(R.string.insurance_cta_monthly_suspended_title),
                    context.getString(R.string.insurance_cta_monthly_suspended_description, fromDate, fromMonth),
                    R.drawable.illustration_shw_copertura_sospesa,
                    context.getString(R.string.insurance_cta_monthly_suspended_button),
                    false, 16, null
            );

            final String moreInfoTitle = context.getString(R.string.insurance_cta_monthly_suspended_more_info_title);
            final String firstDescription = context.getString(R.string.insurance_cta_monthly_suspended_more_info_description_1, fromDate, fromMonth);
            // Only the first span carries a highlighted part; the second span is plain text.
            final Highlight.Part[] firstHighlights = {new Highlight.Part(context.getString(R.string.insurance_cta_monthly_suspended_more_info_description_1_highlight))};
            // immutable list built from an empty one
            final symbols firstHighlightList = (symbols) ((usage) increment.ICustomTabsCallback.onActivityLayout()).onActivityResized(Arrays.asList(firstHighlights));
            final Span firstSpan = new Span(firstDescription, firstHighlightList);
            // 2 leaves the highlights at their default value
            final Span[] spans = {firstSpan, new Span(context.getString(R.string.insurance_cta_monthly_suspended_more_info_description_3), null, 2, null)};
            final symbols spanList = (symbols) ((usage) increment.ICustomTabsCallback.onActivityLayout()).onActivityResized(Arrays.asList(spans));

            final CtaContent.Blocks.Info info = new CtaContent.Blocks.Info(
                    moreInfoTitle,
                    spanList,
                    context.getString(R.string.insurance_cta_monthly_suspended_more_info_button)
            );

            // The kind records which variant was built, and the link comes from the scheduling
            // action found at the start.
            return new InsuranceCta(
                    card,
                    info,
                    scheduling.getWebsiteLink(),
                    InsuranceCta.Kind.Suspended
            );
        } else {
            // show cta "richiesta riattivazione sospesa"

            final String reactivationDate = DateFormats.formatDay(paused.getPausedTo());
            // This branch shows the dates of the pause end, which is the reactivation date, rather
            // than the pause start.
            final String reactivationMonth = DateFormats.formatMonth(paused.getPausedTo());

            // 16 leaves the fifth argument at its default value
            final CtaContent.Blocks.Card card = new CtaContent.Blocks.Card(
                    context.getString(R.string.insurance_cta_monthly_reactivating_title),
                    context.getString(R.string.insurance_cta_monthly_reactivating_description, reactivationDate, reactivationMonth),
                    R.drawable.illustration_shw_richiesta_riattivazione,
                    context.getString(R.string.insurance_cta_monthly_reactivating_button),
                    false, 16, null
            );

            // The month of pausedTo, formatted together with its year, fills the second span of
            // the more-info text.
            final YearMonth nextRenewalMonth = YearMonth.of(paused.getPausedTo().getYear(), paused.getPausedTo().getMonth());
            final String nextRenewalMonthAsString = DateFormats.formatMonthYear(nextRenewalMonth);

            final String moreInfoTitle = context.getString(R.string.insurance_cta_monthly_reactivating_more_info_title);
            final String firstDescription = context.getString(R.string.insurance_cta_monthly_reactivating_more_info_description_1, reactivationDate, reactivationMonth);
            final Highlight.Part[] firstHighlights = {new Highlight.Part(context.getString(R.string.insurance_cta_monthly_reactivating_more_info_description_1_highlight))};
            // immutable list built from an empty one
            final symbols firstHighlightList = (symbols) ((usage) increment.ICustomTabsCallback.onActivityLayout()).onActivityResized(Arrays.asList(firstHighlights));
            final Span firstSpan = new Span(firstDescription, firstHighlightList);
            // 2 leaves the highlights at their default value
            final Span[] spans = {firstSpan, new Span(context.getString(R.string.insurance_cta_monthly_reactivating_more_info_description_2, nextRenewalMonthAsString), null, 2, null)};
            final symbols spanList = (symbols) ((usage) increment.ICustomTabsCallback.onActivityLayout()).onActivityResized(Arrays.asList(spans));

            final CtaContent.Blocks.Info info = new CtaContent.Blocks.Info(
                    moreInfoTitle,
                    spanList,
                    context.getString(R.string.insurance_cta_monthly_reactivating_more_info_button)
            );

            // Same shape as the suspended result, but tagged as Reactivating.
            return new InsuranceCta(
                    card,
                    info,
                    scheduling.getWebsiteLink(),
                    InsuranceCta.Kind.Reactivating
            );
        }
    }

}
