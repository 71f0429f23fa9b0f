/*
 * Recognizes class ids whose names pass one of the checks against "Function", "KFunction",
 * "SuspendFunction" or "KSuspendFunction", and creates classes for them. extraCallbackWithResult
 * only answers whether such a class can be made. ICustomTabsCallback asks the moveToPrevious
 * resolver for a name and an int, picks a descriptor found through classDataFinder, and wraps them
 * with loaderData in a moveToPosition. extraCallback returns the same static collection for any
 * class id.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class isClosed implements onUpgrade {
    private final setParameters loaderData;
    private final beginTransactionWithListenerNonExclusive classDataFinder;

    public isClosed(setParameters classLoaderData, beginTransactionWithListenerNonExclusive classDataFinder2) {
        getGroupOfPlatformPermission.extraCallback(classLoaderData, "");
        getGroupOfPlatformPermission.extraCallback(classDataFinder2, "");
        this.loaderData = classLoaderData;
        this.classDataFinder = classDataFinder2;
    }

    /**
     * Answers yes only when the name passes a check and the resolver also knows the class id with
     * that name.
     */
    @Override
    public final boolean extraCallbackWithResult(getRotationX classId, isPivotExplicitlySet typeNameInfo) {
        getGroupOfPlatformPermission.extraCallback(classId, "");
        getGroupOfPlatformPermission.extraCallback(typeNameInfo, "");
        String str = typeNameInfo.onActivityLayout;
        // A null name goes to isPivotExplicitlySet.onActivityResized(1) before the name is used.
        if (str == null) {
            isPivotExplicitlySet.onActivityResized(1);
        }
        getGroupOfPlatformPermission.onActivityResized(str, "");
        // The four checks run in order with the same flags, and moveToPrevious is consulted only
        // once one of them passes.
        if ((getInterfaceCount.extraCallbackWithResult(str, "Function", false, 2, null) || getInterfaceCount.extraCallbackWithResult(str, "KFunction", false, 2, null) || getInterfaceCount.extraCallbackWithResult(str, "SuspendFunction", false, 2, null) || getInterfaceCount.extraCallbackWithResult(str, "KSuspendFunction", false, 2, null)) && moveToPrevious.onActivityResized().ICustomTabsCallback(classId, str) != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for requests flagged extraCallbackWithResult or whose nested onActivityLayout
     * collection is not empty. It also returns null for names that fail the "Function" check or
     * that the resolver cannot match.
     */
    @Override
    public final getNumRows ICustomTabsCallback(getRotationY classRequest) {
        getGroupOfPlatformPermission.extraCallback(classRequest, "");
        if (classRequest.extraCallbackWithResult || !classRequest.ICustomTabsCallback.onActivityLayout().ICustomTabsCallback.onActivityLayout.isEmpty()) {
            return null;
        }
        String str = classRequest.ICustomTabsCallback.ICustomTabsCallback.onActivityLayout;
        // Each of the two null branches calls its own helper before str is checked.
        if (str == null) {
            setRotationY.extraCallbackWithResult(4);
        }
        if (str == null) {
            getRotationX.onActivityLayout(4);
        }
        getGroupOfPlatformPermission.onActivityResized(str, "");
        if (!getInterfaceCount.ICustomTabsCallback((CharSequence) str, (CharSequence) "Function")) {
            return null;
        }
        getRotationX classId = classRequest.extraCallback_4;
        moveToPrevious.ICustomTabsCallback resolve = moveToPrevious.onActivityResized().ICustomTabsCallback(classId, str);
        if (resolve == null) {
            return null;
        }
        moveToFirst name = resolve.onActivityLayout;
        int i = resolve.onActivityResized;
        // Descriptors come from classDataFinder for the same class id and are narrowed in two
        // passes: first to peekValue instances, then to those that are also loadOverlay.
        Iterable<inTransaction> descriptors = (Iterable) this.classDataFinder.onActivityLayout(classId).extraCallbackWithResult();
        List<Object> constructorDescs = new ArrayList<>();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof peekValue) {
                constructorDescs.add(descriptor);
            }
        }
        List<Object> filterIsInstance = new ArrayList<>();
        // The second pass scans only constructorDescs, so a loadOverlay descriptor that is not a
        // peekValue is never chosen.
        for (Object descriptor : constructorDescs) {
            if (descriptor instanceof loadOverlay) {
                filterIsInstance.add(descriptor);
            }
        }
        getGroupOfPlatformPermission.extraCallback(filterIsInstance, "");
        // Prefer the first loadOverlay descriptor, else take the first peekValue one
        loadOverlay functionDesc = !filterIsInstance.isEmpty() ? (loadOverlay) filterIsInstance.get(0) : null;
        peekValue constructorDesc = (peekValue) (functionDesc == null ? isActivityEnabled.onActivityResized(constructorDescs) : functionDesc);
        // The resolved name and the int from resolve are handed on unchanged, together with
        // loaderData and the chosen descriptor.
        return (getNumRows) new moveToPosition(this.loaderData, (inTransaction) constructorDesc, name, i);
    }

    /**
     * Uses classId only for the argument check and returns the static
     * getAllPackageInstallerSessions.extraCallbackWithResult set viewed as a Collection.
     */
    @Override
    public final Collection<getNumRows> extraCallback(getRotationX classId) {
        getGroupOfPlatformPermission.extraCallback(classId, "");
        return (Collection) (Set) getAllPackageInstallerSessions.extraCallbackWithResult;
    }
}
