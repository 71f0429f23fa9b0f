package o

/**
 * @param message A message that describes the error or `null` if there is no message.
 */
class RegistrationException(message: String? = null) : Exception(message)
