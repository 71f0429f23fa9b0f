package cymelio

import it.prima.feature.claims.form.model.CymeLioStepData.ProductType
import it.prima.feature.claims.form.model.CymeLioStepType
import kotlinx.coroutines.flow.Flow

/** The product type step's link to the form. */
interface ProductTypeCallback {
    /** Emits each time the form asks this step to submit its choice. */
    fun productTypes(step: CymeLioStepType): Flow<CymeLioStepType>

    /** The choice as it changes, kept by the form as pending. */
    fun onProductType(productType: ProductType)

    /** The choice submitted: the form commits it and moves on. */
    fun onStepCompleted(productType: ProductType)
}
