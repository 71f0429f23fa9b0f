/*
 * Hosts a bottom-navigation screen whose single fragment container shows either a home fragment or
 * one of four tab fragments. On a fresh start it builds the home fragment from intent extras, then
 * routes through handleIntent; intents that reach the running activity through onNewIntent take
 * the same route. Each tab tap logs an analytics event and swaps the fragment. A fragment
 * lifecycle callback moves the bar's selection to whichever known fragment resumes, so back
 * presses keep the bar in step. Every swap first queues a pop for each back stack entry, so after
 * a tab swap only that tab's entry sits above home.
 */
package it.prima

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import common.BaseActivity
import common.viewBinding
import core.FirebaseAnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.claims.ClaimsFragment
import it.prima.feature.contacts.ContactsFragment
import it.prima.feature.documents.DocumentsFragment
import it.prima.feature.settings.SettingsFragment
import it.prima.ui.widget.BottomNavigationView
import javax.inject.Inject
import o.ActivityMainBinding
import o.RootViewConfigurator
import shared.DashboardEntry.Source as MainSource
import shared.DashboardSection as HomeSection

@AndroidEntryPoint(BaseActivity::class)
public class MainActivity : Hilt_MainActivity() {
    /**
     * The binding is built by hand: the layout is inflated with no parent and its two required
     * children are looked up in turn. missingId always holds the id of the lookup about to run, so
     * the exception names the first view that was not found.
     */
    private val binding: ActivityMainBinding by viewBinding { inflater ->
        val view = inflater.inflate(R.layout.activity_main, null, false)
        // id reported when a required child view is missing
        var missingId = R.id.bottomNavigation
        val bottomNavigation = ViewBindings.findChildViewById<BottomNavigationView>(
            view,
            R.id.bottomNavigation
        )
        if (bottomNavigation != null) {
            // Switched before the second lookup, so a found bottom bar but a missing container
            // reports the container's id.
            missingId = R.id.fragmentContainer
            val fragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(
                view,
                R.id.fragmentContainer
            )
            if (fragmentContainer != null) {
                // The layout root must be a CoordinatorLayout, or this cast throws
                // ClassCastException.
                return@viewBinding ActivityMainBinding(
                    view as CoordinatorLayout,
                    bottomNavigation,
                    fragmentContainer
                )
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @Inject
    lateinit var tracker: FirebaseAnalyticsTracker

    enum class Section {
        HOME, DOCUMENTS, CLAIMS, CONTACTS, SETTINGS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first access to binding runs the inflation above, so a missing view fails here.
        setContentView(binding.root)
        enableEdgeToEdge()

        RootViewConfigurator.configure(this, binding.root, false, true)

        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment that was on screen.
        if (savedInstanceState == null) {
            val shouldRefresh = intent?.getBooleanExtra("force_dashboard_refresh", false) ?: false
            val source = intent?.let { getMainSource(it) }
            val customErrorMessage = intent?.getStringExtra("custom_error_message")
            val section = intent?.let { getPreselectedSection(it) }
            // Without force, this adds the home fragment only if no fragment tagged "main" exists
            // yet.
            openSection(shouldRefresh, source, customErrorMessage, section)
            // A non-home requested_screen then replaces the home transaction just queued with a
            // tab.
            handleIntent(intent)
        }

        // Menu ids not listed here do nothing. A home tap uses all defaults, so an existing home
        // fragment is kept once the back stack is cleared.
        val onItemSelected: (Int) -> Unit = { itemId ->
            when (itemId) {
                R.id.contacts -> {
                    tracker.trackEvent("tap_tabbar_contact")
                    openContacts()
                }
                R.id.home -> {
                    tracker.trackEvent("tap_tabbar_home")
                    openSection()
                }
                R.id.settings -> {
                    tracker.trackEvent("tap_tabbar_setting")
                    openSettings()
                }
                R.id.documents -> {
                    tracker.trackEvent("tap_tabbar_doc")
                    openDocuments()
                }
                R.id.claims -> {
                    tracker.trackEvent("tap_tabbar_claims")
                    openClaims()
                }
            }
        }
        // Added to a list, so any other listeners on the bar keep working.
        binding.bottomNavigation.onItemSelectedListeners.add(onItemSelected)

        val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(
                manager: FragmentManager,
                fragment: Fragment
            ) {
                super.onFragmentResumed(manager, fragment)
                // Any other fragment type maps to null and leaves the selection unchanged.
                val menuId = when (fragment) {
                    is MainFragment -> R.id.home
                    is DocumentsFragment -> R.id.documents
                    is ClaimsFragment -> R.id.claims
                    is ContactsFragment -> R.id.contacts
                    is SettingsFragment -> R.id.settings
                    else -> null
                }
                if (menuId != null) {
                    binding.bottomNavigation.selectItem(menuId, false)
                }
            }
        }
        // false means not recursive: only fragments of this manager report here, so child
        // fragments never change the tab.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        val shouldRefresh = intent?.getBooleanExtra("force_dashboard_refresh", false) ?: false
        val source = intent?.let { getMainSource(it) }
        val customErrorMessage = intent?.getStringExtra("custom_error_message")
        // API 33 and above use the typed getter. Older versions cast, and as? turns a value of
        // another type into null.
        val requestedScreen = if (intent != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("requested_screen", Section::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("requested_screen") as? Section
            }
        } else {
            null
        }
        val section = intent?.let { getPreselectedSection(it) }

        // A tab request returns early, so the refresh, source and error extras are ignored for it.
        when (requestedScreen) {
            Section.DOCUMENTS -> {
                openDocuments()
                return
            }
            Section.CLAIMS -> {
                openClaims()
                return
            }
            Section.CONTACTS -> {
                openContacts()
                return
            }
            Section.SETTINGS -> {
                openSettings()
                return
            }
            Section.HOME, null -> {
                // Home or no requested screen: continue with the main screen checks below
            }
        }

        // Home is rebuilt only when at least one of these three extras is present. force replaces
        // an existing home fragment so the new arguments take effect. For example, an intent
        // carrying only preselected_section causes no rebuild.
        if (shouldRefresh || source != null || customErrorMessage != null) {
            openSection(shouldRefresh, source, customErrorMessage, section, force = true)
        }
    }

    private fun openSection(
        shouldRefresh: Boolean = false,
        source: MainSource? = null,
        customErrorMessage: String? = null,
        preselectedSection: HomeSection? = null,
        force: Boolean = false
    ) {
        // Committing after state is saved throws IllegalStateException, so in that case the
        // navigation is dropped without error.
        if (supportFragmentManager.isStateSaved || supportFragmentManager.isDestroyed) return

        clearBackStack(supportFragmentManager)
        // With an existing home fragment and no force, the queued pops alone bring home back into
        // view.
        if (supportFragmentManager.findFragmentByTag("main") != null && !force) return

        val fragment = MainFragment.newInstance(
            shouldRefresh,
            source,
            customErrorMessage,
            preselectedSection
        )

        val transaction = supportFragmentManager.beginTransaction()
        // Not added to the back stack, so home is the root that every pop returns to.
        transaction.replace(R.id.fragmentContainer, fragment, "main")
        transaction.commit()
    }

    private fun navigateTo(fragment: Fragment, tag: String) {
        // Same guard as openSection: navigation is skipped once state is saved or the manager is
        // destroyed.
        if (supportFragmentManager.isStateSaved || supportFragmentManager.isDestroyed) return

        clearBackStack(supportFragmentManager)
        val transaction = supportFragmentManager.beginTransaction()
        // Tab fragments get no fragment tag; the tag names only their back stack entry.
        transaction.replace(R.id.fragmentContainer, fragment, null)
        // addToBackStack throws when this transaction is not allowed on the back stack.
        transaction.addToBackStack(tag)
        transaction.commit()
        // Runs the queued pops and this replace right away, so backStackEntryCount is exact for
        // the next navigation.
        supportFragmentManager.executePendingTransactions()
    }

    private fun openClaims() = navigateTo(ClaimsFragment(), "claims")

    private fun openContacts() = navigateTo(ContactsFragment(), "contacts")

    private fun openDocuments() = navigateTo(DocumentsFragment(), "documents")

    private fun openSettings() = navigateTo(SettingsFragment(), "settings")

    // Queues one pop for every entry currently on the back stack
    private fun clearBackStack(fragmentManager: FragmentManager) {
        // Read once before the loop. popBackStack only queues work, so the count does not change
        // while the loop runs. For example, with one tab entry this queues one pop.
        val backStackCount = fragmentManager.backStackEntryCount

        // One queued pop per entry, so after they run only the root fragment remains.
        repeat(backStackCount) {
            fragmentManager.popBackStack()
        }
    }

    /**
     * These helpers read the extras the same way and return null when an extra is absent or holds
     * another type.
     */
    companion object {
        private fun getMainSource(intent: Intent): MainSource? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("source", MainSource::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("source") as? MainSource
            }

        private fun getPreselectedSection(intent: Intent): HomeSection? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("preselected_section", HomeSection::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("preselected_section") as? HomeSection
            }
    }
}
