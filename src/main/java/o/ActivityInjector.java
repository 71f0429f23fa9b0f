/*
 * Declares how the documents activity is given its dependencies.
 */
package o;

import it.prima.feature.documents.home.insurance.HomeInsuranceDocumentsActivity;

public interface ActivityInjector {
    void inject(HomeInsuranceDocumentsActivity homeInsuranceDocumentsActivity);
}
