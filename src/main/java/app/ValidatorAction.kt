/*
 * A function object that, when invoked on a DynamicVarValidator, applies ValueRule.defaultRule()
 * to it through applyRule.
 */
package app

object ValidatorAction : (DynamicVarValidator.() -> Unit) {
    override fun invoke(dynamicVarValidator: DynamicVarValidator): Unit
            = dynamicVarValidator.validate()

    /**
     * Applies [ValueRule.defaultRule] to this validator.
     */
    fun DynamicVarValidator.validate() {
        applyRule(this, ValueRule.defaultRule())
    }
}
