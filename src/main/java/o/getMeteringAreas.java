/*
 * Rebuilds a setColorEffect or getFocusMode with new list arguments and attributes, reusing the
 * input when nothing changes. The five-argument extraCallback fills omitted arguments from the
 * effect according to a bit mask, merges the config into the attributes, then descends into the
 * effect's underlying value, rebuilding both halves of a setGpsLongitude or a single getFocusMode
 * through the three-argument overload.
 */
package o;

import java.util.List;

public final class getMeteringAreas {
    /**
     * Mask bits choose defaults: 1 takes the list from effect.ad_(), 2 derives config from
     * effect.ae_(), 4 reuses the first list as the second; mask 5 gives both lists the effect's
     * own list and keeps the passed config.
     */
    public static setColorEffect extraCallback(setColorEffect effect, List list, setLookasideConfig config, List secondList, int mask) {
        if ((mask & 1) != 0) {
            list = effect.ad_();
        }
        if ((mask & 2) != 0) {
            config = getSupportedPreviewFrameRates.ICustomTabsCallback(effect.ae_());
        }
        // Checked after bit 1, so with bits 1 and 4 the second list is the defaulted one, not the
        // caller's.
        if ((mask & 4) != 0) {
            secondList = list;
        }
        getGroupOfPlatformPermission.extraCallback(effect, "");
        getGroupOfPlatformPermission.extraCallback(list, "");
        getGroupOfPlatformPermission.extraCallback(config, "");
        getGroupOfPlatformPermission.extraCallback(secondList, "");
        // The input is returned unchanged only when the list is empty or the same object as the
        // effect's, and config is the same object as the one derived from the effect's attributes.
        if (list.isEmpty() || list == effect.ad_()) {
            if (config == getSupportedPreviewFrameRates.ICustomTabsCallback(effect.ae_())) {
                return effect;
            }
        }
        isAutoWhiteBalanceLockSupported attributes = effect.ae_();
        // A getReadableDatabase config reporting onActivityResized() true is swapped for the value
        // from setLookasideConfig.ICustomTabsCallback.extraCallbackWithResult() before merging.
        if (config instanceof getReadableDatabase) {
            if (((getReadableDatabase) config).onActivityResized()) {
                setLookasideConfig.ICustomTabsCallback companion = setLookasideConfig.extraCallback_4;
                config = setLookasideConfig.ICustomTabsCallback.extraCallbackWithResult();
            }
        }
        isAutoWhiteBalanceLockSupported newAttributes = getAutoWhiteBalanceLock.onActivityResized(attributes, config);
        onPictureTaken underlying = effect.onNavigationEvent();
        setColorEffect result;
        if (underlying instanceof setGpsLongitude) {
            setGpsLongitude composite = (setGpsLongitude) underlying;
            // The onActivityResized half is rebuilt with the first list and the
            // ICustomTabsCallback half with the second list, both with the merged attributes.
            result = (setColorEffect) getSupportedColorEffects.extraCallback(extraCallback(composite.onActivityResized, list, newAttributes), extraCallback(composite.ICustomTabsCallback, secondList, newAttributes));
        } else if (underlying instanceof getFocusMode) {
            result = (setColorEffect) extraCallback((getFocusMode) underlying, list, newAttributes);
        } else {
            // Any underlying value other than these two kinds is rejected.
            throw new getKnownActivityEmbeddingCerts();
        }
        return result;
    }

    public static final getFocusMode extraCallback(getFocusMode mode, List<? extends setMeteringAreas> list, isAutoWhiteBalanceLockSupported attributes) {
        getGroupOfPlatformPermission.extraCallback(mode, "");
        getGroupOfPlatformPermission.extraCallback(list, "");
        getGroupOfPlatformPermission.extraCallback(attributes, "");
        // Attributes are compared by reference, so equal but distinct attributes still go on to
        // rebuild.
        if (list.isEmpty() && attributes == mode.ae_()) {
            return mode;
        }
        if (list.isEmpty()) {
            return mode.onActivityLayout(attributes);
        }
        if (mode instanceof getAltitude) {
            return (getFocusMode) ((getAltitude) mode).ICustomTabsCallback(list);
        }
        // Builds a new value from the attributes, the mode's onRelationshipValidationResult() and
        // ICustomTabsCallback(), and the list.
        return getSupportedColorEffects.extraCallbackWithResult(attributes, mode.onRelationshipValidationResult(), list, mode.ICustomTabsCallback());
    }

    public static final getFocusMode ICustomTabsCallback(setColorEffect effect) {
        getGroupOfPlatformPermission.extraCallback(effect, "");
        onPictureTaken underlying = effect.onNavigationEvent();
        // A non-getFocusMode underlying value becomes null and fails with an IllegalStateException
        // that names the effect.
        getFocusMode mode = underlying instanceof getFocusMode ? (getFocusMode) underlying : null;
        if (mode == null) {
            StringBuilder sb = new StringBuilder("This is should be simple type: ");
            sb.append(effect);
            throw new IllegalStateException(sb.toString().toString());
        }
        return mode;
    }
}
