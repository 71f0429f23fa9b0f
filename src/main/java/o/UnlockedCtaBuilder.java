/*
 * Builds a text call-to-action for an insurance whose status is active with an unlocked substatus,
 * and returns null for any other status or substatus. The start of the next coverage period is
 * formatted once and reused in the header description, the info paragraph text and a bold span, so
 * all three show the same date text. The remaining texts come from resources of the held context;
 * the callback argument is not read.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceStatus;

import java.util.Arrays;
import java.util.Collection;

public final class UnlockedCtaBuilder implements CtaBuilder {
    private final Context context;

    @Injectable
    public UnlockedCtaBuilder(Context context) {
        Checks.checkParameterIsNotNull(context, "");
        this.context = context;
    }

    @Override
    public final Object build(Insurance insurance, ResultCallback<? super CtaScreen> resultCallback) {
        InsuranceStatus status = insurance.getStatus();
        // The instanceof-or-null cast turns a status of another type into the null return below
        // instead of an exception.
        InsuranceStatus.Active active = (InsuranceStatus.Active) (!(status instanceof InsuranceStatus.Active) ? null : status);
        if (active == null) {
            return null;
        }
        InsuranceStatus.Active.Substatus substatus = active.getSubstatus();
        InsuranceStatus.Active.Substatus.Unlocked unlocked = (InsuranceStatus.Active.Substatus.Unlocked) (!(substatus instanceof InsuranceStatus.Active.Substatus.Unlocked) ? null : substatus);
        if (unlocked == null) {
            return null;
        }
        // Formatted from the presentation value of the period start; this single string fills
        // every date slot below.
        String format = DateFormats.format(unlocked.getNextCoveragePeriodStart().getPresentation());
        Context context = this.context;
        return new TextCtaScreen(
                new CtaScreen.Content.Header(context.getString(R.string.insurance_cta_unlocked_title), context.getString(R.string.insurance_cta_unlocked_description, new Object[]{format}), R.drawable.illustration_shw_polizza_sbloccata, context.getString(R.string.insurance_cta_unlocked_button), false, 16, null),
                new CtaScreen.Content.Info(context.getString(R.string.insurance_cta_unlocked_more_info_title),
                        (ImmutableItems) ((PersistentItems) ItemVector.Companion.empty()).addAll((Collection) Arrays.asList(
                                new Paragraph(context.getString(R.string.insurance_cta_unlocked_more_info_description, new Object[]{format}),
                                        (ImmutableItems) ((PersistentItems) ItemVector.Companion.empty()).addAll((Collection) Arrays.asList(
                                                new Markup.Bold(context.getString(R.string.insurance_cta_unlocked_more_info_description_bold)),
                                                new Markup.Bold(format)))))),
                        null));
    }
}
