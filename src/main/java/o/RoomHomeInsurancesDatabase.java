/*
 * Holds three shared constants, each a SelectedLicenseViewStateNoLicense built from a fixed name
 * string.
 */
package o;

public abstract class RoomHomeInsurancesDatabase {
    /**
     * The three constants carry values typed as String, Boolean and
     * HomeInsurancesDatabaseModuleProvides respectively.
     */
    public static final SelectedLicenseViewStateNoLicense<String> DESTINATION_KEY = new SelectedLicenseViewStateNoLicense<>("image-destination");
    public static final SelectedLicenseViewStateNoLicense<Boolean> IS_LINK_KEY = new SelectedLicenseViewStateNoLicense<>("image-replacement-text-is-link");
    public static final SelectedLicenseViewStateNoLicense<HomeInsurancesDatabaseModuleProvides> SIZE_KEY = new SelectedLicenseViewStateNoLicense<>("image-size");
}
