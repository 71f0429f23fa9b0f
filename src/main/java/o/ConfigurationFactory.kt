/*
 * Builds a configuration object for a context and registers two session-replay serializers through
 * onActivityResized_4 before returning it. Each serializer is paired with a key built by
 * JsonConfigRootConfiga.onActivityLayout.ICustomTabsCallback from its runtime class.
 */
package o

import android.content.Context

/**
 * Factory function for creating a configured JsonConfigProjectConfiguration instance
 *
 * @param context Android context
 * @return Configured JsonConfigProjectConfiguration instance
 */
fun buildConfiguration(context: Context): JsonConfigProjectConfiguration =
    JsonConfigProjectConfiguration(context).apply {
        // Both registrations run inside apply, so they finish before any caller receives the
        // instance.
        val replaySerializer: JsonConfigSessionReplayserializer<JsonConfigWebView.extraCallbackWithResult> =
            JsonConfigWebView()
        onActivityResized_4.ICustomTabsCallback(
            JsonConfigRootConfiga.onActivityLayout.ICustomTabsCallback(replaySerializer.javaClass),
            replaySerializer
        )
        val secondReplaySerializer: JsonConfigSessionReplayserializer<JsonConfigWebViewa.onActivityLayout> =
            JsonConfigWebViewa()
        onActivityResized_4.ICustomTabsCallback(
            JsonConfigRootConfiga.onActivityLayout.ICustomTabsCallback(secondReplaySerializer.javaClass),
            secondReplaySerializer
        )
    }
