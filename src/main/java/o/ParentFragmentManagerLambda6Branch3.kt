/*
 * Checks menu's state against PartiallyExpanded. When the check passes, it starts
 * setGroupingSeparator.extraCallbackWithResult with symbol and a
 * ParentFragmentManagerLambda6Branch3Inner for menu.
 */
package o

internal class ParentFragmentManagerLambda6Branch3(
    private val menu: hasOptionsMenu,
    private val symbol: getCurrencySymbol
) : getPermissionGroupInfo(0), getCreatedMillis<Boolean> {

    override fun invoke(): Boolean {
        if (menu.ICustomTabsCallback.extraCallbackWithResult().invoke(
                isAdded.PartiallyExpanded
            )
        ) {
            setGroupingSeparator.extraCallbackWithResult(
                symbol,
                null,
                null,
                ParentFragmentManagerLambda6Branch3Inner(this.menu, null),
                3
            )
        }

        // Returns true whether or not the action ran.
        return true
    }
}
