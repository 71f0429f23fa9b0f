/*
 * Two static helpers. The first combines two collections through isActivityEnabled.extraCallback
 * into isResourceOverlay pairs of a setColorEffect and a disableWriteAheadLogging, and builds one
 * extractAlpha per pair from the type and the parameter's properties. The second follows
 * computeConstantSize.onActivityLayout links until one's onUnminimized value is a setFloatUniform.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class setRatioMin {
    public static final List<disableWriteAheadLogging> extraCallbackWithResult(Collection<? extends setColorEffect> collection, Collection<? extends disableWriteAheadLogging> collection2, deliverSelfNotifications notifications) {
        getGroupOfPlatformPermission.extraCallback(collection, "");
        getGroupOfPlatformPermission.extraCallback(collection2, "");
        getGroupOfPlatformPermission.extraCallback(notifications, "");
        collection.size();
        collection2.size();
        Iterable pairs = (Iterable) isActivityEnabled.extraCallback((Iterable) collection, (Iterable) collection2);
        getGroupOfPlatformPermission.extraCallback(pairs, "");
        // Presizing casts pairs to Collection, so the combined result must be a Collection, not
        // just an Iterable.
        Collection arrayList = new ArrayList(((Collection) pairs).size());
        for (isResourceOverlay pair : (Iterable<isResourceOverlay>) pairs) {
            setColorEffect type = (setColorEffect) pair.extraCallback;
            disableWriteAheadLogging parameter = (disableWriteAheadLogging) pair.onActivityLayout;
            int onNavigationEvent = parameter.onNavigationEvent();
            setLookasideConfig extraCallback = parameter.extraCallback();
            isPivotExplicitlySet value = parameter.value();
            getGroupOfPlatformPermission.onActivityResized(value, "");
            boolean onActivityResized = parameter.onActivityResized();
            boolean asInterface = parameter.asInterface();
            boolean ICustomTabsCallbackStubProxy = parameter.ICustomTabsCallbackStubProxy();
            // The effect stays null unless parameter.onTransact() is non-null; then the pair's
            // type is mapped through the chain obtained from notifications.
            setColorEffect effect = parameter.onTransact() != null ? computeConstantSize.onRelationshipValidationResult((putBlob) notifications).onActivityLayout().ICustomTabsCallbackDefault(type) : null;
            replaceOrThrow replace = parameter.ICustomTabsCallbackDefault();
            getGroupOfPlatformPermission.onActivityResized(replace, "");
            // The second constructor argument is null for every element.
            arrayList.add(new extractAlpha(notifications, null, onNavigationEvent, extraCallback, value, type, onActivityResized, asInterface, ICustomTabsCallbackStubProxy, effect, replace));
        }
        return (List) arrayList;
    }

    /**
     * Recurses on each resolved link, not on rows itself, so the walk ends with null at the first
     * link that computeConstantSize.onActivityLayout cannot resolve; recursion depth grows with
     * the chain length.
     */
    public static final setFloatUniform onActivityLayout(getNumRows rows) {
        getGroupOfPlatformPermission.extraCallback(rows, "");
        getNumRows onActivityLayout = computeConstantSize.onActivityLayout(rows);
        if (onActivityLayout == null) {
            return null;
        }
        final setThickness onUnminimized = onActivityLayout.onUnminimized();
        setFloatUniform uniform = onUnminimized instanceof setFloatUniform ? (setFloatUniform) onUnminimized : null;
        return uniform == null ? onActivityLayout(onActivityLayout) : uniform;
    }
}
