package com.solraren.android.sdk

import com.solraren.android.internal.features.config.models.JsonConfig

/** The configuration that the SDK runs with; [rootConfig] is null until the project's configuration has arrived. */
class SdkConfiguration(@JvmField val rootConfig: JsonConfig.RootConfig?)
