/*
 * Shows a static screen that explains the monthly payment frequency, with a toolbar whose up arrow
 * closes it. The view binding delegate inflates the layout lazily and looks up each required
 * child, throwing if one is absent. onCreate reads binding first, which runs that inflation. It
 * then sets the binding as content, makes the toolbar the action bar and applies edge-to-edge
 * window insets. A page-view event goes to the injected tracker only on a fresh start, not when
 * the activity is recreated from saved state.
 */
package it.prima.feature.quotation.motor.guarantees.monthlyinfo

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout

import it.prima.R

import common.ActivityMonthlyInfoBinding
import common.BaseActivity
import javax.inject.Inject
import o.Tracker
import androidx.viewbinding.ViewBindings
import common.applyWindowInsetsPadding
import common.applyEdgeToEdge
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MonthlyInfoActivity : Hilt_MonthlyInfoActivity() {

    // Inflates the layout and binds its views, failing on the first missing one
    private val binding by viewBinding { inflater ->
        val view = inflater.inflate(R.layout.activity_monthly_info, null, false)
        // id always holds the view currently being looked up, so when a lookup fails and run exits
        // early, the code after the block names exactly that view.
        var id = R.id.barrierBlock1
        run {
            val barrier = ViewBindings.findChildViewById<Barrier>(view, R.id.barrierBlock1) ?: return@run
            id = R.id.block2TextView
            val block2TextView = ViewBindings.findChildViewById<TextView>(view, R.id.block2TextView) ?: return@run
            id = R.id.block2TitleTextView
            val block2TitleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.block2TitleTextView) ?: return@run
            id = R.id.block3TextView
            val block3TextView = ViewBindings.findChildViewById<TextView>(view, R.id.block3TextView) ?: return@run
            id = R.id.block3TitleTextView
            val block3TitleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.block3TitleTextView) ?: return@run
            id = R.id.divider1
            val divider1 = ViewBindings.findChildViewById<View>(view, R.id.divider1) ?: return@run
            id = R.id.divider2
            val divider2 = ViewBindings.findChildViewById<View>(view, R.id.divider2) ?: return@run
            id = R.id.headerTextView
            val headerTextView = ViewBindings.findChildViewById<TextView>(view, R.id.headerTextView) ?: return@run
            id = R.id.imageView
            val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView) ?: return@run
            id = R.id.monthlyInfoBlock1
            val monthlyInfoBlock1 = ViewBindings.findChildViewById<TextView>(view, R.id.monthlyInfoBlock1) ?: return@run
            // The root is cast rather than looked up, so a root that isn't a ConstraintLayout
            // throws ClassCastException instead of the missing-view error.
            val constraintLayout = view as ConstraintLayout
            id = R.id.scrollView
            val scrollView = ViewBindings.findChildViewById<ScrollView>(view, R.id.scrollView) ?: return@run
            id = R.id.titleTextView
            val titleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.titleTextView) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) ?: return@run
            // Reached only when every lookup succeeded; returning from the lambda here skips the
            // throw below.
            return@viewBinding ActivityMonthlyInfoBinding(
                constraintLayout,
                barrier,
                block2TextView,
                block2TitleTextView,
                block3TextView,
                block3TitleTextView,
                divider1,
                divider2,
                headerTextView,
                imageView,
                monthlyInfoBlock1,
                constraintLayout,
                scrollView,
                titleTextView,
                toolbar
            )
        }
        // Example: if scrollView is missing, id was last set to R.id.scrollView, so the message
        // carries that resource's full name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Hilt injects this field, and it is only read in onCreate after super.onCreate has run.
     */
    @Inject
    internal lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        applyEdgeToEdge()
        // Top insets pad the root so the toolbar clears the status bar. Bottom insets pad only the
        // scroll view, so its content can scroll above the navigation bar.
        applyWindowInsetsPadding(binding.constraintLayout, top = true, bottom = false)
        applyWindowInsetsPadding(binding.scrollView, top = false, bottom = true)

        // log the event for tracking purposes
        if (savedInstanceState == null) {
            // Sent only when savedInstanceState is null, so a rotation does not count a second
            // view of the page.
            tracker.trackEvent("view_monthly_payment_frequency_explanation_page")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // finish() does not end this method, so super still runs and its result is
                // returned for the handled up arrow too.
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object
}
