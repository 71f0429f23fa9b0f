/*
 * Assembles an ErrorAnalysisModuleConfiguration from the project configuration held by the
 * SolrarenModule singleton, from feature-flag checks and from a stored preference.
 * getErrorAnalysisConfiguration reads the project fields, maps the two JSON api-error sections
 * into their configuration types, and decides each feature flag. The crash and api-error flags go
 * through isFeatureEnabled, which needs the sdk manager to report enabled before it asks the flag
 * checker. Singletons are looked up again through getInstance() on each use, so a missing module
 * gives null fields and false flags.
 */
package com.solraren.android.error.analysis.internal

import com.solraren.android.core.communication.error.analysis.ApiErrorConfiguration
import com.solraren.android.core.communication.error.analysis.ApiErrorConfigurationV2
import com.solraren.android.core.communication.error.analysis.ErrorAnalysisModuleConfiguration
import com.solraren.android.core.communication.error.analysis.FeatureConfiguration
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.internal.features.config.models.JsonConfig
import com.solraren.android.internal.features.initialize.SolrarenModule
import com.solraren.android.internal.features.initialize.CsApplicationModule
import com.solraren.android.sdk.FeatureFlagChecker
import com.solraren.android.sdk.getProjectConfiguration
import com.solraren.android.sdk.logError

internal object ConfigurationUtils {
    private val logger = Logger(this::class.java.simpleName)

    /**
     * Returns true only when the application module exists, its sdkManager reports isEnabled as
     * exactly true, and isFlagEnabled passes. A null module or manager counts as disabled, and the
     * flag lookup is then skipped.
     */
    private fun isFeatureEnabled(flag: String): Boolean {
        val applicationModule = CsApplicationModule.getInstance()
        val sdkManager = applicationModule?.sdkManager
        // Comparing with != true folds a null isEnabled into the disabled case.
        val isDisabled = sdkManager?.isEnabled != true
        return if (isDisabled) {
            false
        } else {
            isFlagEnabled(flag)
        }
    }

    /**
     * The try expression yields Boolean? and the trailing == true turns every null into false: a
     * missing project configuration, a null from the checker, or a caught failure.
     */
    private fun isFlagEnabled(flag: String): Boolean {
        return try {
            val projectConfiguration =
                (SolrarenModule.getInstance())?.let { module ->
                    getProjectConfiguration(module)
                }
            // Without an application module every flag is reported as disabled
            val featureFlag: (JsonConfig.ProjectConfiguration, String) -> Boolean? =
                CsApplicationModule.getInstance()?.let(::FeatureFlagChecker) ?: { _, _ -> false }
            // With no project configuration this let yields null, which is reported as false.
            projectConfiguration?.let {
                featureFlag.invoke(it, flag)
            }
        } catch (exception: Throwable) {
            // Throwable is caught, so any failure from the module lookup or the checker is logged
            // and the flag reads as disabled.
            logger.logError(
                "Cannot find if error analysis is enabled",
                exception,
            )
            null
        } == true
    }

    /**
     * Null input gives null. Otherwise each field is copied one to one into ApiErrorConfiguration.
     */
    private fun mapConfiguration(apiErrors: JsonConfig.ApiErrors?): ApiErrorConfiguration? =
        apiErrors?.run {
            ApiErrorConfiguration(
                urls = urls,
                headers = headers,
                includeBody = includeBody,
                includeHeaders = includeHeaders,
                includeQuery = includeQuery,
                includeStatus = includeStatus,
            )
        }

    /**
     * Rebuilds every rule, body path and custom header in its V2 form, keeping list order, so
     * empty lists stay empty. The type strings of paths and headers are converted with
     * ApiErrorsType.fromValue.
     */
    private fun mapConfigurationV2(apiErrorsV2: JsonConfig.ApiErrorsV2?): ApiErrorConfigurationV2? =
        apiErrorsV2?.run {
            ApiErrorConfigurationV2(
                enabled = this.enabled,
                rules =
                    this.rules.map { rule ->
                        ApiErrorConfigurationV2.CollectionRule(
                            name = rule.name,
                            statusCode = rule.statusCode,
                            urlPattern = rule.urlPattern,
                            captureBody = rule.captureBody,
                            captureHeaders = rule.captureHeaders,
                            isRegex = rule.isRegex,
                            bodyPaths =
                                rule.bodyPaths.map { path ->
                                    ApiErrorConfigurationV2.BodyAttributePath(
                                        name = path.name,
                                        isRequired = path.isRequired,
                                        isSensitive = path.isSensitive,
                                        type = ApiErrorConfigurationV2.ApiErrorsType.fromValue(path.type),
                                    )
                                },
                            customHeaders =
                                rule.customHeaders.map { header ->
                                    ApiErrorConfigurationV2.CustomHeader(
                                        name = header.name,
                                        isRequired = header.isRequired,
                                        type = ApiErrorConfigurationV2.ApiErrorsType.fromValue(header.type),
                                    )
                                },
                        )
                    },
            )
        }

    /**
     * Builds the error analysis module configuration from the current project configuration.
     */
    fun getErrorAnalysisConfiguration(): ErrorAnalysisModuleConfiguration {
        // The module is fetched once, but getProjectConfiguration is called separately for each
        // field below, five calls in all.
        val solrarenModule: SolrarenModule? = SolrarenModule.getInstance()

        // Every field stays null when no Solraren module exists; the feature flags then all
        // come out false.
        val projectId: String? = solrarenModule?.let { getProjectConfiguration(it) }?.projectId
        val interval: Number? = solrarenModule?.let { getProjectConfiguration(it) }?.interval
        val projectName: String? =
            solrarenModule
                ?.let { getProjectConfiguration(it) }
                ?.projectName

        // The version comes from the module's rootConfig, not from the project configuration.
        val enabledConfigVersion: Int? =
            solrarenModule?.configuration?.rootConfig?.version
        val apiErrors = solrarenModule?.let { getProjectConfiguration(it) }?.apiErrors
        val apiErrorsV2 = solrarenModule?.let { getProjectConfiguration(it) }?.apiErrorsV2

        val apiErrorsConfig = mapConfiguration(apiErrors)
        val apiErrorsConfigV2 = mapConfigurationV2(apiErrorsV2)
        // The api-error and crash flags depend on the SDK being enabled, while the logcat flag
        // reads only a local preference.
        val featureConfig =
            FeatureConfiguration(
                isApiErrorEnabled = isFeatureEnabled("api_errors"),
                isCrashEnabled = isFeatureEnabled("crash_reporter"),
                isLogcatEnabled = isLogVisualizerEnabled(),
            )
        // The interval is truncated to Int before being widened to Long
        val convertedIntervalToLong = interval?.toInt()?.toLong()

        // For example, an interval of 2.9 becomes 2 through toInt and is passed as 2L. A null
        // interval stays null.
        return ErrorAnalysisModuleConfiguration(
            projectName = projectName,
            enabledConfigVersion = enabledConfigVersion,
            peekConfiguration = apiErrorsConfig,
            peekConfigurationV2 = apiErrorsConfigV2,
            featureConfiguration = featureConfig,
            projectId = projectId,
            interval = convertedIntervalToLong,
        )
    }

    /**
     * Reads LOCAL_LOG_VISUALIZER_MODE with a default of false. A missing module or preferences
     * store also yields false.
     */
    private fun isLogVisualizerEnabled(): Boolean {
        return (SolrarenModule.getInstance())?.preferencesStore?.getBoolean(
            PreferencesKey.LOCAL_LOG_VISUALIZER_MODE,
            default = false,
        ) ?: false
    }
}
