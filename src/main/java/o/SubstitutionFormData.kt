package o

import it.prima.feature.substitution.form.model.SubstitutionInsurance
import it.prima.feature.substitution.model.SubstitutionFormConfiguration

/** What the substitution form is built from: the insurance, the backend's set-up and the values given so far. */
data class SubstitutionFormData(
    val insurance: SubstitutionInsurance,
    val configuration: SubstitutionFormConfiguration,
    val values: SubstitutionFormValues,
)
