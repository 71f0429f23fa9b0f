/*
 * Picks the text for a badge from its type and hands it, with companion.onActivityLayout(), to
 * setCharacteristicNotification.onActivityResized. The composer may skip the body. A
 * VehicleActivityRepresentativeOfCommerceCompanion holding badgeType and n is handed to the scope
 * for repeat calls.
 */
package o;

import android.content.res.Resources;
import it.prima.R;

public final class VehicleActivityOther {
    public static final void badgeLabel(final VehicleActivityMarketsPeddler.ICustomTabsCallback badgeType, restoreChildFragmentState composer, int n) {
        getGroupOfPlatformPermission.extraCallback(badgeType, "");
        composer = composer.onActivityLayout(102138267);
        int n2 = n;
        if ((n & 0x6) == 0x0) {
            n2 = (composer.extraCallback(badgeType) ? 4 : 2) | n;
        }
        // Only two flag bits matter here. The body may be skipped when (n2 & 0x3) is 2, meaning
        // the badgeType check returned false and bit 0 is clear, and ICustomTabsCallbackStubProxy
        // returns true.
        if ((n2 & 0x3) == 0x2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        }
        else {
            String string;
            switch (badgeType) {
                case PROPOSED_BY_PRIMA: {
                    composer.ICustomTabsCallback(-1050372912);
                    final Resources resources2 = unregisterExternalBridgelambda1.resolveResources(composer);
                    string = resources2.getString(R.string.dashboard_badge_prima_save_proposal);
                    composer.onPostMessage();
                    break;
                }
                case FEATURED: {
                    composer.ICustomTabsCallback(-1050369595);
                    final Resources resources = unregisterExternalBridgelambda1.resolveResources(composer);
                    string = resources.getString(R.string.dashboard_badge_featured);
                    composer.onPostMessage();
                    break;
                }
                // Any other badge type throws getKnownActivityEmbeddingCerts after its matching
                // onPostMessage, so every ICustomTabsCallback call in the switch is closed, as in
                // the two handled cases.
                default:
                    composer.ICustomTabsCallback(-1050375045);
                    composer.onPostMessage();
                    throw new getKnownActivityEmbeddingCerts();
            }
            onCharacteristicRead.Companion companion = onCharacteristicRead.Companion;
            setCharacteristicNotification.onActivityResized(string,
                    companion.onActivityLayout(), null, null, composer, 0, 12);
        }
        final getCloseable scope = composer.onMinimized();
        if (scope != null) {
            scope.extraCallback(new VehicleActivityRepresentativeOfCommerceCompanion(badgeType, n));
        }
    }
}
