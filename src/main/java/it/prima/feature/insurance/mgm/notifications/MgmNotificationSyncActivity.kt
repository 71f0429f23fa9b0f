/*
 * A pass-through activity. The caller builds its intent with newIntent, which wraps the
 * destination intent. In onCreate it applies its configuration, then launches a coroutine in
 * lifecycleScope. The coroutine syncs user data, starts the wrapped intent and finishes the
 * activity. If the activity is destroyed first, lifecycleScope cancels the coroutine, and the
 * destination is never started.
 */
package it.prima.feature.insurance.mgm.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import common.BaseActivity
import common.SyncUserDataScheduler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.ActivityConfiguration
import o.ActivityConfigurator

@AndroidEntryPoint(BaseActivity::class)
class MgmNotificationSyncActivity : Hilt_MgmNotificationSyncActivity() {

    /**
     * Hilt fills this field during super.onCreate, so it must not be read before that call.
     */
    @Inject
    internal lateinit var syncUserDataScheduler: SyncUserDataScheduler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val configuration = ActivityConfiguration.create()
        ActivityConfigurator.configure(this, configuration)

        // Sync user data first, then forward to the wrapped intent
        lifecycleScope.launch {
            syncUserDataScheduler.sync()
            // Runs only after sync returns; the extra is set by newIntent.
            startActivity(IntentCompat.getParcelableExtra(intent, NEXT_INTENT, Intent::class.java))
            // Finishing removes this activity from the back stack, so pressing Back on the
            // destination screen does not return here.
            finish()
        }
    }

    companion object {
        /**
         * The same key is used to write the extra in newIntent and to read it in onCreate.
         */
        private const val NEXT_INTENT = "next_intent"
        /**
         * The wrapped intent is stored as a Parcelable extra; onCreate reads it back with the
         * typed IntentCompat.getParcelableExtra.
         */
        fun newIntent(context: Context, nextIntent: Intent): Intent = Intent(context, MgmNotificationSyncActivity::class.java).putExtra(NEXT_INTENT, nextIntent)
    }
}
