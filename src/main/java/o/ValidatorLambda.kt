/*
 * Hands each DynamicVarValidator, with the value from validateName, to
 * CustomVarValidatorCompanionvalueValidation1; DependentContent applies it through setLogger.
 */
package o

internal object ValidatorLambda : (DynamicVarValidator) -> Unit {
    override fun invoke(
        customVarValidator: DynamicVarValidator,
    ) {
        CustomVarValidatorCompanionvalueValidation1.onActivityResized(
            customVarValidator,
            validateName.extraCallbackWithResult.onActivityLayout()
        )
    }
}
