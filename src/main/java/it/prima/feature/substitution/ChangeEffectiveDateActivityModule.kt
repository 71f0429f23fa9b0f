package it.prima.feature.substitution

import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save
import o.ApiUsageEventa
import o.hasEphemeris

object ChangeEffectiveDateActivityModule {
    fun provideArguments(handle: ApiUsageEventa): ChangeEffectiveDateViewModel.Arguments {
        // requireNotNull throws IllegalArgumentException when "save" is absent, and likewise for
        // "save_source" below, so both keys are required.
        val bytes: ByteArray = requireNotNull(handle.onActivityResized("save"))
        val save: Save = hasEphemeris.onActivityResized.onActivityResized(Save.serializer(), bytes)
        val source: QuotationRouter.SaveSource = requireNotNull(handle.onActivityResized("save_source"))
        return ChangeEffectiveDateViewModel.Arguments(save, source)
    }
}
