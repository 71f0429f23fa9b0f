/*
 * Contract for building an InfoSection from a home insurance.
 */
package o;

import it.prima.feature.insurance.home.HomeInsurance;

public interface ChangeEmailThankYouActivity {
    InfoSection buildSections(HomeInsurance insurance);
}
