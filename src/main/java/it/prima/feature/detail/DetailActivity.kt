package it.prima.feature.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Lifecycle

import it.prima.domain.websitelinks.ExternalLink

import o.ApiUsageEventa
import o.HiddenSavesActivity
import o.HiddenSavesViewModel_HiltModulesKeyModule
import o.LicensesActivity
import o.SettingsFeatureModule
import o.createLocalApprovalIntent
import o.ensureLeftGlow
import o.getDimensionality
import o.getSessionTimeout
import o.getUsers
import o.hasEphemeris
import o.metricLevel
import o.onScreenViewEvent
import o.receiveFile
import o.registerHeap
import o.restoreChildFragmentState
import o.setLoginRouterimpl_release
import o.setSplashRouter

class DetailActivity : HiddenSavesActivity() {
    @createLocalApprovalIntent
    lateinit var externalLinksRouter: setSplashRouter

    /**
     * Values kept by the composer come back untyped and are cast to function types where they are
     * passed on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        metricLevel.Js_(window, false)
        // The key 1581758025 and the flag true are passed as-is; the block below receives the
        // composer and the changed bits.
        receiveFile.ICustomTabsCallback(this, ensureLeftGlow.onActivityLayout(1581758025, true) { composer: restoreChildFragmentState, changed: Int ->
            if ((changed and 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
                composer.readTypedObject()
            } else {
                // The view model is scoped to this activity's store, factory and creation extras,
                // so it outlives recomposition and configuration change.
                val viewModel: setLoginRouterimpl_release by getSessionTimeout(
                    setLoginRouterimpl_release::class,
                    { viewModelStore },
                    { defaultViewModelProviderFactory },
                    { defaultViewModelCreationExtras },
                )
                val uiState = onScreenViewEvent.onActivityResized(getDimensionality(viewModel.extraCallback_4, null), composer)

                // Each callback is remembered in its own group, keyed on the view model or the activity
                composer.ICustomTabsCallback(-931885093)
                val onActivityResizedChanged = composer.extraCallback(viewModel)
                var onActivityResizedEvent = composer.ICustomTabsService()
                // A new lambda is built only when the view model changed or the slot still holds
                // the empty marker. Otherwise the stored lambda is reused, so its identity stays
                // stable across recompositions.
                if (onActivityResizedChanged || onActivityResizedEvent === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    onActivityResizedEvent = { viewModel.onEvent(HiddenSavesViewModel_HiltModulesKeyModule.onActivityResized) }
                    composer.onActivityLayout(onActivityResizedEvent)
                }
                composer.onPostMessage()

                composer.ICustomTabsCallback(-931882051)
                val onActivityLayoutChanged = composer.extraCallback(viewModel)
                var onActivityLayoutEvent = composer.ICustomTabsService()
                if (onActivityLayoutChanged || onActivityLayoutEvent === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    onActivityLayoutEvent = { viewModel.onEvent(HiddenSavesViewModel_HiltModulesKeyModule.onActivityLayout) }
                    composer.onActivityLayout(onActivityLayoutEvent)
                }
                composer.onPostMessage()

                composer.ICustomTabsCallback(-931878877)
                val extraCallbackWithResultChanged = composer.extraCallback(viewModel)
                var extraCallbackWithResultEvent = composer.ICustomTabsService()
                if (extraCallbackWithResultChanged || extraCallbackWithResultEvent === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    extraCallbackWithResultEvent = { viewModel.onEvent(HiddenSavesViewModel_HiltModulesKeyModule.extraCallbackWithResult) }
                    composer.onActivityLayout(extraCallbackWithResultEvent)
                }
                composer.onPostMessage()

                composer.ICustomTabsCallback(-931875583)
                val onMessageChannelReadyChanged = composer.extraCallback(viewModel)
                var onMessageChannelReadyEvent = composer.ICustomTabsService()
                if (onMessageChannelReadyChanged || onMessageChannelReadyEvent === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    onMessageChannelReadyEvent = { viewModel.onEvent(HiddenSavesViewModel_HiltModulesKeyModule.onMessageChannelReady) }
                    composer.onActivityLayout(onMessageChannelReadyEvent)
                }
                composer.onPostMessage()

                composer.ICustomTabsCallback(-931872516)
                val iCustomTabsCallbackChanged = composer.extraCallback(viewModel)
                var iCustomTabsCallbackEvent = composer.ICustomTabsService()
                if (iCustomTabsCallbackChanged || iCustomTabsCallbackEvent === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    iCustomTabsCallbackEvent = { viewModel.onEvent(HiddenSavesViewModel_HiltModulesKeyModule.ICustomTabsCallback) }
                    composer.onActivityLayout(iCustomTabsCallbackEvent)
                }
                composer.onPostMessage()

                composer.ICustomTabsCallback(-931869177)
                val extraCallbackChanged = composer.extraCallback(viewModel)
                var extraCallbackEvent = composer.ICustomTabsService()
                if (extraCallbackChanged || extraCallbackEvent === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    extraCallbackEvent = { viewModel.onEvent(HiddenSavesViewModel_HiltModulesKeyModule.extraCallback) }
                    composer.onActivityLayout(extraCallbackEvent)
                }
                composer.onPostMessage()

                // Each field casts the current state to getUsers. Any other type fails here with
                // ClassCastException.
                val stateFlag = (uiState.ICustomTabsCallback() as getUsers).onActivityResized
                val stateNavigationEvent = (uiState.ICustomTabsCallback() as getUsers).onNavigationEvent
                val stateMinimized = (uiState.ICustomTabsCallback() as getUsers).onMinimized
                val stateItems = (uiState.ICustomTabsCallback() as getUsers).extraCallback
                val stateText = (uiState.ICustomTabsCallback() as getUsers).extraCallbackWithResult
                val stateVersionName = (uiState.ICustomTabsCallback() as getUsers).ICustomTabsCallback

                composer.ICustomTabsCallback(-931855995)
                // These groups are keyed on this activity instead of the view model, because the
                // lambdas capture the activity.
                val finishChanged = composer.extraCallbackWithResult(this)
                var finishAction = composer.ICustomTabsService()
                if (finishChanged || finishAction === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    finishAction = this::finish
                    composer.onActivityLayout(finishAction)
                }
                composer.onPostMessage()

                SettingsFeatureModule.extraCallbackWithResult(
                    stateFlag,
                    onMessageChannelReadyEvent as () -> Unit,
                    stateNavigationEvent,
                    stateMinimized,
                    stateItems,
                    stateText,
                    stateVersionName,
                    onActivityResizedEvent as () -> Unit,
                    finishAction as () -> Unit,
                    iCustomTabsCallbackEvent as () -> Unit,
                    composer,
                    0,
                )
                // onActivityLayoutEvent is passed together with Lifecycle.Event.ON_RESUME, so that
                // view model event is tied to the resume event.
                registerHeap.onActivityLayout(Lifecycle.Event.ON_RESUME, null, onActivityLayoutEvent as () -> Unit, composer, 6, 2)

                // The content is read after the first screen call, in the same way as the fields
                // above.
                val stateContent = (uiState.ICustomTabsCallback() as getUsers).onActivityLayout

                composer.ICustomTabsCallback(-931848820)
                val startActivityChanged = composer.extraCallbackWithResult(this)
                var startActivityAction = composer.ICustomTabsService()
                if (startActivityChanged || startActivityAction === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    // startActivity is overloaded, and the explicit (Intent) -> Unit type selects
                    // the single-argument form.
                    val startActivityReference: (Intent) -> Unit = this::startActivity
                    startActivityAction = startActivityReference
                    composer.onActivityLayout(startActivityAction)
                }
                composer.onPostMessage()

                composer.ICustomTabsCallback(-931847157)
                val openExternalLinkChanged = composer.extraCallbackWithResult(this)
                var openExternalLinkAction = composer.ICustomTabsService()
                if (openExternalLinkChanged || openExternalLinkAction === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    openExternalLinkAction = this::openExternalLink
                    composer.onActivityLayout(openExternalLinkAction)
                }
                composer.onPostMessage()

                SettingsFeatureModule.onActivityResized(
                    stateContent,
                    startActivityAction as (Intent) -> Unit,
                    openExternalLinkAction as (ExternalLink) -> Boolean,
                    extraCallbackWithResultEvent as () -> Unit,
                    extraCallbackEvent as () -> Unit,
                    composer,
                    0,
                )
            }
        })
    }

    /**
     * The router's Boolean result is returned unchanged to the composable that called it.
     */
    private fun openExternalLink(link: ExternalLink): Boolean {
        return externalLinksRouter.openLink(this, link)
    }

    companion object {
        /**
         * Every screen built by this activity reads its inputs from the extras written here. The
         * keys must match those used by sections() and config().
         */
        fun createIntent(context: Context, sections: List<LicensesActivity>, config: Config): Intent {
            val intent = Intent(context, DetailActivity::class.java)
            // putParcelableArrayListExtra needs an ArrayList, so any List is copied into one
            // first.
            intent.putParcelableArrayListExtra("SECTIONS_KEY", ArrayList(sections))
            // Config is written as bytes from Config.serializer() and must be read back with the
            // same serializer.
            intent.putExtra("CONFIG_KEY", hasEphemeris.onActivityResized.extraCallback(Config.serializer(), config))
            return intent
        }

        fun ApiUsageEventa.sections(): List<LicensesActivity> {
            // requireNotNull throws IllegalArgumentException when the extra is absent, for example
            // when the intent was not built by createIntent.
            return requireNotNull(onActivityResized<List<LicensesActivity>>("SECTIONS_KEY"))
        }

        fun ApiUsageEventa.config(): Config {
            // A missing config fails here before decoding is attempted.
            val bytes = requireNotNull(onActivityResized<ByteArray>("CONFIG_KEY"))
            return hasEphemeris.onActivityResized.onActivityResized(Config.serializer(), bytes)
        }
    }
}
