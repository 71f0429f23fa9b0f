/*
 * Serializes a NestmsetLibraryBytes record into a JSON string. The fields ICustomTabsCallback,
 * onNavigationEvent and onActivityLayout go under "id", "name" and "email" when non-null. After
 * those, each entry of the onActivityResized map is added unless its key is in the reserved list
 * NestmsetLibraryBytes.extraCallbackWithResult. Map values are converted by
 * NestmclearSize.onActivityLayout, and the built object becomes text through
 * onMinimized().toString().
 */
package o;

import java.util.Map;

import org.json.JSONException;

public final class NestmclearId implements mergeCodeType {
    @Override // o.mergeCodeType
    public final String extraCallback(Object input) throws JSONException {
        NestmsetLibraryBytes nestmsetLibraryBytes = (NestmsetLibraryBytes) input;
        getGroupOfPlatformPermission.extraCallback(nestmsetLibraryBytes, "");
        CymeLioStepDataProductTypeserializer cymeLioStepDataProductTypeserializer = new CymeLioStepDataProductTypeserializer();
        String id = nestmsetLibraryBytes.ICustomTabsCallback;
        // A null field adds no key at all rather than a null element.
        if (id != null) {
            CymeLioStepDataVehicleSelectionCompanion idElement = id == null ? null : new CymeLioStepDataVehicleSelectionCompanion(id);
            cymeLioStepDataProductTypeserializer.ICustomTabsCallback.put("id", idElement == null ? CymeLioStepDataProductTypeCompanion.ICustomTabsCallback : idElement);
        }
        String name = nestmsetLibraryBytes.onNavigationEvent;
        if (name != null) {
            CymeLioStepDataVehicleSelectionCompanion nameElement = name == null ? null : new CymeLioStepDataVehicleSelectionCompanion(name);
            cymeLioStepDataProductTypeserializer.ICustomTabsCallback.put("name", nameElement == null ? CymeLioStepDataProductTypeCompanion.ICustomTabsCallback : nameElement);
        }
        String email = nestmsetLibraryBytes.onActivityLayout;
        if (email != null) {
            CymeLioStepDataVehicleSelectionCompanion emailElement = email == null ? null : new CymeLioStepDataVehicleSelectionCompanion(email);
            cymeLioStepDataProductTypeserializer.ICustomTabsCallback.put("email", emailElement == null ? CymeLioStepDataProductTypeCompanion.ICustomTabsCallback : emailElement);
        }
        // An unreserved extra key that equals one already written replaces it, since Map.put
        // overwrites; iteration order of this map decides which of the later puts wins nothing
        // else.
        for (Map.Entry<String, Object> entry : nestmsetLibraryBytes.onActivityResized.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            String[] reservedKeys = NestmsetLibraryBytes.extraCallbackWithResult;
            getGroupOfPlatformPermission.extraCallback(reservedKeys, "");
            // Keys found in the reserved list are skipped
            if (startAppDetailsActivity.onActivityResized(reservedKeys, key) >= 0) {
                continue;
            }
            NestmclearSize nestmclearSize = NestmclearSize.INSTANCE;
            CymeLioStepDataVehicleSelection element = NestmclearSize.onActivityLayout(value);
            Map map = cymeLioStepDataProductTypeserializer.ICustomTabsCallback;
            // A value that converts to null is stored as
            // CymeLioStepDataProductTypeCompanion.ICustomTabsCallback, so the key still appears.
            if (element == null) {
                element = CymeLioStepDataProductTypeCompanion.ICustomTabsCallback;
            }
            map.put(key, element);
        }
        String json = ((CymeLioStepDataVehicleSelection) cymeLioStepDataProductTypeserializer).onMinimized().toString();
        getGroupOfPlatformPermission.onActivityResized(json, "");
        return json;
    }
}
