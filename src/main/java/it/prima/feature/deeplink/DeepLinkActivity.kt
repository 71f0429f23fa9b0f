/*
 * Handles one deep link passed as a Uri extra: onCreate sets an edge-to-edge layout, logs the
 * link, then in a lifecycle coroutine lets the injected processor decide whether to just finish or
 * to start its returned intent before finishing. newIntent writes the link under the key the lazy
 * property reads.
 */
package it.prima.feature.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.coroutineScope
import common.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.DeepLinkProcessor
import o.log

@AndroidEntryPoint(BaseActivity::class)
internal class DeepLinkActivity : Hilt_DeepLinkActivity() {

    @Inject
    internal lateinit var processor: DeepLinkProcessor

    /**
     * Resolved on first use in onCreate; if the extra is absent, requireNotNull throws
     * IllegalArgumentException and the activity crashes.
     */
    private val deepLinkUri by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(
            IntentCompat.getParcelableExtra(
                intent,
                EXTRA_URI,
                Uri::class.java,
            ),
        ) { """The extra "$EXTRA_URI" is required.""" }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_deep_link)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        "App started with the deep link: $deepLinkUri".log()

        // Cancelled on destroy, so a pending process call then neither finishes nor launches
        // anything.
        lifecycle.coroutineScope.launch {
            when (val result = processor.process(deepLinkUri)) {
                DeepLinkProcessor.Result.Finish -> finish()
                is DeepLinkProcessor.Result.Launch -> {
                    startActivity(result.intent)
                    finish()
                }
            }
        }
    }

    companion object {

        fun newIntent(context: Context, deepLinkUri: Uri): Intent {
            return Intent(context, DeepLinkActivity::class.java)
                .putExtra(EXTRA_URI, deepLinkUri)
        }

        private const val EXTRA_URI = "uri"
    }
}
