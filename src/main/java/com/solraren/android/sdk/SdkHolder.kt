package com.solraren.android.sdk

import android.content.Context
import com.solraren.android.core.features.preferences.PreferencesStore
import java.lang.ref.WeakReference

/** What the SDK's own screens share: the context that the last of them registered, and the SDK's stored settings. */
object SdkHolder {
    private var registered: WeakReference<Context>? = null

    @JvmStatic
    fun register(context: Context) {
        registered = WeakReference(context)
    }

    @JvmStatic
    fun obtainPreferencesStore(): PreferencesStore =
        PreferencesStore(checkNotNull(registered?.get()) { "No SDK screen has registered a context" })
}
