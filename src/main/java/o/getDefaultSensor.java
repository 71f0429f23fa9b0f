/*
 * Defines a type object whose scope kind is SCOPE_FOR_ERROR_CLASS. The constructor passes the name
 * to the superclass, then builds one executeInsert constructor owned by this object. It gives that
 * constructor a getAltitude of kind ERROR_CLASS and an error scope labelled with the constructor's
 * name, then registers the one-element constructor set with the scope. Substitution hands back the
 * same instance, while each ICustomTabsCallback call makes a new error scope.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class getDefaultSensor extends simpleQueryForBlobFileDescriptor {
    public getDefaultSensor(isPivotExplicitlySet name) {
        // Passes the name to the superclass along with the fixed OPEN and CLASS values, a list
        // constant cast to Collection, and three other constants.
        super((putBlob) getAngleChange.extraCallback(), name, cursorDeactivated.OPEN, freeLastRow.CLASS, (Collection) (java.util.List) getPinItemRequest.ICustomTabsCallback, replaceOrThrow.ICustomTabsCallback, setFaceDetectionListener.extraCallbackWithResult);
        getGroupOfPlatformPermission.extraCallback(name, "");
        // Sole constructor of this class, returning an error type backed by an error scope
        getNumRows owner = (getNumRows) this;
        // Creates the single constructor, owned by this object; its name later becomes the label
        // of the error scope.
        executeInsert constructor = executeInsert.onActivityLayout(owner, setLookasideConfig.ICustomTabsCallback.extraCallbackWithResult(), replaceOrThrow.ICustomTabsCallback);
        constructor.onActivityLayout((java.util.List) getPinItemRequest.ICustomTabsCallback, onAllReferencesReleasedFromContainer.extraCallback_4);
        getGroupOfPlatformPermission.onActivityResized(constructor, "");
        registerDynamicSensorCallback scopeKind = registerDynamicSensorCallback.SCOPE_FOR_ERROR_CLASS;
        isPivotExplicitlySet constructorName = constructor.ICustomTabsCallback_5;
        // A null name goes to onRollback.onActivityResized(2) before the name is turned into the
        // scope label below.
        if (constructorName == null) {
            onRollback.onActivityResized(2);
        }
        unregisterDynamicSensorCallback errorScope = getAngleChange.onActivityResized(scopeKind, constructorName.toString(), "");
        setZoom errorTypeConstructor = (setZoom) getAngleChange.ICustomTabsCallback(getQuaternionFromVector.ERROR_CLASS);
        setThickness scope = (setThickness) errorScope;
        getQuaternionFromVector errorKind = getQuaternionFromVector.ERROR_CLASS;
        // Pairs the ERROR_CLASS type constructor with the same error scope and an empty string
        // array, and stores the result on the constructor.
        constructor.onUnminimized = (setColorEffect) new getAltitude(errorTypeConstructor, scope, errorKind, new String[0]);
        Set constructors = Collections.singleton(constructor);
        getGroupOfPlatformPermission.onActivityResized(constructors, "");
        // Hands the superclass the scope, the constructor set and the same constructor; the
        // singleton set holds exactly that one constructor.
        extraCallback(scope, constructors, (allocRow) constructor);
    }

    @Override
    public final newRow extraCallbackWithResult(setVideoStabilization substitutor) {
        getGroupOfPlatformPermission.extraCallback(substitutor, "");
        return (newRow) (getNumRows) this;
    }

    @Override
    public final getNumRows onActivityLayout(setVideoStabilization substitutor) {
        getGroupOfPlatformPermission.extraCallback(substitutor, "");
        return (getNumRows) this;
    }

    @Override
    public final setThickness ICustomTabsCallback(setFocusAreas arguments, getCarrierFrequencies options) {
        getGroupOfPlatformPermission.extraCallback(arguments, "");
        getGroupOfPlatformPermission.extraCallback(options, "");
        isPivotExplicitlySet name = V_();
        registerDynamicSensorCallback scopeKind = registerDynamicSensorCallback.SCOPE_FOR_ERROR_CLASS;
        return (setThickness) getAngleChange.onActivityResized(scopeKind, name.toString(), arguments.toString());
    }

    @Override
    public final String toString() {
        String str = V_().onActivityLayout;
        if (str == null) {
            isPivotExplicitlySet.onActivityResized(1);
        }
        getGroupOfPlatformPermission.onActivityResized(str, "");
        return str;
    }
}
