/*
 * Write-only adapter: reading always throws, while writing emits a motorInsuranceId field and
 * hands the id to whichever adapter customScalarAdapters returns for the ID scalar type.
 */
package o

object MotorInsuranceVariablesAdapter : o7<MotorInsuranceOperation> {
    override fun extraCallback(reader: raa, customScalarAdapters: p6c): MotorInsuranceOperation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: MotorInsuranceOperation) {
        writer.onActivityResized("motorInsuranceId")
        customScalarAdapters.onActivityResized(IdScalarType.type)
            .ICustomTabsCallback(writer, customScalarAdapters, value.motorInsuranceId)
    }
}
