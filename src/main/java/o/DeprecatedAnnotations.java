/*
 * Builds descriptor objects for a deprecation annotation and for a String array type. The five
 * argument names are created once in the static block and reused as map keys. deprecated first
 * assembles a nested replaceWith annotation from expression and imports values. It then builds an
 * outer annotation whose message, replaceWith and level arguments hold the message, that nested
 * annotation and the level name. stringArrayType takes the String type from one builtIns and
 * builds the array through the module's own builtIns.
 */
package o;

public final class DeprecatedAnnotations {
    /**
     * These are argument-name keys, each built with the flag false in the static block, so they
     * are set before either static method can run.
     */
    private static final isPivotExplicitlySet MESSAGE;
    private static final isPivotExplicitlySet REPLACE_WITH;
    private static final isPivotExplicitlySet LEVEL;
    private static final isPivotExplicitlySet EXPRESSION;
    private static final isPivotExplicitlySet IMPORTS;

    /**
     * Short form with an empty replacement expression, level "WARNING" and propagate true.
     */
    public static getErrorHandler deprecated(final loadFromSplit builtIns, final String message) {
        return deprecated(builtIns, message, "", "WARNING", true);
    }

    public static final getErrorHandler deprecated(final loadFromSplit builtIns, final String message, final String replaceWith, final String level, final boolean propagate) {
        getGroupOfPlatformPermission.extraCallback(builtIns, "");
        getGroupOfPlatformPermission.extraCallback(message, "");
        getGroupOfPlatformPermission.extraCallback(replaceWith, "");
        getGroupOfPlatformPermission.extraCallback(level, "");
        // The inner annotation must be finished first, because it becomes the value stored under
        // REPLACE_WITH in the outer map.
        final getRotationX replaceWithName = deactivate.extraCallback.ICustomTabsServiceStubProxy;
        final isPivotExplicitlySet expression = DeprecatedAnnotations.EXPRESSION;
        final setExitFadeDuration expressionValue = new setExitFadeDuration(replaceWith);
        final isResourceOverlay expressionEntry = new isResourceOverlay<>(expression, expressionValue);
        final isPivotExplicitlySet imports = DeprecatedAnnotations.IMPORTS;
        // The imports value wraps getPinItemRequest.ICustomTabsCallback as a list, paired with a
        // getSynchronousMode made from builtIns.
        final setChangingConfigurations importsValue = new setChangingConfigurations((java.util.List)getPinItemRequest.ICustomTabsCallback, new getSynchronousMode(builtIns));
        final java.util.Map replaceWithArguments = getRequestType.extraCallback(expressionEntry, new isResourceOverlay(imports, importsValue));
        final setWriteAheadLoggingEnabled replaceWithAnnotation = new setWriteAheadLoggingEnabled(builtIns, replaceWithName, replaceWithArguments);
        final getRotationX deprecatedName = deactivate.extraCallback.asBinder;
        final isPivotExplicitlySet messageKey = DeprecatedAnnotations.MESSAGE;
        final setExitFadeDuration messageValue = new setExitFadeDuration(message);
        final isResourceOverlay messageEntry = new isResourceOverlay<>(messageKey, messageValue);
        final isPivotExplicitlySet replaceWithKey = DeprecatedAnnotations.REPLACE_WITH;
        // Wraps the finished inner annotation so it can sit as an argument value in the outer map.
        final setTileModeX replaceWithValue = new setTileModeX((getErrorHandler)replaceWithAnnotation);
        final isResourceOverlay replaceWithEntry = new isResourceOverlay<>(replaceWithKey, replaceWithValue);
        final isPivotExplicitlySet levelKey = DeprecatedAnnotations.LEVEL;
        final getRotationY.extraCallback companion = getRotationY.onActivityResized;
        final getRotationY levelClass = getRotationY.extraCallback.ICustomTabsCallback(deactivate.extraCallback.onUnminimized);
        // The level string, for example "WARNING", is stored as a name paired with levelClass
        // rather than as a plain string value.
        final isPivotExplicitlySet levelName = new isPivotExplicitlySet(level, false);
        getGroupOfPlatformPermission.onActivityResized(levelName, "");
        final setLevel levelValue = new setLevel(levelClass, levelName);
        final java.util.Map deprecatedArguments = getRequestType.extraCallback(messageEntry, replaceWithEntry, new isResourceOverlay(levelKey, levelValue));
        // propagate reaches only the outer annotation, while the inner one uses the three-argument
        // constructor.
        return (getErrorHandler)new setWriteAheadLoggingEnabled(builtIns, deprecatedName, deprecatedArguments, propagate);
    }

    static setColorEffect stringArrayType(final loadFromSplit builtIns, final beginTransactionWithListenerNonExclusive module) {
        getGroupOfPlatformPermission.extraCallback(module, "");
        // The array is created by the module's builtIns, while its element type comes from the
        // builtIns argument, which may be a different instance.
        final loadFromSplit moduleBuiltIns = module.onActivityLayout();
        final onShutter variance = onShutter.INVARIANT;
        final getFocusMode stringType = builtIns.ICustomTabsCallback("String").U_();
        // A missing String type is reported through loadFromSplit.extraCallbackWithResult(66). If
        // that call returns, a null stringType is passed on to the array lookup.
        if (stringType == null) {
            loadFromSplit.extraCallbackWithResult(66);
        }
        final getFocusMode arrayType = moduleBuiltIns.onActivityResized(variance, (setColorEffect)stringType);
        getGroupOfPlatformPermission.onActivityResized(arrayType, "");
        return (setColorEffect)arrayType;
    }

    static {
        final isPivotExplicitlySet messageName = new isPivotExplicitlySet("message", false);
        getGroupOfPlatformPermission.onActivityResized(messageName, "");
        MESSAGE = messageName;
        final isPivotExplicitlySet replaceWithName = new isPivotExplicitlySet("replaceWith", false);
        getGroupOfPlatformPermission.onActivityResized(replaceWithName, "");
        REPLACE_WITH = replaceWithName;
        final isPivotExplicitlySet levelName = new isPivotExplicitlySet("level", false);
        getGroupOfPlatformPermission.onActivityResized(levelName, "");
        LEVEL = levelName;
        final isPivotExplicitlySet expressionName = new isPivotExplicitlySet("expression", false);
        getGroupOfPlatformPermission.onActivityResized(expressionName, "");
        EXPRESSION = expressionName;
        final isPivotExplicitlySet importsName = new isPivotExplicitlySet("imports", false);
        getGroupOfPlatformPermission.onActivityResized(importsName, "");
        IMPORTS = importsName;
    }
}
