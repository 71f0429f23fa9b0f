/*
 * Renders a title whose text is a string resource formatted with the number of months, passing it
 * to noteStateNotSaved.extraCallback together with a value read through
 * isUiContext.extraCallbackWithResult(state).
 */
package o

import it.prima.R

internal class StringResourceLambda(private val months: symbols<Month>) :
    Function3<LayoutWeightElement, restoreChildFragmentState, Int, Unit> {
    override fun invoke(
        element: LayoutWeightElement,
        state: restoreChildFragmentState,
        changedFlags: Int
    ) {
        // Skips only when bit 0x10 is set, bit 0x01 is clear (for example 0x10 or 0x12) and
        // ICustomTabsCallbackStubProxy returns true.
        if ((changedFlags and 0x11) == 0x10 && state.ICustomTabsCallbackStubProxy()) {
            state.readTypedObject()
        } else {
            // Título com a quantidade de itens da lista
            val arrayOfObjects = arrayOf<Any>(months.size)

            // With 5 months, the format string receives the single argument 5 from the spread
            // array.
            val title = unregisterExternalBridgelambda1.ss_(state).getString(
                R.string.insurance_guarantees_list_screen_list_title, *arrayOfObjects
            )

            val theme = isUiContext.INSTANCE
            val themeStability = isUiContext.onActivityResized
            noteStateNotSaved.extraCallback(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, isUiContext.extraCallbackWithResult(state).asBinder(), state, 0, 0, 65534
            )
        }
    }
}
