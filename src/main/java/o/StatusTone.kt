package o

/** The tone a status label is shown in, on a light background. */
enum class StatusTone { SuccessOnLight, AlertOnLight, NeutralOnLight, ErrorOnLight }
