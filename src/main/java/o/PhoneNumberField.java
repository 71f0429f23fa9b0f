/*
 * Maps a FaqCategory to the string resource ID for its title. It checks the category against each
 * known Motor and Home singleton in turn and returns the first match. Some Motor and Home
 * categories share a string, while others have their own. A category with no match throws
 * getKnownActivityEmbeddingCerts, so callers never receive a default ID.
 */
package o;

import it.prima.R;
import it.prima.feature.faq.api.FaqCategory;

public final class PhoneNumberField {
    /**
     * Each check is a getGroupOfPlatformPermission.onActivityResized call against a singleton,
     * tried top to bottom. The first true result decides the ID.
     */
    public static final int extraCallback(FaqCategory faqCategory) {
        getGroupOfPlatformPermission.extraCallback(faqCategory, "");
        // Motor.Popular and Home.Popular both map to faq_category_popular.
        if (getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Motor.Popular.INSTANCE) || getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Home.Popular.INSTANCE)) {
            return R.string.faq_category_popular;
        }
        // Only Motor.Saves gets faq_category_saves; Home.Saves is handled far below with its own
        // string.
        if (getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Motor.Saves.INSTANCE)) {
            return R.string.faq_category_saves;
        }
        // Payments from either group share faq_category_payments.
        if (getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Motor.Payments.INSTANCE) || getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Home.Payments.INSTANCE)) {
            return R.string.faq_category_payments;
        }
        if (getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Motor.Documents.INSTANCE)) {
            return R.string.faq_category_documents;
        }
        if (getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Motor.CarInsurances.INSTANCE)) {
            return R.string.faq_category_car_insurances;
        }
        if (getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Motor.MotorcycleInsurances.INSTANCE)) {
            return R.string.faq_category_motorcycle_insurances;
        }
        if (getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Motor.VanInsurances.INSTANCE)) {
            return R.string.faq_category_van_insurances;
        }
        if (getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Motor.MopedInsurances.INSTANCE)) {
            return R.string.faq_category_moped_insurances;
        }
        if (getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Motor.InsuranceManagement.INSTANCE)) {
            return R.string.faq_category_insurance_management;
        }
        // Claims from either group share faq_category_claims.
        if (getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Motor.Claims.INSTANCE) || getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Home.Claims.INSTANCE)) {
            return R.string.faq_category_claims;
        }
        // Home.Insurances maps to a home-only string, separate from the Motor insurance types
        // above.
        if (getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Home.Insurances.INSTANCE)) {
            return R.string.faq_category_home_insurances;
        }
        if (getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Home.HomeCoverages.INSTANCE)) {
            return R.string.faq_category_home_coverages;
        }
        if (getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Home.FamilyCoverages.INSTANCE)) {
            return R.string.faq_category_family_coverages;
        }
        // Home.Saves maps to faq_category_home_saves, not the Motor faq_category_saves.
        if (getGroupOfPlatformPermission.onActivityResized(faqCategory, FaqCategory.Home.Saves.INSTANCE)) {
            return R.string.faq_category_home_saves;
        }
        // Any category not listed above, including one added later, reaches this throw instead of
        // getting a resource ID.
        throw new getKnownActivityEmbeddingCerts();
    }
}
