/*
 * Screen that shows the user's support code, which is the injected UserIdProvider's userId turned
 * into a string. Tapping the text copies the code to the clipboard with a confirmation message,
 * and the toolbar's Up arrow closes the screen.
 */
package it.prima.feature.settings.profile.supportcode

import android.os.Bundle
import android.view.MenuItem
import common.BaseActivity
import common.viewBinding
import core.UserIdProvider
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.settings.impl.databinding.ActivitySupportCodeBinding
import javax.inject.Inject
import o.ClipboardCopier

@AndroidEntryPoint(BaseActivity::class)
class SupportCodeActivity : Hilt_SupportCodeActivity() {
    @Inject
    internal lateinit var clipboardManager: ClipboardCopier

    @Inject
    internal lateinit var trackingIdProvider: UserIdProvider

    private val binding by viewBinding(ActivitySupportCodeBinding::inflate)

    /**
     * Computed once, on first read in onCreate, and then reused by the click listener; NONE skips
     * locking, which holds only while it is read on the main thread.
     */
    private val supportCode by lazy(LazyThreadSafetyMode.NONE) {
        trackingIdProvider.userId().toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.supportCodeText.text = supportCode
        binding.supportCodeText.setOnClickListener {
            clipboardManager.copyToClipboard(supportCode, R.string.support_code_copied_to_clipboard)
        }
    }

    /**
     * The Up arrow finishes the activity, but every item is still passed on to the superclass, and
     * its result is what gets returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> Unit
        }
        return super.onOptionsItemSelected(item)
    }
}
