package com.solraren.android.analytics.internal.features.clientmode.ui.deactivationdialog

import android.os.Bundle
import android.widget.Button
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
        setContentView(R.layout.solraren_deactivation_activity)
        requireViewById<Button>(R.id.solraren_deactivation_confirm).setOnClickListener {
            ClientModeManager.instance = null
            finish()
        }
        requireViewById<Button>(R.id.solraren_deactivation_cancel).setOnClickListener { finish() }
    }
}
