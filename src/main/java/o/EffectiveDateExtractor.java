package o;

import it.prima.feature.quotation.home.save.HomeSaveEffectiveDate;

public final class EffectiveDateExtractor {
    /**
     * Only SelectEffectiveDate and OrderEffectiveDate are handled. Any other subtype throws
     * getKnownActivityEmbeddingCerts.
     */
    public static final j$.time.ZonedDateTime extractEffectiveDate(HomeSaveEffectiveDate effectiveDate) {
        getGroupOfPlatformPermission.extraCallback(effectiveDate, "");
        j$.time.ZonedDateTime date;
        if (effectiveDate instanceof HomeSaveEffectiveDate.SelectEffectiveDate) {
            // For a selection, the previously selected date is what is returned.
            date = ((HomeSaveEffectiveDate.SelectEffectiveDate)effectiveDate).getPreviouslySelectedDate();
        } else {
            if (!(effectiveDate instanceof HomeSaveEffectiveDate.OrderEffectiveDate)) {
                throw new getKnownActivityEmbeddingCerts();
            }

            date = ((HomeSaveEffectiveDate.OrderEffectiveDate)effectiveDate).value;
        }

        return date;
    }
}
