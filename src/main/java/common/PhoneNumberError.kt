package common

/** Why a new phone number is not taken. */
enum class PhoneNumberError {
    INVALID_PHONE_NUMBER,
    NEW_PHONE_NUMBER_EQUALS_OLD,
}
