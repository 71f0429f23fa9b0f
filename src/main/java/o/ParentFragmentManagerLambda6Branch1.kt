/*
 * Adds semantics entries to a DynamicVarValidator. Every call registers label with an action that
 * runs millis. It then reads menu's state and adds at most one more entry. The PartiallyExpanded
 * state adds partiallyExpandedLabel. A state check that accepts PartiallyExpanded adds
 * partialAnchorLabel with a ParentFragmentManagerLambda6Branch3 action.
 */
package o

internal class ParentFragmentManagerLambda6Branch1(
    private val menu: hasOptionsMenu,
    private val label: String,
    private val partiallyExpandedLabel: String,
    private val partialAnchorLabel: String,
    private val millis: getCreatedMillis<getGlEsVersion>,
    private val symbol: getCurrencySymbol
) : getPermissionGroupInfo(1), getStagedSessionErrorCode<Any?, getGlEsVersion> {
    override fun invoke(p1: Any?): getGlEsVersion {
        // The cast throws when the argument is not a DynamicVarValidator, so nothing is added in
        // that case.
        applySemantics(p1 as DynamicVarValidator)
        return getGlEsVersion.INSTANCE
    }

    fun applySemantics(dynamicVarValidator: DynamicVarValidator) {
        CustomVarValidatorCompanionvalueValidation1.extraCallbackWithResult(
            dynamicVarValidator, this.label,
            ParentFragmentManagerLambda6Branch1Inner(this.millis)
        )

        if (menu.ICustomTabsCallback.onNavigationEvent() == isAdded.PartiallyExpanded) {
            CustomVarValidatorCompanionvalueValidation1.extraCallback(
                dynamicVarValidator, this.partiallyExpandedLabel,
                ParentFragmentManagerLambda6Branch2Inner(
                    this.menu, this.symbol, this.menu
                )
            )
        } else if (menu.ICustomTabsCallback.onActivityResized().ICustomTabsCallback(isAdded.PartiallyExpanded)) {
            CustomVarValidatorCompanionvalueValidation1.onActivityLayout(
                dynamicVarValidator, this.partialAnchorLabel,
                ParentFragmentManagerLambda6Branch3(menu = this.menu, symbol = this.symbol)
            )
        }
    }
}
