/*
 * A covered glass-damage claim screen that answers its base class's title, guarantee and to-do
 * list requests. Each of those, and the brand color, comes from a small provider object built at
 * most once on first access, without thread synchronisation. Links in the to-do list call back
 * into the two click methods here, which fetch a partner link and open it through the injected
 * router.
 */
package it.prima.feature.claims.flow.ui.glass

import common.ClaimGuideActivity
import common.ExternalLinksRouter
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import o.ExternalLinkDefaults.ExternalLinkType
import o.ExternalLinkProvider
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint(ClaimGuideActivity::class)
internal class GlassDamageIncludedActivity : Hilt_GlassDamageIncludedActivity() {

    @Inject
    internal lateinit var externalLinksRouter: ExternalLinksRouter

    @Inject
    internal lateinit var externalLinkProvider: ExternalLinkProvider

    private val brandColor by lazy(LazyThreadSafetyMode.NONE, DamageBrandColorProvider(this))

    private val title by lazy(LazyThreadSafetyMode.NONE, TitleProvider(this))

    private val guarantee by lazy(LazyThreadSafetyMode.NONE, GuaranteeProvider(this))

    private val toDoList by lazy(LazyThreadSafetyMode.NONE, ToDoListProvider(this))

    override fun provideTitle() = title

    override fun provideGuarantee() = guarantee

    override fun provideToDoList() = toDoList

    internal fun onLaClinicaDelParabrezzaClick() {
        val link = externalLinkProvider.getLink(ExternalLinkType.CLAIMS_LA_CLINICA_DEL_PARABREZZA)
        // A false result from the router shows the no-browser error, and a true one leaves the
        // screen unchanged.
        if (!externalLinksRouter.openLinkInActivity(this, link)) {
            showError(R.string.error_no_browser_installed)
        }
    }

    internal fun onVetrocarClick() {
        val link = externalLinkProvider.getLink(ExternalLinkType.CLAIMS_VETROCAR)
        if (!externalLinksRouter.openLinkInActivity(this, link)) {
            showError(R.string.error_no_browser_installed)
        }
    }

    /**
     * Lets the to-do list builder reach the cached color while the lazy field stays private.
     */
    internal fun brandColorValue(): Int = brandColor
}
