package it.prima.feature.insurance.mgm.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.ActivityConfiguration
import o.ActivityConfigurator
import o.BaseActivity
import o.SyncUserDataScheduler

class MgmNotificationSyncActivity : BaseActivity() {

    @Inject
    internal lateinit var syncUserDataScheduler: SyncUserDataScheduler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val configuration = ActivityConfiguration.create()
        ActivityConfigurator.configure(this, configuration)

        // Sync user data first, then forward to the wrapped intent
        lifecycleScope.launch {
            syncUserDataScheduler.syncUserData()
            // Runs only after syncUserData returns; the extra is set by newIntent.
            startActivity(IntentCompat.getParcelableExtra(intent, NEXT_INTENT, Intent::class.java))
            // Removes this pass-through screen so back does not return to it.
            finish()
        }
    }

    companion object {
        private const val NEXT_INTENT = "next_intent"
        fun newIntent(context: Context, nextIntent: Intent): Intent = Intent(context, MgmNotificationSyncActivity::class.java).putExtra(NEXT_INTENT, nextIntent)
    }
}
