/*
 * Builds a findNextViewToFocus from a floorDivide source and an initial value, keeping three
 * objects in restoreChildFragmentState slots so they persist across calls. The first and third
 * objects are rebuilt when their inputs report a change. The second is made from initial once and
 * then kept. The third links the first and second, and
 * getSupportFragmentManager.ICustomTabsCallback receives it with the source and progress.
 */
package o;

public final class ScrollSupport {
    public static final <T extends R, R> findNextViewToFocus<R> create$default(floorDivide<? extends T> floordivide, R initial, setStagingProgress setstagingprogress, restoreChildFragmentState restorechildfragmentstate, int i, int i2) {
        // Bit 2 of i2 set means setstagingprogress is replaced by the static default from
        // isAppNotTopVisibleRequired.
        if ((i2 & 2) != 0) {
            setstagingprogress = (setStagingProgress) isAppNotTopVisibleRequired.extraCallbackWithResult;
        }
        // Both checks are computed before the test, so each one runs on every call even when the
        // first already reports a change.
        boolean progressChanged = restorechildfragmentstate.extraCallbackWithResult(setstagingprogress);
        boolean sourceChanged = restorechildfragmentstate.extraCallbackWithResult(floordivide);
        Object remembered = restorechildfragmentstate.ICustomTabsService();
        if (progressChanged | sourceChanged || remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            remembered = (setOriginatingUid) new animateChange$extraCallbackWithResult(setstagingprogress, floordivide, null);
            restorechildfragmentstate.onActivityLayout(remembered);
        }
        setOriginatingUid setoriginatinguid = (setOriginatingUid) remembered;
        Object rememberedValue = restorechildfragmentstate.ICustomTabsService();
        if (rememberedValue == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            findInterceptingOnItemTouchListener listener = findInterceptingOnItemTouchListener.INSTANCE;
            Utility.extraCallbackWithResult(listener, "");
            // Created only while the slot holds the sentinel, so a different initial passed on
            // later calls has no effect.
            rememberedValue = (internalPathIteratorSize) registerForContextMenu.onActivityLayout(initial, (consumeFlingInStretch) listener);
            restorechildfragmentstate.onActivityLayout(rememberedValue);
        }
        internalPathIteratorSize internalpathiteratorsize = (internalPathIteratorSize) rememberedValue;
        boolean uidChanged = restorechildfragmentstate.extraCallbackWithResult(setoriginatinguid);
        Object rememberedTask = restorechildfragmentstate.ICustomTabsService();
        // Rebuilt on first use or when the check on setoriginatinguid reports true, so it follows
        // the object held in the first slot.
        if (uidChanged || rememberedTask == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            rememberedTask = (setOriginatingUid) new createLayoutManager$extraCallbackWithResult(setoriginatinguid, internalpathiteratorsize, null);
            restorechildfragmentstate.onActivityLayout(rememberedTask);
        }
        getSupportFragmentManager.ICustomTabsCallback(floordivide, setstagingprogress, (setOriginatingUid) rememberedTask, restorechildfragmentstate);
        // The returned object is the same one kept in the second slot.
        return (findNextViewToFocus) internalpathiteratorsize;
    }
}
