/*
 * Shows a home guarantee package screen with an icon, a label, an optional rich-text description
 * and a list of selected guarantees. createIntent stores the package as ProtoBuf bytes under
 * "package" and the source as a Serializable under "source". Lazy properties read both extras back
 * and throw if either is missing. Tapping a guarantee opens GuaranteeActivity, with its product
 * type chosen from the source. The screen is tracked on every resume, using the package slug.
 */
package it.prima.feature.guarantee.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import app.HomeGuaranteeAdapter
import common.BaseActivity
import common.RichTextRenderer
import common.ScreenTracker
import common.applyWindowInsetsPadding
import common.createRichTextRenderer
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.guarantee.GuaranteeActivity
import it.prima.feature.guarantee.GuaranteeResources
import it.prima.feature.guarantee.GuaranteeType
import it.prima.feature.guarantee.impl.databinding.ActivityHomePackageBinding
import it.prima.feature.quotation.home.save.HomeGuarantee
import it.prima.feature.quotation.home.save.HomeGuaranteePackage
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf

@AndroidEntryPoint(BaseActivity::class)
class HomePackageActivity : Hilt_HomePackageActivity() {

    @Inject
    lateinit var screenTracker: ScreenTracker

    /**
     * Decoded on first access in onCreate. An absent extra throws IllegalArgumentException, and
     * bytes not written with this serializer fail to decode.
     */
    private val homeGuaranteePackage: HomeGuaranteePackage by lazy(LazyThreadSafetyMode.NONE) {
        intent.getByteArrayExtra("package")
            ?.let { ProtoBuf.decodeFromByteArray(HomeGuaranteePackage.serializer(), it) }
            ?: throw IllegalArgumentException("This activity needs a home guarantee package as extra")
    }

    private val source: HomePackageSource by lazy(LazyThreadSafetyMode.NONE) {
        // API 33 and later use the typed overload. Older versions cast, so a value of the wrong
        // type becomes null and reaches the same exception.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("source", HomePackageSource::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("source") as? HomePackageSource
        } ?: throw IllegalArgumentException("This activity needs a home package source as extra")
    }

    private val richTextRenderer: RichTextRenderer by lazy(LazyThreadSafetyMode.NONE) {
        createRichTextRenderer(this)
    }

    /**
     * Clicks go to onGuaranteeClick, which is the only reader of source, so a missing source extra
     * throws only when a guarantee is tapped.
     */
    private val adapter = HomeGuaranteeAdapter(this::onGuaranteeClick)

    private val binding by viewBinding(ActivityHomePackageBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge()
        // Edge-to-edge drawing lets content run under the system bars, so the scroll view is
        // padded by the window insets.
        applyWindowInsetsPadding(binding.scrollView, true, true)
        with(binding) {
            setSupportActionBar(toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                // Blanks the toolbar title so only the title view below shows the package label.
                title = ""
            }
            val context: Context = this@HomePackageActivity
            // homeIconRes may return null for a slug, which leaves the icon empty instead of
            // failing.
            icon.setImageDrawable(GuaranteeResources.homeIconRes(homeGuaranteePackage.slug)?.let { AppCompatResources.getDrawable(context, it) })
            title.text = homeGuaranteePackage.label
            // An empty description hides both the subtitle and the description views, though the
            // renderer still receives the empty text.
            val hasDescription = homeGuaranteePackage.description.isNotEmpty()
            subtitle.isVisible = hasDescription
            description.isVisible = hasDescription
            richTextRenderer.setText(description, homeGuaranteePackage.description)
            // With no selected guarantees, the header and list are hidden, but the empty list is
            // still submitted.
            val hasGuarantees = homeGuaranteePackage.selectedGuarantees.isNotEmpty()
            guaranteesTitle.isVisible = hasGuarantees
            recyclerView.isVisible = hasGuarantees
            recyclerView.adapter = adapter
            adapter.submitList(homeGuaranteePackage.selectedGuarantees)
        }
    }

    override fun onResume() {
        super.onResume()
        screenTracker.track("Summary - Insurance Home - Guarantees - ${homeGuaranteePackage.slug}")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow simply finishes this screen, and the call is still passed to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onGuaranteeClick(guarantee: HomeGuarantee) {
        // The when is exhaustive over both sources, so adding a source forces a mapping here.
        val product = when (source) {
            HomePackageSource.INSURANCE -> GuaranteeType.HOME_INSURANCE
            HomePackageSource.SAVE -> GuaranteeType.HOME_SAVE
        }
        startActivity(GuaranteeActivity.createIntent(this, guarantee, product))
    }

    companion object {

        /**
         * The extra keys must match the ones the lazy properties read.
         */
        fun createIntent(context: Context, homeGuaranteePackage: HomeGuaranteePackage, source: HomePackageSource): Intent {
            return Intent(context, HomePackageActivity::class.java).putExtra(
                "package",
                ProtoBuf.encodeToByteArray(HomeGuaranteePackage.serializer(), homeGuaranteePackage),
            ).putExtra("source", source)
        }
    }
}
