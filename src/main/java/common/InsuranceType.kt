package common

/**
 * The kinds of insurance the app shows side by side: motor and home.
 */
enum class InsuranceType {
    MOTOR, HOME
}
