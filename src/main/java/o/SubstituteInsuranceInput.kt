package o

/**
 * The substitution's request (the GraphQL input `SubstituteInsuranceInput`): the insurance to substitute and the
 * reasons, such as ADD_GUARANTEES, that the new quote is made for.
 */
data class SubstituteInsuranceInput(
    val insuranceId: String,
    val substitutionReasons: List<String>,
)
