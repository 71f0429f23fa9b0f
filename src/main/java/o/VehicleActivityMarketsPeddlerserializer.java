/*
 * insuranceFooter builds its text from a first label, the result of
 * setEditChoicesBeforeSending.onActivityResized(n) and a second label, in that order. The text
 * gets a test tag built from secretString.value and goes to
 * VehicleActivityRepresentativeOfCommerceserializer.ICustomTabsCallback. A
 * VehicleActivityOtherCompanion with n, secretString and the original n2 is handed to the scope
 * for later calls.
 */
package o;

import android.content.res.Resources;
import it.prima.R;
import it.prima.secret.SecretString;

public final class VehicleActivityMarketsPeddlerserializer {
  public static final void insuranceFooter(final int n, SecretString secretString,
      restoreChildFragmentState composer, int n2) {
    getGroupOfPlatformPermission.extraCallback(secretString, "");
    composer = composer.onActivityLayout(-1603641019);
    int n3;
    if ((n2 & 0x6) == 0x0) {
      n3 = (composer.extraCallbackWithResult(n) ? 4 : 2) | n2;
    } else {
      n3 = n2;
    }
    // A skip needs the masked flags to equal 0x12 and ICustomTabsCallbackStubProxy to return true.
    // With n2 = 0, a false from a composer.extraCallbackWithResult check adds 2 or 16. Only both
    // false give 0x12, while 4|16 masks to 0x10 and runs the body.
    if ((((n2 & 0x30) == 0x0 ? n3 | (composer.extraCallbackWithResult(secretString) ? 32 : 16) : n3) & 0x13) == 0x12
        && composer.ICustomTabsCallbackStubProxy()) {
      composer.readTypedObject();
    }
    else {
      final VehicleActivityTransportAndLogistics insurance = VehicleActivityTransportAndLogistics.INSTANCE;
      composer.ICustomTabsCallback(760551534);
      final isUiContext uiContext = isUiContext.INSTANCE;
      final int resizedFlag = isUiContext.onActivityResized;
      final onKey key = isUiContext.extraCallbackWithResult(composer);
      final VehicleActivityTransportAndLogistics.onActivityLayout builder = new VehicleActivityTransportAndLogistics.onActivityLayout(key);
      final Resources resources = unregisterExternalBridgelambda1.resolveResources(composer);
      final String string = resources.getString(R.string.dashboard_mgm_progress_label_1);
      getGroupOfPlatformPermission.extraCallback(string, "");
      builder.onActivityLayout.extraCallbackWithResult.append(string);
      builder.extraCallbackWithResult(setEditChoicesBeforeSending.onActivityResized(n));
      final Resources resources2 = unregisterExternalBridgelambda1.resolveResources(composer);
      builder.extraCallbackWithResult(resources2.getString(R.string.dashboard_mgm_progress_label_2));
      final DynamicVarLongValidatorCompanion append = builder.onActivityLayout.onActivityResized();
      composer.onPostMessage();
      final offsetPositionRecordsForMove modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.EMPTY;
      getGroupOfPlatformPermission.extraCallback(secretString, "");
      final String value = secretString.value;
      getGroupOfPlatformPermission.extraCallback(value, "");
      // The tag is the fixed prefix plus the secret's value; it is wrapped in TestTagElement and
      // joined to the EMPTY modifier for the call below.
      final String testTag = new StringBuilder("insurance dashboard footer ").append(value).toString();
      VehicleActivityRepresentativeOfCommerceserializer.ICustomTabsCallback(append,
          modifier.onActivityResized((offsetPositionRecordsForMove) new androidx.compose.ui.platform.TestTagElement(testTag)), composer, 0, 0);
    }
    final getCloseable scope = composer.onMinimized();
    if (scope != null) {
      scope.extraCallback(new VehicleActivityOtherCompanion(n, secretString, n2));
    }
  }
}
