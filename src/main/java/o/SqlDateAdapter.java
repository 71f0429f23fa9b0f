/*
 * Converts java.sql.Date values to and from text in the pattern MMM d, yyyy. FACTORY creates a new
 * adapter only when the requested type token's class is java.sql.Date, and returns null otherwise
 * so that other factories can handle the type. Writing emits a null marker for a null date.
 * Reading consumes a null token and returns null; any other value is parsed as text.
 */
package o;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateAdapter extends DossierNotSubmittedErrorActivity {
    static final TextErrorAwareItem FACTORY = new TextErrorAwareItem() {
        @Override
        public final <T> DossierNotSubmittedErrorActivity<T> onActivityResized(getOthersPlateNumber getotherplatenumber, CymeLioClaimDescriptionViewModel_HiltModulesKeyModule<T> claimsformclaimdescriptionviewmodel_hiltmoduleskeymodule) {
            if (claimsformclaimdescriptionviewmodel_hiltmoduleskeymodule.extraCallback == Date.class) {
                return (DossierNotSubmittedErrorActivity<T>) new SqlDateAdapter((byte) 0);
            }
            return null;
        }
    };
    /**
     * No Locale is given, so month abbreviations follow the default locale, and the text produced
     * and accepted depends on the device settings.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object onActivityResized(CymeLioClaimDescriptionViewModelModule cymeLioClaimDescriptionViewModelModule) throws IOException {
        return extraCallbackWithResult(cymeLioClaimDescriptionViewModelModule);
    }

    @Override
    public final void onActivityResized(ViewStateErrorCompanion viewStateErrorCompanion, Object obj) throws IOException {
        Date date = (Date) obj;
        if (date == null) {
            viewStateErrorCompanion.onActivityResized();
            return;
        }
        String format;
        // SimpleDateFormat keeps mutable state, so formatting and parsing on this shared instance
        // are serialized by locking the adapter.
        synchronized (this) {
            format = this.dateFormat.format(date);
        }
        viewStateErrorCompanion.onActivityLayout(format);
    }

    public SqlDateAdapter(byte b) {
        this();
    }

    private SqlDateAdapter() {
    }

    private Date extraCallbackWithResult(CymeLioClaimDescriptionViewModelModule cymeLioClaimDescriptionViewModelModule) throws IOException {
        if (cymeLioClaimDescriptionViewModelModule.onUnminimized() == getBicycleOrPedestrianInvolvedYes.NULL) {
            cymeLioClaimDescriptionViewModelModule.ICustomTabsCallbackStub();
            return null;
        }
        String value = cymeLioClaimDescriptionViewModelModule.asBinder();
        synchronized (this) {
            // parsing may alter the format's time zone, so it is restored afterwards
            TimeZone timeZone = this.dateFormat.getTimeZone();
            try {
                // The parsed java.util.Date's millisecond value becomes a java.sql.Date. Text that
                // does not match the pattern is rethrown as CymeLioStepDataWrapper, with the value
                // returned by onMinimized() appended to the message.
                return new Date(this.dateFormat.parse(value).getTime());
            } catch (ParseException e) {
                StringBuilder stringBuilder = new StringBuilder("Failed parsing '");
                stringBuilder.append(value);
                stringBuilder.append("' as SQL Date; at path ");
                stringBuilder.append(cymeLioClaimDescriptionViewModelModule.onMinimized());
                throw new CymeLioStepDataWrapper(stringBuilder.toString(), e);
            } finally {
                this.dateFormat.setTimeZone(timeZone);
            }
        }
    }
}
