package com.solraren.android.sdk

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.solraren.android.core.features.preferences.PreferencesStore
import it.prima.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** What a long snapshot asks of the user, shown over the app before the overlay; the SDK's stored settings record that it showed. */
class LongSnapshotExplanation(private val context: Context, private val controller: OverlayController) {
    val preferencesStore = PreferencesStore(context)
    private var view: View? = null

    /** Shows the explanation and returns once its button is tapped. */
    suspend fun show() {
        val explanation = LayoutInflater.from(context).inflate(R.layout.solraren_long_snapshot_explanation, null)
        view = explanation
        suspendCancellableCoroutine { continuation ->
            explanation.requireViewById<View>(R.id.solraren_long_snapshot_explanation_continue).setOnClickListener {
                if (continuation.isActive) continuation.resume(Unit)
            }
            controller.windowManager.addView(explanation, OverlayUtils.windowParams(Gravity.CENTER))
        }
    }

    /** The long snapshot goes on: the explanation, where it shows, goes, and the overlay shows. */
    fun onContinue() {
        view?.takeIf { it.parent != null }?.let(controller.windowManager::removeView)
        view = null
        OverlayUtils.showView(controller.overlayView())
    }
}
