package com.solraren.android.internal.features.config.models

/** The SDK's project configuration, as its configuration server describes a project. */
class JsonConfig {
    class RootConfig(val projectConfig: ProjectConfiguration?)

    class ProjectConfiguration(val config: Config?)

    class Config(val featureFlags: List<FeatureFlag>?)

    /** A feature of the SDK that the project turns on from [minVersion] of the SDK. */
    class FeatureFlag(val name: String, val enabled: Boolean, val minVersion: String)
}
