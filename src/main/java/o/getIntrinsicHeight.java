/*
 * Decides whether two declarations are equivalent, first by kind and then by comparing their
 * containers. The main entry tries kind pairs in a fixed order. The declaration and callable
 * checks both reject distinct objects in one container, then recurse through the containers until
 * one is a setStartPosition, where a supplied predicate decides instead. Callables must also pass
 * an overridability check in both directions. The static access methods take the callables and
 * elements of a callable comparison that is in progress.
 */
package o;

import java.util.Collection;

public final class getIntrinsicHeight {
    public static final getIntrinsicHeight INSTANCE = new getIntrinsicHeight();

    private getIntrinsicHeight() {
    }

    /**
     * The first kind that both arguments share decides the result. A mixed pair, such as an
     * execSQL against a deliverSelfNotifications, skips every branch and falls through to the
     * plain comparison at the end.
     */
    public final boolean onActivityLayout(putBlob first, putBlob second, boolean allowSameContainer, boolean extraFlag) {
        if ((first instanceof getNumRows) && (second instanceof getNumRows)) {
            return getGroupOfPlatformPermission.onActivityResized(((getNumRows) first).asBinder(), ((getNumRows) second).asBinder());
        }
        if ((first instanceof execSQL) && (second instanceof execSQL)) {
            // Declaration pairs use unregisterAnimationCallback.onActivityLayout as the predicate
            // for setStartPosition containers.
            return extraCallbackWithResult((execSQL) first, (execSQL) second, allowSameContainer, unregisterAnimationCallback.onActivityLayout);
        }
        if ((first instanceof deliverSelfNotifications) && (second instanceof deliverSelfNotifications)) {
            // Callables are compared here with member flags checked when extraFlag is set.
            return areCallablesEquivalent(this, (deliverSelfNotifications) first, (deliverSelfNotifications) second, allowSameContainer, extraFlag, (getCarrierFrequencies) getCarrierFrequencies.onActivityResized.extraCallbackWithResult);
        }
        if ((first instanceof inTransaction) && (second instanceof inTransaction)) {
            return getGroupOfPlatformPermission.onActivityResized(((inTransaction) first).onActivityLayout(), ((inTransaction) second).onActivityLayout());
        }
        return getGroupOfPlatformPermission.onActivityResized(first, second);
    }

    static boolean onActivityResized() {
        return false;
    }

    public static boolean onActivityResized(getIntrinsicHeight checker, execSQL first, execSQL second, boolean allowSameContainer) {
        return checker.extraCallbackWithResult(first, second, true, unregisterAnimationCallback.onActivityLayout);
    }

    /**
     * The same object returns true at once. Otherwise two declarations that share a container are
     * never equivalent, their containers must be equivalent, and their onActivityLayout() values
     * must be equal by ==.
     */
    final boolean extraCallbackWithResult(execSQL first, execSQL second, boolean allowSameContainer, setOriginatingUid<? super putBlob, ? super putBlob, Boolean> containerEquivalence) {
        getGroupOfPlatformPermission.extraCallback(first, "");
        getGroupOfPlatformPermission.extraCallback(second, "");
        getGroupOfPlatformPermission.extraCallback(containerEquivalence, "");
        if (getGroupOfPlatformPermission.onActivityResized(first, second)) {
            return true;
        }
        if (getGroupOfPlatformPermission.onActivityResized(first.onMessageChannelReady(), second.onMessageChannelReady())) {
            return false;
        }
        if (!areContainersEquivalent((putBlob) first, (putBlob) second, containerEquivalence, allowSameContainer)) {
            return false;
        }
        return first.onActivityLayout() == second.onActivityLayout();
    }

    // Follows fake overrides down to the first overridden declaration and returns its source
    private static replaceOrThrow findSource(deliverSelfNotifications callable) {
        while ((callable instanceof setStartPosition) && ((setStartPosition) callable).asInterface() == setStartPosition.onActivityResized.FAKE_OVERRIDE) {
            Collection overridden = ((setStartPosition) callable).onMinimized();
            getGroupOfPlatformPermission.onActivityResized(overridden, "");
            setStartPosition next = (setStartPosition) isActivityEnabled.ICustomTabsCallbackStub((Iterable) overridden);
            // If no next callable is found, the walk returns null as the source.
            if (next == null) {
                return null;
            }
            callable = (deliverSelfNotifications) next;
        }
        return callable.ICustomTabsCallbackDefault();
    }

    /**
     * Cheap checks run before the overridability checks: identity, matching V_() results, the
     * optional onTransact flags, the same-container rule and container equivalence.
     */
    private static boolean areCallablesEquivalent(getIntrinsicHeight checker, deliverSelfNotifications first, deliverSelfNotifications second, boolean allowSameContainer, boolean compareMemberFlags, getCarrierFrequencies context) {
        getGroupOfPlatformPermission.extraCallback(first, "");
        getGroupOfPlatformPermission.extraCallback(second, "");
        getGroupOfPlatformPermission.extraCallback(context, "");
        if (getGroupOfPlatformPermission.onActivityResized(first, second)) {
            return true;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(first.V_(), second.V_())) {
            return false;
        }
        // With compareMemberFlags false, differing onTransact() values never reject the pair.
        if (compareMemberFlags && (first instanceof cursorRequeried) && (second instanceof cursorRequeried) && ((cursorRequeried) first).onTransact() != ((cursorRequeried) second).onTransact()) {
            return false;
        }
        // Within the same container, only copies of the same source declaration may match
        if (getGroupOfPlatformPermission.onActivityResized(first.onMessageChannelReady(), second.onMessageChannelReady())
                && (!allowSameContainer || !getGroupOfPlatformPermission.onActivityResized(findSource(first), findSource(second)))) {
            return false;
        }
        // Either callable passing getNumberOfFrames.asBinder rejects the pair. Containers here
        // fall back to registerAnimationCallback.onActivityLayout when one of them is a
        // setStartPosition.
        if (getNumberOfFrames.asBinder((putBlob) first) || getNumberOfFrames.asBinder((putBlob) second) || !checker.areContainersEquivalent((putBlob) first, (putBlob) second, registerAnimationCallback.onActivityLayout, allowSameContainer)) {
            return false;
        }
        // Built fresh for each pair from context and an onLayoutDirectionChanged that holds
        // allowSameContainer and both callables.
        setOneShot overriding = setOneShot.extraCallback(context, new onLayoutDirectionChanged(allowSameContainer, first, second));
        getGroupOfPlatformPermission.onActivityResized(overriding, "");
        setOneShot.onActivityResized.extraCallbackWithResult result = overriding.onActivityLayout(first, second, null, true).ICustomTabsCallback;
        if (result == null) {
            setOneShot.onActivityResized.onActivityResized(5);
        }
        // Requiring OVERRIDABLE in both directions makes the relation symmetric. Any other outcome
        // gives false, including a null result if the preceding call returns.
        if (result != setOneShot.onActivityResized.extraCallbackWithResult.OVERRIDABLE) {
            return false;
        }
        setOneShot.onActivityResized.extraCallbackWithResult reverseResult = overriding.onActivityLayout(second, first, null, true).ICustomTabsCallback;
        if (reverseResult == null) {
            setOneShot.onActivityResized.onActivityResized(5);
        }
        return reverseResult == setOneShot.onActivityResized.extraCallbackWithResult.OVERRIDABLE;
    }

    /**
     * Works in mutual recursion with onActivityLayout, always passing extraFlag true. For example,
     * two execSQL containers reaching the execSQL branch are compared as declarations, which
     * compares their own containers in turn, until a setStartPosition container hands the decision
     * to the predicate.
     */
    private final boolean areContainersEquivalent(putBlob first, putBlob second, setOriginatingUid<? super putBlob, ? super putBlob, Boolean> containerEquivalence, boolean allowSameContainer) {
        putBlob firstContainer = first.onMessageChannelReady();
        putBlob secondContainer = second.onMessageChannelReady();
        if ((firstContainer instanceof setStartPosition) || (secondContainer instanceof setStartPosition)) {
            return containerEquivalence.invoke(firstContainer, secondContainer).booleanValue();
        }
        return onActivityLayout(firstContainer, secondContainer, allowSameContainer, true);
    }

    /**
     * Identical elements match. Elements whose extraCallbackWithResult() values are both execSQL
     * are compared as declarations, using a clearAnimationCallbacks container test built from
     * first and second. Any other pair fails.
     */
    static boolean access$600(boolean allowSameContainer, deliverSelfNotifications first, deliverSelfNotifications second, setZoom firstElement, setZoom secondElement) {
        getGroupOfPlatformPermission.extraCallback(firstElement, "");
        getGroupOfPlatformPermission.extraCallback(secondElement, "");
        if (getGroupOfPlatformPermission.onActivityResized(firstElement, secondElement)) {
            return true;
        }
        putDouble firstDeclaration = firstElement.extraCallbackWithResult();
        putDouble secondDeclaration = secondElement.extraCallbackWithResult();
        if (firstDeclaration instanceof execSQL && secondDeclaration instanceof execSQL) {
            return INSTANCE.extraCallbackWithResult((execSQL) firstDeclaration, (execSQL) secondDeclaration, allowSameContainer,
                    new clearAnimationCallbacks(first, second));
        }
        return false;
    }

    /**
     * Order matters: candidates (first, second) pass, but swapped candidates (second, first) fail
     * unless first and second themselves compare equal.
     */
    static boolean access$700(deliverSelfNotifications first, deliverSelfNotifications second, putBlob firstCandidate, putBlob secondCandidate) {
        return getGroupOfPlatformPermission.onActivityResized(firstCandidate, first)
                && getGroupOfPlatformPermission.onActivityResized(secondCandidate, second);
    }

    static boolean access$800() {
        return false;
    }
}
