package it.prima

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import it.prima.feature.claims.ClaimsFragment
import it.prima.feature.contacts.ContactsFragment
import it.prima.feature.documents.DocumentsFragment
import it.prima.feature.settings.SettingsFragment
import it.prima.ui.widget.BottomNavigationView
import o.ActivityConfigurator
import o.ActivityMainBinding
import o.BaseActivity
import o.BindingInflater
import o.BindingInitializer
import o.FirebaseAnalyticsTracker
import o.HomeSection
import o.MainNavigation.MainSource
import o.RootViewConfigurator
import o.SslCertificate
import o.createForUsage
import o.getExternalStorageDirectory
import o.setCardElevation
import o.tc

public class MainActivity : BaseActivity() {
    private val binding: ActivityMainBinding by lazy(
        BindingInitializer(
            BindingInflater { inflater ->
                val view = inflater.inflate(R.layout.activity_main, null, false)
                // id reported when a required child view is missing
                var missingId = R.id.bottomNavigation
                // missingId is advanced before each lookup, so the exception names the first
                // required view that was not found.
                val bottomNavigation = getExternalStorageDirectory.GooglePayLifecycleObserver(
                    view,
                    R.id.bottomNavigation
                ) as BottomNavigationView?
                if (bottomNavigation != null) {
                    missingId = R.id.fragmentContainer
                    val fragmentContainer = getExternalStorageDirectory.GooglePayLifecycleObserver(
                        view,
                        R.id.fragmentContainer
                    ) as FragmentContainerView?
                    if (fragmentContainer != null) {
                        return@BindingInflater ActivityMainBinding(
                            view as CoordinatorLayout,
                            bottomNavigation,
                            fragmentContainer
                        )
                    }
                }
                // This is reached only if either child is missing. The view with missingId is
                // absent, but its resource name still resolves.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            },
            this
        )
    )

    @setCardElevation
    lateinit var tracker: FirebaseAnalyticsTracker

    enum class Section {
        HOME, DOCUMENTS, CLAIMS, CONTACTS, SETTINGS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        ActivityConfigurator.configure(this)

        RootViewConfigurator.configure(this, binding.root, false, true, 14)

        // Extras are read only on first creation. The main screen is set up first, so handleIntent
        // can then open a requested tab on top of it.
        if (savedInstanceState == null) {
            val shouldRefresh = intent?.getBooleanExtra("force_dashboard_refresh", false) ?: false
            val source = intent?.let { getMainSource(it) }
            val customErrorMessage = intent?.getStringExtra("custom_error_message")
            val section = intent?.let { getPreselectedSection(it) }
            openSection(shouldRefresh, source, customErrorMessage, section)
            handleIntent(intent)
        }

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
        binding.bottomNavigation.itemSelectedListeners.add(onItemSelected)

        // These callbacks keep the bottom bar's selection in step with whichever top-level
        // fragment resumes, including one shown again after a pop.
        val fragmentCallbacks = object : FragmentManager.cancel() {
            override fun onFragmentResumed(
                manager: FragmentManager,
                fragment: SslCertificate
            ) {
                super.onFragmentResumed(manager, fragment)
                val menuId = when (fragment) {
                    is MainFragment -> R.id.home
                    is DocumentsFragment -> R.id.documents
                    is ClaimsFragment -> R.id.claims
                    is ContactsFragment -> R.id.contacts
                    is SettingsFragment -> R.id.settings
                    else -> null
                }
                // Fragments not listed above leave the current selection unchanged.
                if (menuId != null) {
                    binding.bottomNavigation.selectItem(menuId, false)
                }
            }
        }
        supportFragmentManager.ThaiBuddhistEra.dispatchDisplayHint
            .add(createForUsage.getDrawableState(fragmentCallbacks, false))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        val shouldRefresh = intent?.getBooleanExtra("force_dashboard_refresh", false) ?: false
        val source = intent?.let { getMainSource(it) }
        val customErrorMessage = intent?.getStringExtra("custom_error_message")
        val requestedScreen = if (intent != null) {
            // On API 33 and later the typed overload is used. Older versions use a safe cast, so
            // an extra of another type yields null instead of throwing.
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

        // A requested non-home screen takes priority. The refresh, source and error extras are
        // then ignored.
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

        // An intent with none of these extras changes nothing, so the current screen stays. force
        // = true rebuilds the main fragment even when one tagged "main" already exists, so the new
        // arguments take effect.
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
        if (supportFragmentManager.shouldUpRecreateTask || supportFragmentManager.getRowCount) return

        // The back stack is cleared before the "main" check. Going home therefore always drops the
        // tab screens, even when the existing main fragment is kept.
        clearBackStack(supportFragmentManager)
        // Without force, an existing main fragment is reused and not recreated.
        if (supportFragmentManager.findFragmentByTag("main") != null && !force) return

        val fragment = MainFragment.newInstance(
            shouldRefresh,
            source,
            customErrorMessage,
            preselectedSection
        )

        val transaction = tc(supportFragmentManager)
        transaction.cancel(R.id.fragmentContainer, fragment, "main", 2)
        transaction.getDrawableState()
    }

    private fun navigateTo(fragment: SslCertificate, tag: String) {
        if (supportFragmentManager.shouldUpRecreateTask || supportFragmentManager.getRowCount) return

        // Earlier tab entries are popped first, so switching tabs repeatedly does not pile up
        // entries.
        clearBackStack(supportFragmentManager)
        val transaction = tc(supportFragmentManager)
        transaction.cancel(R.id.fragmentContainer, fragment, null, 2)
        if (!transaction.getDrawableState) {
            throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
        }
        transaction.GooglePayLifecycleObserver = true
        transaction.registerServiceInfoCallback = tag
        transaction.getDrawableState()
        supportFragmentManager.OverwritingInputMerger()
    }

    private fun openClaims() = navigateTo(ClaimsFragment(), "claims")

    private fun openContacts() = navigateTo(ContactsFragment(), "contacts")

    private fun openDocuments() = navigateTo(DocumentsFragment(), "documents")

    private fun openSettings() = navigateTo(SettingsFragment(), "settings")

    // Queues one pop for every entry currently on the back stack
    private fun clearBackStack(fragmentManager: FragmentManager) {
        val backStack = fragmentManager.cancel
        // A null back stack counts as zero entries, so nothing is popped.
        val backStackCount = backStack?.size ?: 0

        // The count is taken once, before any pop is queued.
        repeat(backStackCount) {
            fragmentManager.dispatchDisplayHint(fragmentManager.indexOfChild(null, -1, 0), false)
        }
    }

    companion object {
        /**
         * Returns null when the extra is absent or holds another type.
         */
        private fun getMainSource(intent: Intent): MainSource? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("source", MainSource::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("source") as? MainSource
            }

        /**
         * Returns null when the extra is absent or holds another type.
         */
        private fun getPreselectedSection(intent: Intent): HomeSection? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("preselected_section", HomeSection::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("preselected_section") as? HomeSection
            }
    }
}
