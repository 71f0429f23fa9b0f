/*
 * Fills a DynamicVarValidator in a fixed order: the float 1.0f, then label, then an entry whose
 * action is a ParentFragmentManagerLambda8Branch4 around millis.
 */
package o

internal class ParentFragmentManagerLambda8(
    private val label: String,
    private val millis: getCreatedMillis<getGlEsVersion>
) : getPermissionGroupInfo(1), getStagedSessionErrorCode<Any?, getGlEsVersion> {
    override fun invoke(p1: Any?): getGlEsVersion {
        applySemantics(p1 as DynamicVarValidator)
        return getGlEsVersion.INSTANCE
    }

    fun applySemantics(validator: DynamicVarValidator) {
        CustomVarValidatorCompanionvalueValidation1.extraCallback(validator, 1.0f)
        CustomVarValidatorCompanionvalueValidation1.extraCallback(validator, this.label)
        // The action runs millis and reports true each time it is invoked.
        CustomVarValidatorCompanionvalueValidation1.onPostMessage(
            validator,
            ParentFragmentManagerLambda8Branch4(millis = this.millis)
        )
    }
}
