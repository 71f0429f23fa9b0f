/*
 * Holds shared values that are built once. These are a Float derived from 1f, a
 * LazyLayoutSemanticsModifier assembled in init around a fixed Rstyle, and a helper that keeps a
 * factory in the given state. The helper passes that factory, with a saver, to
 * findViewHolderForPosition.
 */
package o

object ModalBottomSheetDialogLayout {
    private val extraCallbackWithResult = setRecordingId.extraCallback(1f)
    /**
     * Assigned once in init, which is why it has no initializer; onActivityLayout() always returns
     * that same instance.
     */
    private val onActivityLayout: LazyLayoutSemanticsModifier

    init {
        // Fixed Rstyle: both Int getters return 0, the map getter returns one shared map,
        // asInterface gives null and onTransact does nothing.
        val result = object : Rstyle {
            private val extraCallback = 0
            private val onActivityResized = 0
            private val onActivityLayout =
                unregisterPackageInstallerSessionCallback.ICustomTabsCallback as Map<AlignmentLine, Int>

            override fun ICustomTabsCallbackStubProxy(): Int = extraCallback

            override fun getInterfaceDescriptor(): Int = onActivityResized

            override fun onMessageChannelReady(): Map<AlignmentLine, Int> = onActivityLayout

            override fun asInterface(): getStagedSessionErrorCode? = null

            override fun onTransact() {}
        }
        onActivityLayout = LazyLayoutSemanticsModifier(
            null,
            0,
            false,
            0f,
            result,
            0f,
            false,
            setInternationalCurrencySymbol.extraCallback(isAppNotTopVisibleRequired.extraCallbackWithResult),
            setPosX(1f, 1f),
            setIndexInParent.ICustomTabsCallback(0, Int.MAX_VALUE, 0, Int.MAX_VALUE),
            getPinItemRequest.ICustomTabsCallback,
            0,
            0,
            0,
            false,
            setOnQueryTextListener.Vertical,
            0,
            0,
            null
        )
    }

    @JvmStatic
    fun ICustomTabsCallback(): Float = extraCallbackWithResult

    @JvmStatic
    fun onActivityLayout() = onActivityLayout

    /**
     * Reuses the factory stored in state unless a change is reported or the stored value equals
     * what restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback() returns; a new
     * factory always yields MinimumInteractiveModifier(0, 0).
     */
    @JvmStatic
    fun extraCallback(state: restoreChildFragmentState): MinimumInteractiveModifier {
        val saver = MinimumInteractiveModifier.extraCallback_4.onActivityLayout()
        val changed = state.extraCallbackWithResult(0) or state.extraCallbackWithResult(0)
        var init = state.ICustomTabsService()
        if (changed || init == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            init = object : getCreatedMillis<MinimumInteractiveModifier> {
                override fun invoke(): MinimumInteractiveModifier = MinimumInteractiveModifier(0, 0)
            }
            // Storing the factory lets later calls without a change reuse it instead of building
            // another.
            state.onActivityLayout(init)
        }
        // Passes an empty array, the saver, the factory, the state and the constants 0 and 4; the
        // cast fails with ClassCastException if another type comes back.
        return findViewHolderForPosition.onActivityResized(
            arrayOf<Any>(),
            saver,
            init as getCreatedMillis<MinimumInteractiveModifier>,
            state,
            0,
            4
        ) as MinimumInteractiveModifier
    }
}
