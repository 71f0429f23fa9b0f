package app

import o.PriceBlockRelatedOptionserializer

enum class LogEnvironment(
    private val number: Int
) : PriceBlockRelatedOptionserializer {
    LOG_ENVIRONMENT_UNKNOWN(0),

    LOG_ENVIRONMENT_AUTOPUSH(1),

    LOG_ENVIRONMENT_STAGING(2),

    LOG_ENVIRONMENT_PROD(3),
    ;

    override fun onActivityResized(): Int = number
}
