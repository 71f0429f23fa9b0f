/*
 * Provides a singleton two-argument function that reports the name, owner and JVM signature of
 * loadProperty. When invoked, it passes both arguments to
 * getGroupOfPlatformPermission.extraCallback with an empty string. It then returns the result of
 * calling onActivityLayout on the first argument with the second.
 */
package o;

final class LoadPropertyFunction extends getPermissionInfo
        implements setOriginatingUid {
    public static final LoadPropertyFunction INSTANCE = new LoadPropertyFunction();

    LoadPropertyFunction() {
        super(2);
    }

    @Override
    public final String getName() {
        return "loadProperty";
    }

    @Override
    public final isDeviceUpgrading getOwner() {
        // The owner is resolved from the getStateCount class, the same type that invoke casts its
        // first argument to.
        return (isDeviceUpgrading) getBackgroundPermissionOptionLabel.onActivityResized(
                getStateCount.class);
    }

    @Override
    public final String getSignature() {
        return "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;";
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments of the wrong type fail here with ClassCastException before either
        // extraCallback check runs.
        getStateCount p0 = (getStateCount) obj;
        nextContour.ICustomTabsCallbackStub p1 = (nextContour.ICustomTabsCallbackStub) obj2;
        getGroupOfPlatformPermission.extraCallback(p0, "");
        getGroupOfPlatformPermission.extraCallback(p1, "");
        return p0.onActivityLayout(p1);
    }
}
