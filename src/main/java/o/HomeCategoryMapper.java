/*
 * Derives a HomeCategory from a product type and an optional property. A Family product gives
 * FAMILY whatever the property is. A Standard product maps by property kind: Apartment gives
 * APARTMENT, House gives HOUSE, and null gives GENERIC_REAL_ESTATE.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

import it.prima.feature.quotation.home.save.HomeProductType;
import it.prima.feature.quotation.home.save.HomeProperty;

public final class HomeCategoryMapper {

    public static final HomeCategory categoryOf(HomeProductType productType, HomeProperty property) {
        HomeCategory category;
        if (productType instanceof HomeProductType.Standard) {
            if (property instanceof HomeProperty.Apartment) {
                category = HomeCategory.APARTMENT;
            } else if (property instanceof HomeProperty.House) {
                category = HomeCategory.HOUSE;
            } else {
                // A null property counts as an unknown property, so Standard with null gives
                // GENERIC_REAL_ESTATE, while any other non-null subtype throws.
                if (property != null) {
                    throw new NoWhenBranchMatchedException();
                }

                category = HomeCategory.GENERIC_REAL_ESTATE;
            }
        } else {
            // Any product type that is neither Standard nor Family, including null, throws.
            if (!(productType instanceof HomeProductType.Family)) {
                throw new NoWhenBranchMatchedException();
            }

            category = HomeCategory.FAMILY;
        }

        return category;
    }
}
