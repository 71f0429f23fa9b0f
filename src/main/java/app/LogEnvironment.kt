/*
 * Protobuf enum of logging environments; getNumber returns each constant's wire number, 0 meaning
 * unknown.
 */
package app

import com.google.protobuf.Internal

enum class LogEnvironment(
    private val number: Int
) : Internal.EnumLite {
    LOG_ENVIRONMENT_UNKNOWN(0),

    LOG_ENVIRONMENT_AUTOPUSH(1),

    LOG_ENVIRONMENT_STAGING(2),

    LOG_ENVIRONMENT_PROD(3),
    ;

    override fun getNumber(): Int = number
}
