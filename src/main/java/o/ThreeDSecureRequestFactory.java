/*
 * Builds a setBuildNumber request from a nonce, an amount string, a challenge flag and optional
 * customer details held as SecretString values. When info is null, both the email and the address
 * stay null. Otherwise toAddress copies each present field, leaving absent ones null. The same
 * address builder object is set both on the request and on a clearSymbolFileId placed in the
 * request's ICustomTabsCallback field, so the two share one instance.
 */
package o;

import it.prima.domain.payment.AdditionalThreeDSecureInfo;
import it.prima.secret.SecretString;

public final class ThreeDSecureRequestFactory {
    public static final setBuildNumber createRequest(String nonce, boolean challengeRequested, AdditionalThreeDSecureInfo info, String amount) {
        getGroupOfPlatformPermission.extraCallback(nonce, "");
        getBuildNumber builder = null;
        if (info != null) {
            builder = toAddress(info);
        }
        setBuildNumber builder2 = new setBuildNumber();
        builder2.onMinimized = amount;
        builder2.extraCallbackWithResult = nonce;
        // This is a fixed constant, set the same way for every request.
        builder2.onRelationshipValidationResult = "2";
        builder2.extraCallback = challengeRequested;
        SecretString email = info != null ? info.getEmail() : null;
        builder2.onActivityResized = email != null ? email.value : null;
        builder2.onActivityLayout = builder;
        clearSymbolFileId additionalInformation = new clearSymbolFileId();
        additionalInformation.onActivityLayout = builder;
        builder2.ICustomTabsCallback = additionalInformation;
        return builder2;
    }

    /**
     * Copies eight fields, each through a null check, so a missing SecretString yields a null
     * field rather than an exception.
     */
    private static final getBuildNumber toAddress(AdditionalThreeDSecureInfo info) {
        getBuildNumber builder = new getBuildNumber();
        SecretString firstName = info.getFirstName();
        builder.extraCallbackWithResult = firstName != null ? firstName.value : null;
        SecretString lastName = info.getLastName();
        builder.onNavigationEvent = lastName != null ? lastName.value : null;
        SecretString phoneNumber = info.getPhoneNumber();
        builder.onMessageChannelReady = phoneNumber != null ? phoneNumber.value : null;
        SecretString streetAddress = info.getStreetAddress();
        builder.onMinimized = streetAddress != null ? streetAddress.value : null;
        SecretString locality = info.getLocality();
        builder.onActivityLayout = locality != null ? locality.value : null;
        SecretString region = info.getRegion();
        builder.onRelationshipValidationResult = region != null ? region.value : null;
        SecretString postalCode = info.getPostalCode();
        builder.onPostMessage = postalCode != null ? postalCode.value : null;
        SecretString countryCode = info.getCountryCode();
        builder.onActivityResized = countryCode != null ? countryCode.value : null;
        return builder;
    }
}
