/*
 * Typed get and set keyed by SelectedLicenseViewStateNoLicense nodes, whose type parameter ties
 * each value's type to its key.
 */
package o;

public interface getOccupation {
   <T> T extraCallback(SelectedLicenseViewStateNoLicense<T> node);

   <T> void onActivityResized(SelectedLicenseViewStateNoLicense<T> node, T value);
}
