/*
 * Builds text signatures for callables, classes and types. toSignature writes an optional name,
 * the receiver and parameter types in parentheses, and an optional return type. methodSignature
 * joins classSignature's result with toSignature's for a related callable, and returns null when
 * any lookup step fails. typeOf renders each type for both of the other methods.
 */
package o;

public final class SignatureWriter {
    // Builds "name(parameter types)return type", where the name and the return type are optional.
    public static final String toSignature(releaseReference callable, boolean withReturnType, boolean withName) {
        String str;
        getGroupOfPlatformPermission.extraCallback(callable, "");
        StringBuilder sb = new StringBuilder();
        if (withName) {
            // Instances of onAllReferencesReleased are always named "<init>" rather than being
            // looked up.
            if (callable instanceof onAllReferencesReleased) {
                str = "<init>";
            } else {
                str = callable.V_().onActivityLayout;
                if (str == null) {
                    isPivotExplicitlySet.onActivityResized(1);
                }
                getGroupOfPlatformPermission.onActivityResized(str, "");
            }
            sb.append(str);
        }
        sb.append("(");
        // A receiver type, when onPostMessage returns one, is written before the parameter types,
        // just like a leading parameter.
        markTableSyncable receiver = callable.onPostMessage();
        if (receiver != null) {
            setColorEffect receiverType = receiver.mayLaunchUrl();
            getGroupOfPlatformPermission.onActivityResized(receiverType, "");
            sb.append(typeOf(receiverType));
        }
        for (disableWriteAheadLogging parameter : callable.asBinder()) {
            setColorEffect parameterType = parameter.mayLaunchUrl();
            getGroupOfPlatformPermission.onActivityResized(parameterType, "");
            sb.append(typeOf(parameterType));
        }
        sb.append(")");
        if (withReturnType) {
            // Asking for the return type casts the callable to deliverSelfNotifications, so
            // passing any other releaseReference with withReturnType true throws
            // ClassCastException.
            deliverSelfNotifications function = (deliverSelfNotifications) callable;
            getGroupOfPlatformPermission.extraCallback(function, "");
            // Instances of onAllReferencesReleased always end with "V".
            if (function instanceof onAllReferencesReleased) {
                sb.append("V");
            } else {
                setColorEffect returnType = function.onUnminimized();
                getGroupOfPlatformPermission.onActivityLayout(returnType);
                // When loadFromSplit.onUnminimized accepts the return type, "V" is written unless
                // getMaxNumDetectedFaces.extraCallbackWithResult holds or the function is a
                // findEditTable; in every other case the rendered return type is appended.
                if (loadFromSplit.onUnminimized(returnType)) {
                    setColorEffect checkedReturnType = function.onUnminimized();
                    getGroupOfPlatformPermission.onActivityLayout(checkedReturnType);
                    if (!getMaxNumDetectedFaces.extraCallbackWithResult(checkedReturnType) && !(function instanceof findEditTable)) {
                        sb.append("V");
                    } else {
                        setColorEffect mappedReturnType = callable.onUnminimized();
                        getGroupOfPlatformPermission.onActivityLayout(mappedReturnType);
                        sb.append(typeOf(mappedReturnType));
                    }
                } else {
                    setColorEffect mappedReturnType = callable.onUnminimized();
                    getGroupOfPlatformPermission.onActivityLayout(mappedReturnType);
                    sb.append(typeOf(mappedReturnType));
                }
            }
        }
        String result = sb.toString();
        getGroupOfPlatformPermission.onActivityResized(result, "");
        return result;
    }

    /**
     * Returns null when getNumberOfFrames.asBinder holds, when the container is not a getNumRows,
     * when its V_().extraCallback is true, or when the related callable is not an insertOrThrow.
     */
    public static final String methodSignature(deliverSelfNotifications function) {
        getGroupOfPlatformPermission.extraCallback(function, "");
        interpolate instance = interpolate.ICustomTabsCallback;
        if (getNumberOfFrames.asBinder((putBlob) function)) {
            return null;
        }
        getNumRows numRows = null;
        putBlob container = function.onMessageChannelReady();
        if (container instanceof getNumRows) {
            numRows = (getNumRows) container;
        }
        if (numRows != null && !numRows.V_().extraCallback) {
            deliverSelfNotifications related = function.onRelationshipValidationResult();
            insertOrThrow candidate = null;
            if (related instanceof insertOrThrow) {
                candidate = (insertOrThrow) related;
            }
            insertOrThrow target = candidate;
            if (target == null) {
                return null;
            }
            // The related callable's signature includes both its name and its return type.
            String signature = toSignature((releaseReference) target, true, true);
            getGroupOfPlatformPermission.extraCallback(instance, "");
            getGroupOfPlatformPermission.extraCallback(numRows, "");
            getGroupOfPlatformPermission.extraCallback(signature, "");
            // The class signature goes first and the method signature second.
            return interpolate.extraCallbackWithResult(classSignature(numRows), signature);
        }
        return null;
    }

    /**
     * Resolves the class name through computeConstantSize, uses a mapped name when getColumnIndex
     * finds one, and otherwise computes the name with incReserve.
     */
    public static final String classSignature(getNumRows numRows) {
        getGroupOfPlatformPermission.extraCallback(numRows, "");
        getColumnIndex instance = getColumnIndex.onActivityLayout_3;
        setRotationY name = computeConstantSize.onActivityLayout((putBlob) numRows).ICustomTabsCallback;
        if (name == null) {
            // A null name is handed to getRotationX.onActivityLayout(5) before processing
            // continues.
            getRotationX.onActivityLayout(5);
        }
        getGroupOfPlatformPermission.onActivityResized(name, "");
        // Uses the mapped class when there is one, otherwise computes the name.
        getRotationY mapped = getColumnIndex.ICustomTabsCallback(name);
        if (mapped != null) {
            String mappedName = setGradientCenter.onActivityResized(mapped);
            getGroupOfPlatformPermission.onActivityResized(mappedName, "");
            return mappedName;
        }
        return incReserve.extraCallbackWithResult(numRows, (isInterpolatable) getPoints.extraCallback);
    }

    /**
     * Every argument except the type is fixed, so each type is rendered with the same settings.
     */
    public static final cubicTo typeOf(setColorEffect type) {
        getGroupOfPlatformPermission.extraCallback(type, "");
        return incReserve.onActivityLayout(type, (ValueHolder) addOval.onActivityResized_4, getVerb.onActivityResized, (isInterpolatable) getPoints.extraCallback, null, getConversionMode.onRelationshipValidationResult());
    }
}
