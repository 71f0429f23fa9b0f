/*
 * Builds the discount-provided message by appending url, two string resources and
 * secretString.value, in that order, into one text value for
 * VehicleActivityRepresentativeOfCommerceserializer.ICustomTabsCallback. A
 * VehicleActivityOtherserializer holding the same three arguments is handed to the scope so the
 * call can be repeated.
 */
package o;

import android.content.res.Resources;
import it.prima.R;
import it.prima.secret.SecretString;

public final class VehicleActivityMarketsPeddlerCompanion {
    public static final void extraCallbackWithResult(final String url, final SecretString secretString, restoreChildFragmentState composer, int n) {
        getGroupOfPlatformPermission.extraCallback(url, "");
        getGroupOfPlatformPermission.extraCallback(secretString, "");
        composer = composer.onActivityLayout(495778031);
        int n2;
        // When n has no bits in 0x6, composer.extraCallback(url) adds 4 if it returns true, else
        // 2; otherwise n's own bits are kept.
        if ((n & 0x6) == 0x0) {
            n2 = (composer.extraCallback(url) ? 4 : 2) | n;
        } else {
            n2 = n;
        }
        // secretString works the same way, adding 32 or 16 when n has no bits in 0x30. The body is
        // skipped only if the masked flags equal 0x12 and ICustomTabsCallbackStubProxy returns
        // true. With n = 0 that needs both checks false, since 2|16 is 0x12.
        if ((((n & 0x30) == 0x0 ? n2 | (composer.extraCallbackWithResult(secretString) ? 32 : 16) : n2) & 0x13) == 0x12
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
            builder.extraCallbackWithResult(url);
            final Resources resources = unregisterExternalBridgelambda1.resolveResources(composer);
            builder.extraCallbackWithResult(resources.getString(R.string.dashboard_save_mgm_discount_provided_discount));
            final Resources resources2 = unregisterExternalBridgelambda1.resolveResources(composer);
            final String string2 = resources2.getString(R.string.dashboard_save_mgm_discount_provided_on_renewal);
            getGroupOfPlatformPermission.extraCallback(string2, "");
            builder.onActivityLayout.extraCallbackWithResult.append(string2);
            builder.extraCallbackWithResult(secretString.value);
            final DynamicVarLongValidatorCompanion append = builder.onActivityLayout.onActivityResized();
            // Closes the ICustomTabsCallback(760551534) section opened before the builder.
            composer.onPostMessage();
            VehicleActivityRepresentativeOfCommerceserializer.ICustomTabsCallback(append, null, composer, 0, 2);
        }
        final getCloseable scope = composer.onMinimized();
        if (scope != null) {
            scope.extraCallback(new VehicleActivityOtherserializer(url, secretString, n));
        }
    }
}
