/*
 * Builds serial descriptors by running a caller's action on a fresh `getSpeed` builder. The result
 * is wrapped in `hasSpeedAccuracy` together with the name, kind, element count and type
 * parameters. Both overloads reject names the check reports as blank. The first overload always
 * uses `removeMslAltitude.ICustomTabsCallback.INSTANCE` as the kind. The second takes the kind
 * from its caller but refuses that same instance.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptors {
    public static final SerialDescriptor buildSerialDescriptor(String serialName, SerialDescriptor[] typeParameters, getStagedSessionErrorCode<? super getSpeed, getGlEsVersion> builderAction) {
        getGroupOfPlatformPermission.extraCallback(serialName, "");
        getGroupOfPlatformPermission.extraCallback(typeParameters, "");
        getGroupOfPlatformPermission.extraCallback(builderAction, "");
        // Checked before the builder is created, so the action never runs for a blank name.
        if (getInterfaceCount.ICustomTabsCallback((CharSequence) serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        }
        getSpeed builder = new getSpeed(serialName);
        // The action must run before the element count is read. An action that adds three elements
        // gives a descriptor with count 3.
        builderAction.invoke(builder);
        // The type parameter array is passed through `startAppDetailsActivity.extraCallback`
        // before being stored.
        return new hasSpeedAccuracy(serialName, (setMslAltitudeMeters) removeMslAltitude.ICustomTabsCallback.INSTANCE, builder.onActivityResized.size(), startAppDetailsActivity.extraCallback(typeParameters), builder);
    }

    public static final SerialDescriptor buildSerialDescriptor(String serialName, setMslAltitudeMeters kind, SerialDescriptor[] typeParameters, getStagedSessionErrorCode<? super getSpeed, getGlEsVersion> builderAction) {
        getGroupOfPlatformPermission.extraCallback(serialName, "");
        getGroupOfPlatformPermission.extraCallback(kind, "");
        getGroupOfPlatformPermission.extraCallback(typeParameters, "");
        getGroupOfPlatformPermission.extraCallback(builderAction, "");
        if (getInterfaceCount.ICustomTabsCallback((CharSequence) serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        }
        // That kind is reserved for the other builder named in the message, so passing it here
        // throws.
        if (getGroupOfPlatformPermission.onActivityResized(kind, (Object) removeMslAltitude.ICustomTabsCallback.INSTANCE)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead".toString());
        }
        getSpeed builder = new getSpeed(serialName);
        builderAction.invoke(builder);
        return new hasSpeedAccuracy(serialName, kind, builder.onActivityResized.size(), startAppDetailsActivity.extraCallback(typeParameters), builder);
    }
}
