/*
 * Holds a source element and a context and exposes a map of value arguments, obtained on demand
 * from an object built from the context in the constructor. access$600 builds that map from the
 * element's argument: a getUnderlinePosition contributes its own list, a getStrikeThruThickness is
 * wrapped as a one-item list, and anything else falls back to a shared object cast to Map.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class getPrimaries extends getColorMatrix {
    private static hasSigningCertificate<Object>[] delegatedProperties;
    private final setErrorCallback allValueArguments;

    static {
        // Single property reference describing the allValueArguments getter with JVM signature
        // getAllValueArguments()Ljava/util/Map;, read by onActivityLayout.
        delegatedProperties = new hasSigningCertificate[]{getBackgroundPermissionOptionLabel.extraCallback((removePermission) new checkSignatures((isDeviceUpgrading) getBackgroundPermissionOptionLabel.onActivityResized(getPrimaries.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    public getPrimaries(isDither source, getMinDisplayRatioForHdrTransition context) {
        super(context, source, deactivate.extraCallback.ICustomTabsService_Parcel);
        getGroupOfPlatformPermission.extraCallback(source, "");
        getGroupOfPlatformPermission.extraCallback(context, "");
        // Created once per instance; toLinear receives this instance, and the resulting object's
        // invoke supplies the map returned by onActivityLayout.
        this.allValueArguments = context.ICustomTabsCallback.writeTypedObject.extraCallbackWithResult(new toLinear(this));
    }

    @Override
    public final Map<isPivotExplicitlySet, scheduleSelf<Object>> onActivityLayout() {
        setErrorCallback allValueArguments = this.allValueArguments;
        hasSigningCertificate<Object> property = delegatedProperties[0];
        getGroupOfPlatformPermission.extraCallback(allValueArguments, "");
        getGroupOfPlatformPermission.extraCallback(property, "");
        return (Map) allValueArguments.invoke();
    }

    // Builds the value-argument map from either a multi-value or a single-value argument.
    static Map access$600(getPrimaries primaries) {
        isAntiAlias argument = primaries.extraCallback();
        boolean hasMultipleValues = argument instanceof getUnderlinePosition;
        Map map = null;
        scheduleSelf value;
        // A multi-value argument supplies its list via ICustomTabsCallback(), while a single value
        // is wrapped in a one-element list, so both paths hand getWhitePoint.onActivityLayout a
        // list.
        if (hasMultipleValues) {
            getWhitePoint mapper = getWhitePoint.extraCallback_4;
            value = getWhitePoint.onActivityLayout(((getUnderlinePosition) primaries.extraCallback())
                    .ICustomTabsCallback());
        } else if (argument instanceof getStrikeThruThickness) {
            getWhitePoint mapper = getWhitePoint.extraCallback_4;
            List list = Collections.singletonList(primaries.extraCallback());
            getGroupOfPlatformPermission.onActivityResized(list, "");
            value = getWhitePoint.onActivityLayout(list);
        } else {
            value = null;
        }
        // With a value, the result is a one-entry map keyed by the name from
        // getRenderIntent.extraCallback().
        if (value != null) {
            getRenderIntent names = getRenderIntent.extraCallbackWithResult;
            isPivotExplicitlySet name = getRenderIntent.extraCallback();
            isResourceOverlay pair = new isResourceOverlay<>(name, value);
            getGroupOfPlatformPermission.extraCallback(pair, "");
            map = Collections.singletonMap(pair.extraCallback, pair.onActivityLayout);
            getGroupOfPlatformPermission.onActivityResized(map, "");
        }
        // Reached when value is null, as for an argument of neither type; the shared
        // unregisterPackageInstallerSessionCallback.ICustomTabsCallback object is returned cast to
        // Map, so no new map is allocated.
        if (map == null) {
            unregisterPackageInstallerSessionCallback emptyMap = unregisterPackageInstallerSessionCallback.ICustomTabsCallback;
            getGroupOfPlatformPermission.extraCallbackWithResult(emptyMap, "");
            map = (Map) emptyMap;
        }
        return map;
    }
}
