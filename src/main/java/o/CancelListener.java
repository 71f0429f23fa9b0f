/*
 * Derives two date-times for a substitution form from the current time given by dateSupplier and
 * the insurance's effective and expiration dates. Both methods ask the supplier again on every
 * call and choose among ZonedDateTime values with compareTo. Each returns the chosen value as a
 * LocalDateTime, keeping the wall-clock time of that value's own zone.
 */
package o;

import android.content.Context;
import it.prima.feature.substitution.form.model.SubstitutionInsurance;
import it.prima.feature.substitution.model.SubstitutionFormConfiguration;
import j$.time.LocalDateTime;
import j$.time.ZonedDateTime;

public class CancelListener {
    final Context context;
    final SubstitutionInsurance insurance;
    final SubstitutionFormConfiguration configuration;
    final notifyPermissionResponse<ZonedDateTime> dateSupplier;
    final isInLockTaskMode limitSupplier;

    /**
     * Every argument is passed to getGroupOfPlatformPermission.extraCallback before any field is
     * set.
     */
    @createLocalApprovalIntent
    public CancelListener(Context context, SubstitutionInsurance substitutionInsurance, SubstitutionFormConfiguration substitutionFormConfiguration, notifyPermissionResponse<ZonedDateTime> dateSupplier, isInLockTaskMode limitSupplier) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(substitutionInsurance, "");
        getGroupOfPlatformPermission.extraCallback(substitutionFormConfiguration, "");
        getGroupOfPlatformPermission.extraCallback((Object) dateSupplier, "");
        getGroupOfPlatformPermission.extraCallback((Object) limitSupplier, "");
        this.context = context;
        this.insurance = substitutionInsurance;
        this.configuration = substitutionFormConfiguration;
        this.dateSupplier = dateSupplier;
        this.limitSupplier = limitSupplier;
    }

    /**
     * Returns the later of the supplied time and the effective date. With now at day 3 and the
     * effective date at day 10 the result is day 10, while a now of day 12 would be kept.
     */
    final LocalDateTime effectiveDateTime() {
        Object current = this.dateSupplier.extraCallbackWithResult();
        getGroupOfPlatformPermission.onActivityResized(current, "");
        ZonedDateTime now = (ZonedDateTime) current;
        ZonedDateTime effectiveDate = this.insurance.getEffectiveDate();
        getGroupOfPlatformPermission.extraCallback((Object) now, "");
        getGroupOfPlatformPermission.extraCallback((Object) effectiveDate, "");
        if (now.compareTo(effectiveDate) < 0) {
            now = effectiveDate;
        }
        LocalDateTime result = now.toLocalDateTime();
        getGroupOfPlatformPermission.onActivityResized(result, "");
        return result;
    }

    /**
     * Takes the later of now plus 15 days and the effective date plus 15 days, then caps that at
     * the expiration date. With now at day 0, the effective date at day 10 and expiry at day 20,
     * the candidates are day 15 and day 25, day 25 wins, and the cap lowers it to day 20.
     */
    final LocalDateTime latestDateTime() {
        Object current = this.dateSupplier.extraCallbackWithResult();
        getGroupOfPlatformPermission.onActivityResized(current, "");
        ZonedDateTime plusDays = ((ZonedDateTime) current).plusDays(15L);
        getGroupOfPlatformPermission.onActivityResized((Object) plusDays, "");
        ZonedDateTime plusDays2 = this.insurance.getEffectiveDate().plusDays(15L);
        getGroupOfPlatformPermission.onActivityResized((Object) plusDays2, "");
        getGroupOfPlatformPermission.extraCallback((Object) plusDays, "");
        getGroupOfPlatformPermission.extraCallback((Object) plusDays2, "");
        if (plusDays.compareTo(plusDays2) < 0) {
            plusDays = plusDays2;
        }
        getGroupOfPlatformPermission.onActivityResized((Object) plusDays, "");
        ZonedDateTime expirationDate = this.insurance.getExpirationDate();
        getGroupOfPlatformPermission.extraCallback((Object) plusDays, "");
        getGroupOfPlatformPermission.extraCallback((Object) expirationDate, "");
        // The cap is applied last, so the result is never after the expiration date, even when
        // both candidates are.
        if (plusDays.compareTo(expirationDate) > 0) {
            plusDays = expirationDate;
        }
        LocalDateTime result = plusDays.toLocalDateTime();
        getGroupOfPlatformPermission.onActivityResized(result, "");
        return result;
    }
}
