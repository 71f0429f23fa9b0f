/*
 * Shows an FAQ screen built from a view binding. It draws edge to edge, with inset padding on the
 * coordinator and the scroll view, and uses its toolbar as the action bar with an Up arrow. Other
 * screens open it through the intent that createIntent builds.
 */
package dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import common.applyWindowInsetsPadding
import common.viewBinding

class FaqOtherUsersWithSameContractorInsurancesActivity : AppCompatActivity() {
    private val binding by viewBinding(ActivityFaqOtherUsersWithSameContractorInsurancesBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.coordinator)
        enableEdgeToEdge()

        applyWindowInsetsPadding(binding.coordinator, true, false)
        applyWindowInsetsPadding(binding.scrollView, false, true)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow finishes the activity, and the item is still passed to the superclass,
        // whose result is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, FaqOtherUsersWithSameContractorInsurancesActivity::class.java)
    }
}
