/*
 * Builds a JSON instance from an existing one. It copies the given getStreamMaxVolume into a
 * getStreamMinVolume builder and lets the caller's action change it. It then checks that the
 * options fit together, copies the builder's fields into an isVolumeGroupMuted configuration, and
 * returns a getPlaybackOffloadSupport holding that configuration and builder.asInterface.
 */
package o;

public final class JsonFactory {
    public static final getStreamMaxVolume buildJson(getStreamMaxVolume json, getStagedSessionErrorCode<? super getStreamMinVolume, getGlEsVersion> builderAction) {
        getGroupOfPlatformPermission.extraCallback(json, "");
        getGroupOfPlatformPermission.extraCallback(builderAction, "");
        getStreamMinVolume builder = new getStreamMinVolume(json);
        // The action runs before any check, so the checks see the caller's final settings.
        builderAction.invoke(builder);
        // With array polymorphism on, the class discriminator must still match "type" and the mode
        // must be POLYMORPHIC. For example, a discriminator of "kind" throws.
        if (builder.ICustomTabsCallbackStubProxy) {
            if (!getGroupOfPlatformPermission.onActivityResized((Object) builder.extraCallback, (Object) "type")) {
                    throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString());
                }
                if (builder.onNavigationEvent != isRampingRingerEnabled.POLYMORPHIC) {
                    throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.".toString());
                }
        }
        // Without pretty printing, the indent must still match the four-space value. Any custom
        // indent is rejected here.
        if (!builder.onWarmupCompleted) {
            if (!getGroupOfPlatformPermission.onActivityResized((Object) builder.ICustomTabsCallbackStub, (Object) "    ")) {
                    throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
                }
        } else if (!getGroupOfPlatformPermission.onActivityResized((Object) builder.ICustomTabsCallbackStub, (Object) "    ")) {
                // A custom pretty-print indent may only consist of whitespace characters
                CharSequence indent = builder.ICustomTabsCallbackStub;
                // With pretty printing and a non-default indent, each character is checked. For
                // example, "\t\t" passes, while " x" throws when it reaches 'x'.
                for (int i = 0; i < indent.length(); i++) {
                    char c = indent.charAt(i);
                    boolean isValidIdeaPrint = c == ' ' || c == '\t' || c == '\r' || c == '\n';
                    if (!isValidIdeaPrint) {
                        throw new IllegalArgumentException(("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + builder.ICustomTabsCallbackStub).toString());
                    }
                }
        }
        boolean encodeDefaults = builder.onMinimized;
        boolean ignoreUnknownKeys = builder.onUnminimized;
        boolean isLenient = builder.asBinder;
        boolean allowStructuredMapKeys = builder.onActivityLayout;
        boolean prettyPrint = builder.onWarmupCompleted;
        boolean explicitNulls = builder.onMessageChannelReady;
        String prettyPrintIndent = builder.ICustomTabsCallbackStub;
        boolean coerceInputValues = builder.onRelationshipValidationResult;
        boolean useArrayPolymorphism = builder.ICustomTabsCallbackStubProxy;
        String classDiscriminator = builder.extraCallback;
        boolean allowSpecialFloatingPointValues = builder.onActivityResized;
        boolean useAlternativeNames = builder.getInterfaceDescriptor;
        stopBluetoothSco namingStrategy = builder.ICustomTabsCallbackDefault;
        boolean decodeEnumsCaseInsensitive = builder.onPostMessage;
        boolean allowTrailingComma = builder.extraCallbackWithResult;
        boolean allowComments = builder.ICustomTabsCallback;
        isRampingRingerEnabled classDiscriminatorMode = builder.onNavigationEvent;
        // The arguments are positional and mostly booleans, so swapping two would still compile
        // but quietly change behaviour. Their order must follow the isVolumeGroupMuted
        // constructor.
        isVolumeGroupMuted configuration = new isVolumeGroupMuted(encodeDefaults, ignoreUnknownKeys, isLenient, allowStructuredMapKeys, prettyPrint, explicitNulls, prettyPrintIndent, coerceInputValues, useArrayPolymorphism, classDiscriminator, allowSpecialFloatingPointValues, useAlternativeNames, namingStrategy, decodeEnumsCaseInsensitive, allowTrailingComma, allowComments, classDiscriminatorMode);
        return new getPlaybackOffloadSupport(configuration, builder.asInterface);
    }
}
