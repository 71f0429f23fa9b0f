/*
 * On each invoke, returns a success wrapping the SecretString from provider when one is present
 * and getInterfaceCount.ICustomTabsCallback returns false for its value. Otherwise it returns a
 * failure wrapping an error tied to the OWNER_LAST_NAME field, with a message read from the
 * context's resources.
 */
package o;

import it.prima.secret.SecretString;

public final class SecretStringResultProvider implements getCreatedMillis {
    private getLockTaskMode provider;
    private setOnCancelListener context;

    public SecretStringResultProvider(getLockTaskMode provider, setOnCancelListener context) {
        this.provider = provider;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        getLockTaskMode provider = this.provider;
        setOnCancelListener context = this.context;
        SecretString secret = provider.setEngagementSignalsCallback.onActivityLayout();
        if (secret != null) {
            getGroupOfPlatformPermission.extraCallback((Object) secret, "");
            // A true result discards the secret, so this case falls through to the same error as a
            // missing secret.
            if (getInterfaceCount.ICustomTabsCallback((CharSequence) secret.value)) {
                secret = null;
            }
            if (secret != null) {
                return (V3ca) new V3ca.onActivityLayout<>(secret);
            }
        }
        getConversationId error = new getConversationId().ICustomTabsCallback((isBlockable) setLaunchBounds.onMessageChannelReady.OWNER_LAST_NAME.asBinder, new canBubble(context.onActivityResized.getString(it.prima.R.string.substitution_form_error_insert_value)));
        return (V3ca) new V3ca.onActivityResized<>(error);
    }
}
