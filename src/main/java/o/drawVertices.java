/*
 * Builds a fixed table once, in the static initializer, from eight entries. Each entry pairs a
 * member path ending in name, ordinal, size, size, length, keys, values or entries with a second
 * name. Lookup views are then derived from that table. The getters return the table, its key set,
 * and the set of the keys' last segments. onActivityResized(name) returns the group of mapped
 * names stored under a last segment, or an empty fallback list. Nothing is computed after class
 * load.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class drawVertices {
    /**
     * Single shared instance; the private constructor prevents creating others.
     */
    public static final drawVertices ICustomTabsCallback = new drawVertices();
    private static final Map<getRotationX, isPivotExplicitlySet> onActivityResized;
    private static final Map<isPivotExplicitlySet, List<isPivotExplicitlySet>> onActivityLayout;
    private static final Set<getRotationX> extraCallbackWithResult;
    private static final Set<isPivotExplicitlySet> shortNames;

    static {
        // The name, ordinal and length paths are made by extending a parent with a child name and
        // calling extraCallback() on the result.
        getRotationX enumName = deactivate.extraCallback.enumType.extraCallback(new isPivotExplicitlySet("name",
                false)).extraCallback();
        getGroupOfPlatformPermission.onActivityResized(enumName, "");
        // Unlike the other entries, name maps to the shared deactivate.onUnminimized value rather
        // than to a freshly built name.
        isPivotExplicitlySet nameShortName = deactivate.onUnminimized;
        isResourceOverlay nameEntry = new isResourceOverlay(enumName, nameShortName);
        getRotationX enumOrdinal = deactivate.extraCallback.enumType.extraCallback(new isPivotExplicitlySet("ordinal",
                false)).extraCallback();
        getGroupOfPlatformPermission.onActivityResized(enumOrdinal, "");
        isPivotExplicitlySet ordinalShortName = new isPivotExplicitlySet("ordinal", false);
        isResourceOverlay ordinalEntry = new isResourceOverlay(enumOrdinal, ordinalShortName);
        getRotationX collectionType = deactivate.extraCallback.ICustomTabsCallbackDefault;
        isPivotExplicitlySet collectionSizeName = new isPivotExplicitlySet("size", false);
        // The size, keys, values and entries paths are built differently. The child name is
        // appended to the parent's ICustomTabsCallback, and the parent is passed as the second
        // constructor argument.
        getRotationX collectionSize = new getRotationX(collectionType.ICustomTabsCallback.extraCallback(collectionSizeName),
                collectionType);
        getGroupOfPlatformPermission.onActivityResized(collectionSize, "");
        isPivotExplicitlySet collectionSizeShortName = new isPivotExplicitlySet("size", false);
        isResourceOverlay collectionSizeEntry = new isResourceOverlay(collectionSize, collectionSizeShortName);
        getRotationX mapType = deactivate.extraCallback.writeTypedObject;
        isPivotExplicitlySet mapSizeName = new isPivotExplicitlySet("size", false);
        getRotationX mapSize = new getRotationX(mapType.ICustomTabsCallback.extraCallback(mapSizeName), mapType);
        getGroupOfPlatformPermission.onActivityResized(mapSize, "");
        isPivotExplicitlySet mapSizeShortName = new isPivotExplicitlySet("size", false);
        isResourceOverlay mapSizeEntry = new isResourceOverlay(mapSize, mapSizeShortName);
        getRotationX length = deactivate.extraCallback.onNavigationEvent.extraCallback(new isPivotExplicitlySet("length",
                false)).extraCallback();
        getGroupOfPlatformPermission.onActivityResized(length, "");
        isPivotExplicitlySet lengthShortName = new isPivotExplicitlySet("length", false);
        isResourceOverlay lengthEntry = new isResourceOverlay(length, lengthShortName);
        getRotationX keysMapType = deactivate.extraCallback.writeTypedObject;
        isPivotExplicitlySet keysName = new isPivotExplicitlySet("keys", false);
        getRotationX mapKeys = new getRotationX(keysMapType.ICustomTabsCallback.extraCallback(keysName), keysMapType);
        getGroupOfPlatformPermission.onActivityResized(mapKeys, "");
        // keys maps to keySet and entries maps to entrySet; ordinal, both size paths, length and
        // values map to the same word they end in.
        isPivotExplicitlySet keysShortName = new isPivotExplicitlySet("keySet", false);
        isResourceOverlay keysEntry = new isResourceOverlay(mapKeys, keysShortName);
        getRotationX valuesMapType = deactivate.extraCallback.writeTypedObject;
        isPivotExplicitlySet valuesName = new isPivotExplicitlySet("values", false);
        getRotationX mapValues = new getRotationX(valuesMapType.ICustomTabsCallback.extraCallback(valuesName), valuesMapType);
        getGroupOfPlatformPermission.onActivityResized(mapValues, "");
        isPivotExplicitlySet valuesShortName = new isPivotExplicitlySet("values", false);
        isResourceOverlay valuesEntry = new isResourceOverlay(mapValues, valuesShortName);
        getRotationX entriesMapType = deactivate.extraCallback.writeTypedObject;
        isPivotExplicitlySet entriesName = new isPivotExplicitlySet("entries", false);
        getRotationX mapEntries = new getRotationX(entriesMapType.ICustomTabsCallback.extraCallback(entriesName),
                entriesMapType);
        getGroupOfPlatformPermission.onActivityResized(mapEntries, "");
        isPivotExplicitlySet entriesShortName = new isPivotExplicitlySet("entrySet", false);
        // Table of all eight path-to-name pairs; each later collection in this block is derived
        // from it.
        onActivityResized = getRequestType.extraCallback(nameEntry, ordinalEntry, collectionSizeEntry, mapSizeEntry, lengthEntry, keysEntry, valuesEntry, new isResourceOverlay(mapEntries, entriesShortName));
        Iterable<Map.Entry<getRotationX, isPivotExplicitlySet>> entrySet = (Iterable) onActivityResized.entrySet();
        getGroupOfPlatformPermission.extraCallback(entrySet, "");
        // Pre-sizes to the entry count when entrySet is a Collection, otherwise to 10.
        Collection arrayList = new ArrayList(entrySet instanceof Collection ? ((Collection) entrySet).size() : 10);
        for (Map.Entry<getRotationX, isPivotExplicitlySet> entry : entrySet) {
            // Takes each path's last segment and pairs it with the mapped name; a null segment
            // triggers getRotationX.onActivityLayout(9).
            isPivotExplicitlySet shortName = entry.getKey().ICustomTabsCallback.ICustomTabsCallback();
            if (shortName == null) {
                getRotationX.onActivityLayout(9);
            }
            Object value = entry.getValue();
            arrayList.add(new isResourceOverlay(shortName, value));
        }
        Iterable iterable = (List) arrayList;
        // Groups mapped names by last segment in first-seen order. For example, the collection
        // size and map size paths both end in size, so the size group collects two entries, size
        // and size.
        Map grouped = new LinkedHashMap();
        for (Object obj : iterable) {
            Object group = grouped.get(((isResourceOverlay) obj).onActivityLayout);
            if (group == null) {
                group = new ArrayList();
                grouped.put(((isResourceOverlay) obj).onActivityLayout, group);
            }
            ((List) group).add((isPivotExplicitlySet) ((isResourceOverlay) obj).extraCallback);
        }
        // Capacity comes from getRequestType.extraCallbackWithResult applied to the group count.
        // Each group's list passes through isActivityEnabled.asInterface and then
        // ICustomTabsCallbackStubProxy before it is stored.
        LinkedHashMap distinctGroups = new LinkedHashMap(getRequestType.extraCallbackWithResult(grouped.size()));
        for (Map.Entry groupEntry : (Set<Map.Entry>) grouped.entrySet()) {
            Object key = groupEntry.getKey();
            Iterable values = (Iterable) groupEntry.getValue();
            getGroupOfPlatformPermission.extraCallback(values, "");
            distinctGroups.put(key, isActivityEnabled.ICustomTabsCallbackStubProxy((Iterable) isActivityEnabled.asInterface(values)));
        }
        onActivityLayout = distinctGroups;
        Collection linkedHashSet = new LinkedHashSet();
        // For each entry, resolves the parent path's ICustomTabsCallback through getColumnIndex
        // and extends the result with the mapped name. getRotationX.onActivityLayout is called
        // with 5 for a null parent name or 8 for a null mapped value.
        for (Map.Entry<getRotationX, isPivotExplicitlySet> entry : onActivityResized.entrySet()) {
            getColumnIndex instance = getColumnIndex.instance;
            setRotationY parentName = entry.getKey().onActivityLayout().ICustomTabsCallback;
            if (parentName == null) {
                getRotationX.onActivityLayout(5);
            }
            getGroupOfPlatformPermission.onActivityResized(parentName, "");
            getRotationY mappedClass = getColumnIndex.ICustomTabsCallback(parentName);
            getGroupOfPlatformPermission.onActivityLayout(mappedClass);
            getRotationX mappedName = mappedClass.ICustomTabsCallback();
            isPivotExplicitlySet value = entry.getValue();
            if (value == null) {
                getRotationX.onActivityLayout(8);
            }
            linkedHashSet.add(new getRotationX(mappedName.ICustomTabsCallback.extraCallback(value), mappedName));
        }
        Set set = (Set) linkedHashSet;
        // The table's own key set is exposed as is, without copying.
        extraCallbackWithResult = onActivityResized.keySet();
        Iterable<getRotationX> keys = (Iterable) extraCallbackWithResult;
        getGroupOfPlatformPermission.extraCallback(keys, "");
        // Collects the last segment of every key, so the two size paths each contribute a size
        // entry before the list is turned into the Set returned by the getter.
        Collection arrayList2 = new ArrayList(keys instanceof Collection ? ((Collection) keys).size() : 10);
        for (getRotationX key : keys) {
            isPivotExplicitlySet shortName = key.ICustomTabsCallback.ICustomTabsCallback();
            if (shortName == null) {
                getRotationX.onActivityLayout(9);
            }
            arrayList2.add(shortName);
        }
        shortNames = isActivityEnabled.ICustomTabsCallback_Parcel((Iterable) arrayList2);
    }

    /**
     * Private constructor; code outside this class uses the static members or the
     * ICustomTabsCallback instance.
     */
    private drawVertices() {
    }

    public static Map<getRotationX, isPivotExplicitlySet> onActivityResized() {
        return onActivityResized;
    }

    public static Set<getRotationX> ICustomTabsCallback() {
        return extraCallbackWithResult;
    }

    public static Set<isPivotExplicitlySet> onActivityLayout() {
        return shortNames;
    }

    /**
     * Looks up the group for a last-segment name. For example, size yields the list built from its
     * two mapped names, and keys the one built from keySet. An unknown name returns
     * getPinItemRequest.ICustomTabsCallback instead of null.
     */
    public static List<isPivotExplicitlySet> onActivityResized(isPivotExplicitlySet name) {
        getGroupOfPlatformPermission.extraCallback(name, "");
        List<isPivotExplicitlySet> list = onActivityLayout.get(name);
        return list == null ? (List) getPinItemRequest.ICustomTabsCallback : list;
    }
}
