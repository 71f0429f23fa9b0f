package o

/** The step that led to the birth date step: the plate (no owner known) or the owner list's "add". */
enum class BirthDateStepOrigin {
    STEP_PLATE_NUMBER,
    STEP_SELECT_OWNER,
}
