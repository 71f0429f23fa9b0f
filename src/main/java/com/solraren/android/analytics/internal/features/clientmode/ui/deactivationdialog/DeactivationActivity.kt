package com.solraren.android.analytics.internal.features.clientmode.ui.deactivationdialog

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.solraren.android.sdk.ClientModeManager
import it.prima.R

/**
 * Asks whether to turn off the SDK's in-app features. Confirming ends the running client mode; either answer closes
 * the screen.
 */
class DeactivationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertDialog.Builder(this)
            .setTitle(R.string.solraren_deactivation_title)
            .setMessage(R.string.solraren_deactivation_message)
            .setPositiveButton(R.string.solraren_deactivation_confirm) { _, _ ->
                ClientModeManager.instance = null
                finish()
            }
            .setNegativeButton(R.string.solraren_deactivation_cancel) { _, _ -> finish() }
            .setOnCancelListener { finish() }
            .show()
    }
}
