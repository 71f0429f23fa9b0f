/*
 * Defines a public and an internal API descriptor, each pairing a name, a client builder and its
 * own key instance, plus the "profile" and "email" scopes.
 */
package o;

public final class SignInConstants {
    public static final EventPayloadVersionKt.onMessageChannelReady CLIENT_KEY = new EventPayloadVersionKt.onMessageChannelReady<>();
    public static final EventPayloadVersionKt.onMessageChannelReady CLIENT_KEY_INTERNAL = new EventPayloadVersionKt.onMessageChannelReady<>();
    public static final EventPayloadVersionKt.ICustomTabsCallback CLIENT_BUILDER = new getLiftOnScrollTargetViewId();
    static final EventPayloadVersionKt.ICustomTabsCallback CLIENT_BUILDER_INTERNAL = new getMinimumHeightForVisibleOverlappingContent();
    public static final com.google.android.gms.common.api.Scope SCOPE_PROFILE = new com.google.android.gms.common.api.Scope("profile");
    public static final com.google.android.gms.common.api.Scope SCOPE_EMAIL = new com.google.android.gms.common.api.Scope("email");
    /**
     * Static fields initialize in textual order, so the builder and key constants must stay
     * declared above this line; otherwise API would receive null.
     */
    public static final EventPayloadVersionKt API = new EventPayloadVersionKt<>("SignIn.API", SignInConstants.CLIENT_BUILDER, SignInConstants.CLIENT_KEY);
    public static final EventPayloadVersionKt INTERNAL_API = new EventPayloadVersionKt<>("SignIn.INTERNAL_API", SignInConstants.CLIENT_BUILDER_INTERNAL, SignInConstants.CLIENT_KEY_INTERNAL);
}
