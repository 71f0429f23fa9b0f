/*
 * Wraps a call to isDecodeAsAlphaMaskEnabled.onActivityLayout as a one-argument function object.
 * It reports the target's name, its owner class and its JVM signature (Name to Collection), so the
 * call can be described reflectively. invoke casts its argument to isPivotExplicitlySet and passes
 * it to getGroupOfPlatformPermission.extraCallback. It then forwards the argument, together with
 * the bound receiver, to the static helper.
 */
package o;

final class isDecodeAsAlphaMaskEnabled$extraCallback extends getPermissionInfo implements getStagedSessionErrorCode {
    @Override
    public final String getName() {
        return "searchMethodsInSupertypesWithoutBuiltinMagic";
    }

    @Override
    public final isDeviceUpgrading getOwner() {
        return getBackgroundPermissionOptionLabel.onActivityResized(isDecodeAsAlphaMaskEnabled.class);
    }

    @Override
    public final String getSignature() {
        return "searchMethodsInSupertypesWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;";
    }

    isDecodeAsAlphaMaskEnabled$extraCallback(Object obj) {
        // Arity 1 goes to getPermissionInfo with obj. invoke casts this.receiver to
        // isDecodeAsAlphaMaskEnabled, so the receiver must be of that type or a ClassCastException
        // follows.
        super(1, obj);
    }

    @Override // o.getStagedSessionErrorCode
    public final Object invoke(Object obj) {
        isPivotExplicitlySet hcExtendedProperty = (isPivotExplicitlySet) obj;
        getGroupOfPlatformPermission.extraCallback(hcExtendedProperty, "");
        return isDecodeAsAlphaMaskEnabled.onActivityLayout((isDecodeAsAlphaMaskEnabled) this.receiver, hcExtendedProperty);
    }
}
