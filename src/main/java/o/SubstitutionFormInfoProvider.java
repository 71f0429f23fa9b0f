/*
 * Builds the form info for a substitution whose effective date is set automatically. It reads the
 * current time from the injected clock, takes the calendar date seven days later and formats it.
 * It then wraps a delegate FormInfo in a MessageFormInfo whose localized message contains that
 * date.
 */
package o;

import android.content.Context;

import it.prima.R;
import j$.time.LocalDate;
import j$.time.ZonedDateTime;

import java.util.Collections;

public class SubstitutionFormInfoProvider {
    final Context context;
    final SubstitutionSettings settings;
    /**
     * Queried on each createInfo call, so every form gets a date relative to the moment it is
     * built.
     */
    private final InstanceProvider<ZonedDateTime> clock;

    @Injectable
    public SubstitutionFormInfoProvider(Context context, SubstitutionSettings settings, InstanceProvider<ZonedDateTime> clock) {
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(settings, "");
        NullChecks.checkParameter(clock, "");
        this.context = context;
        this.settings = settings;
        this.clock = clock;
    }

    /**
     * The formatted date fills the message placeholder and is also passed as a one-element set.
     * The day comes from toLocalDate in the clock's own zone, so the result follows that zone's
     * midnight.
     */
    FormInfo createInfo(FormInfo delegate) {
        // The substitution takes effect one week from now
        LocalDate effectiveDate = this.clock.get().plusDays(7L).toLocalDate();
        NullChecks.checkExpression(effectiveDate, "");
        String str = DateFormatter.format(effectiveDate);
        return new MessageFormInfo(this.context.getString(R.string.substitution_form_info_title_auto_effective_date), this.context.getString(R.string.substitution_form_info_message_auto_effective_date, str), Collections.singleton(str), delegate);
    }
}
