/*
 * Shows the app's open-source licenses. onCreate inflates the layout through a hand-written view
 * binding, sets up an edge-to-edge toolbar with an up arrow, reads a JSON asset into license
 * entries, keeps only entries that have links and hands them to Compose inside the app theme.
 * Clicks come back through the companion's openLicenseLink, which uses the injected router and
 * shows a snackbar when the router reports failure. The binding is lazy, so it is first built when
 * onCreate calls setContentView.
 */
package it.prima.feature.settings.licenses

import android.content.res.AssetManager
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.Snackbar
import it.prima.R
import it.prima.domain.websitelinks.ExternalLink
import java.io.InputStream
import java.lang.reflect.Method
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.AppTheme
import common.BaseActivity
import common.ExternalLinksRouter
import common.ReflectionCache
import common.applyWindowInsetsPadding
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import shared.LicenseEntry
import shared.LicensesBinding

@AndroidEntryPoint(BaseActivity::class)
public class LicensesActivity : Hilt_LicensesActivity() {

    /**
     * Hilt fills this during super.onCreate, and openLicenseLink reads it whenever a license is
     * clicked.
     */
    @Inject
    internal lateinit var externalLinksRouter: ExternalLinksRouter

    private val parser = Gson()
    private val assetName = "open_source_licenses.json"
    /**
     * Finds composeView first and then toolbar, and throws a NullPointerException naming whichever
     * ID is absent. The root ConstraintLayout serves as both root and contentLayout.
     */
    private val bindingHolder: Lazy<LicensesBinding> = viewBinding(this) { inflater ->
        val view = inflater.inflate(R.layout.activity_licenses, null, false)
        val composeView: ComposeView? = ViewBindings.findChildViewById(view, R.id.composeView)
        if (composeView != null) {
            val constraintLayout: ConstraintLayout = view as ConstraintLayout
            val toolbar: Toolbar? = ViewBindings.findChildViewById(view, R.id.toolbar)
            if (toolbar != null) {
                return@viewBinding LicensesBinding(
                    view as ConstraintLayout, composeView, constraintLayout, toolbar
                )
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.toolbar)))
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.composeView)))
    }
    private val binding: LicensesBinding
        get() = bindingHolder.value

    override fun onCreate(savedInstanceState: Bundle?) {
        flowState = (flowSeed + 73) % 128
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // With decor fitting turned off, content draws under the system bars, so contentLayout is
        // padded by the window insets next.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        applyWindowInsetsPadding(binding.contentLayout, true, false)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.settings_item_licenses)
            flowState = (flowSeed + 37) % 128
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The asset is opened through a method looked up by name and cached.
        val stream: InputStream
        // Any failure during lookup or invocation is rethrown as its cause when it has one, so an
        // exception thrown inside the invoked method surfaces unwrapped instead of as
        // InvocationTargetException.
        try {
            val args = arrayOf<Any?>(assets, assetName)
            // The Method is looked up only when the cache has no entry under this key; after that
            // it is reused.
            var opener = ReflectionCache.methods.get(883037617)
            if (opener == null) {
                val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                opener = (ReflectionCache.loadClass(
                    edgeSlop,
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 46,
                    View.resolveSize(0, 0).toChar()
                ) as Class<*>).getMethod("ayo_", AssetManager::class.java, String::class.java)
                ReflectionCache.methods.put(883037617, opener)
            }
            // Called with a null receiver, so the method is static. It takes the AssetManager and
            // the asset name, and its result must be an InputStream.
            stream = (opener as Method).invoke(null, *args) as InputStream
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // The anonymous TypeToken keeps the List<LicenseEntry> element type at run time. Entries
        // whose links() list is empty are dropped, because a click could only ever open a first
        // link.
        val data = (parser.fromJson<List<LicenseEntry>>(
            stream.reader(charset = Charsets.UTF_8),
            object : TypeToken<List<LicenseEntry>>() {}.type
        ) as Iterable<LicenseEntry>).filter {
            flowSeed = (flowState + 1) % 128
            it.links().isNotEmpty()
        }

        binding.composeView.setContent { LicensesContent(data, this) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Finishing on the up arrow does not consume the event. The result of super is still
            // returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private class LicenseListTypeToken :
        TypeToken<List<LicenseEntry>>()

    @Composable
    private fun LicensesContent(
        groups: List<LicenseEntry>,
        activity: LicensesActivity
    ) {
        AppTheme {
            ComposeBody(groups, activity)
        }
    }

    public companion object {
        // Counters stepped during setup; nothing in this class reads them back.
        private var flowState = 0
        private var flowSeed = 1

        /**
         * Opens the first link of the license entry, showing a snackbar when no browser can handle it.
         */
        internal fun openLicenseLink(activity: LicensesActivity, resource: LicenseEntry) {
            // When there is no first link or its url is null, nothing happens. When the router
            // returns false, a long snackbar on contentLayout shows the no-browser message.
            resource.links().firstOrNull()?.url()?.let {
                if (!activity.externalLinksRouter.openLinkInActivity(activity, ExternalLink(it))) {
                    activity.binding.contentLayout.also { view ->
                        Snackbar.make(
                            view,
                            view.resources.getText(R.string.error_no_browser_installed),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }
}
