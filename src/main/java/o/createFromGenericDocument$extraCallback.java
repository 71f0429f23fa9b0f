/*
 * Singleton two-argument function object. invoke casts its arguments to getStateCount and
 * nextContour.onRelationshipValidationResult, passes each to
 * getGroupOfPlatformPermission.extraCallback, and returns target.onActivityLayout(proto). getName,
 * getOwner and getSignature report only fixed metadata: the name loadFunction, the getStateCount
 * class resolved through getBackgroundPermissionOptionLabel, and a JVM descriptor string.
 */
package o;

public final class createFromGenericDocument$extraCallback extends getPermissionInfo implements setOriginatingUid {
    public static final createFromGenericDocument$extraCallback onActivityResized = new createFromGenericDocument$extraCallback();

    createFromGenericDocument$extraCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A wrong argument type throws ClassCastException here.
        getStateCount target = (getStateCount) first;
        nextContour.onRelationshipValidationResult proto = (nextContour.onRelationshipValidationResult) second;
        getGroupOfPlatformPermission.extraCallback(target, "");
        getGroupOfPlatformPermission.extraCallback(proto, "");
        return target.onActivityLayout(proto);
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final isDeviceUpgrading getOwner() {
        return (isDeviceUpgrading) getBackgroundPermissionOptionLabel.onActivityResized(getStateCount.class);
    }

    @Override
    public final String getSignature() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }
}
