/*
 * Builds a display summary for one home insurance from its address, a product label and the values
 * two injected providers compute for it. extraCallback picks where the address comes from by
 * product type. Family products use the contractor's address, Standard products use the property's
 * address, and any other type throws. The address is joined as "street number, city", or is "-"
 * when the needed property or address is absent. The label comes from HomeCategoryMapper and
 * HomeCategoryLabels using the context, and Factory creates an instance bound to a given
 * insurance.
 */
package o;

import android.content.Context;

import it.prima.feature.quotation.home.save.HomeAddress;
import it.prima.feature.quotation.home.save.HomeProductType;
import it.prima.feature.quotation.home.save.HomeProperty;

public final class AddressDescriptionProvider implements DateTimeTextProvider1 {
    private final it.prima.feature.insurance.home.HomeInsurance homeInsurance;
    private final computeStandaloneDayOfWeekName iaProvider;
    private final getNegativeSign ciiaProvider;
    private final Context context;

    public AddressDescriptionProvider(
            it.prima.feature.insurance.home.HomeInsurance homeInsurance,
            computeStandaloneDayOfWeekName iaProvider, getNegativeSign ciiaProvider,
            Context context) {
        // Each constructor argument passes through the same check, with an empty message, before
        // it is stored; the stored dependencies stay fixed for the instance's life.
        getGroupOfPlatformPermission.extraCallback(homeInsurance, "");
        getGroupOfPlatformPermission.extraCallback(iaProvider, "");
        getGroupOfPlatformPermission.extraCallback(ciiaProvider, "");
        getGroupOfPlatformPermission.extraCallback(context, "");
        this.homeInsurance = homeInsurance;
        this.iaProvider = iaProvider;
        this.ciiaProvider = ciiaProvider;
        this.context = context;
    }

    @Override
    public final lambdasetValue0javatimeformatDateTimeFormatterBuilderReducedPrinterParser extraCallback() {
        String address;
        HomeProductType productType = homeInsurance.getProductType();
        String streetAddressString;
        String streetNumberString;
        String cityString;
        // Family products take the contractor's address; the insurance's property is not consulted
        // on this path.
        if (productType instanceof HomeProductType.Family) {
            HomeAddress homeAddress = homeInsurance.getContractor().getAddress();
            if (homeAddress != null) {
                streetAddressString = homeAddress.getStreetAddress().value;
                streetNumberString = homeAddress.getStreetNumber().value;
                cityString = homeAddress.getCity().value;

                // For example, street "Via Roma", number "5" and city "Milano" give "Via Roma 5,
                // Milano"; StringBuilder appends a null part as the text "null".
                address = new StringBuilder().append(streetAddressString).append(" ").append(streetNumberString).append(", ").append(cityString).toString();
                if (address == null) {
                    address = "-";
                }
            } else {
                address = "-";
            }
        } else if (productType instanceof HomeProductType.Standard) {
            // Standard products need both a property and an address on it; missing either one
            // yields "-".
            HomeProperty homeProperty = homeInsurance.getProperty();
            if (homeProperty != null) {
                HomeAddress homeAddress = homeProperty.getAddress();
                if (homeAddress != null) {
                    streetAddressString = homeAddress.getStreetAddress().value;
                    streetNumberString = homeAddress.getStreetNumber().value;
                    cityString = homeAddress.getCity().value;

                    address = new StringBuilder().append(streetAddressString).append(" ").append(streetNumberString).append(", ").append(cityString).toString();
                    if (address == null) {
                        address = "-";
                    }
                } else {
                    address = "-";
                }
            } else {
                address = "-";
            }
        } else {
            // Any product type other than Family or Standard ends here, so the label and the two
            // providers are never reached.
            throw new getKnownActivityEmbeddingCerts();
        }
        getGroupOfPlatformPermission.extraCallback(homeInsurance, "");
        // The label is derived from both the product type and the property, which are read again
        // from the insurance rather than reused from the branch above.
        String productName = HomeCategoryLabels.onActivityLayout(
                HomeCategoryMapper.onActivityResized(homeInsurance.getProductType(), homeInsurance.getProperty()), context);
        DateTimeFormatterBuilderPrefixTreeCIIA ciiaValue = ciiaProvider.onActivityLayout(homeInsurance);
        DateTimeFormatterBuilderReducedPrinterParserIA iaValue = iaProvider.onActivityLayout(homeInsurance);
        // Constructor order is address, product label, the ciiaProvider result, then the
        // iaProvider result.
        return new lambdasetValue0javatimeformatDateTimeFormatterBuilderReducedPrinterParser(address, productName, ciiaValue, iaValue);
    }

    /**
     * Creates a provider for the given insurance; the other constructor arguments are not passed
     * through this method.
     */
    public interface Factory {
        AddressDescriptionProvider onActivityLayout(it.prima.feature.insurance.home.HomeInsurance homeInsurance);
    }
}
