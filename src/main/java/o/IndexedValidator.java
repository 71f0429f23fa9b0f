/*
 * Validator that checks a reference's second parameter against an expected value built from a
 * lookup. The boolean check does all the work; the string method returns null when the check
 * passes and a fixed message otherwise, so callers treat null as success.
 */
package o;

final class IndexedValidator implements setTorchMode {
    public static final IndexedValidator INSTANCE = new IndexedValidator();
    private static final String message = "second parameter must be of type KProperty<*> or its supertype";

    private IndexedValidator() {
    }

    @Override
    public final String ICustomTabsCallback(releaseReference reference) {
        getGroupOfPlatformPermission.extraCallback(reference, "");
        if (onActivityResized(reference)) {
            return null;
        }
        return extraCallback();
    }

    @Override
    public final String extraCallback() {
        return message;
    }

    @Override
    public final boolean onActivityResized(releaseReference reference) {
        boolean matches;
        getGroupOfPlatformPermission.extraCallback(reference, "");
        // The checked parameter is element 1 of the list, and List.get throws
        // IndexOutOfBoundsException when the list has fewer than two entries.
        disableWriteAheadLogging parameter = (disableWriteAheadLogging) reference.asBinder().get(1);
        getDouble.onActivityLayout companion = getDouble.extraCallbackWithResult;
        getGroupOfPlatformPermission.onActivityLayout(parameter);
        beginTransactionWithListenerNonExclusive nonExclusive = computeConstantSize.onRelationshipValidationResult((putBlob) parameter);
        getGroupOfPlatformPermission.extraCallback(nonExclusive, "");
        getNumRows rows = getDatabase.onActivityLayout(nonExclusive, deactivate.extraCallback.access100);
        setColorEffect effect = null;
        // When the lookup yields null, no expected value is built and the check fails.
        if (rows == null) {
            effect = null;
        } else {
            isAutoWhiteBalanceLockSupported.extraCallbackWithResult supportedCompanion = isAutoWhiteBalanceLockSupported.extraCallback;
            isAutoWhiteBalanceLockSupported supportedDefault = isAutoWhiteBalanceLockSupported.extraCallbackWithResult();
            java.util.List list = rows.asBinder().extraCallback();
            getGroupOfPlatformPermission.onActivityResized(list, "");
            // The element that isActivityEnabled.onPostMessage picks from the rows list is wrapped
            // into a one-element list; with the default and the rows, that list builds the
            // expected value.
            execSQL element = (execSQL) isActivityEnabled.onPostMessage(list);
            getGroupOfPlatformPermission.onActivityResized(element, "");
            java.util.List singletonList = java.util.Collections.singletonList(new getMinExposureCompensation(element));
            getGroupOfPlatformPermission.onActivityResized(singletonList, "");
            effect = (setColorEffect) getSupportedColorEffects.onActivityLayout(supportedDefault, rows, singletonList);
        }
        if (effect != null) {
            setColorEffect parameterEffect = parameter.mayLaunchUrl();
            getGroupOfPlatformPermission.onActivityResized(parameterEffect, "");
            getGroupOfPlatformPermission.extraCallback(parameterEffect, "");
            // The parameter's own value is converted before the comparison, and the expected value
            // is passed first.
            setColorEffect convertedEffect = getMaxNumDetectedFaces.onPostMessage(parameterEffect);
            getGroupOfPlatformPermission.onActivityResized(convertedEffect, "");
            getGroupOfPlatformPermission.extraCallback(effect, "");
            getGroupOfPlatformPermission.extraCallback(convertedEffect, "");
            matches = getLayers.extraCallbackWithResult.onActivityResized(effect, convertedEffect);
        } else {
            matches = false;
        }
        if (matches) {
            return true;
        }
        return false;
    }
}
