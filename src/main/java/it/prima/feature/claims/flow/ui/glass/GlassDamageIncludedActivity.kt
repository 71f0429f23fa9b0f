package it.prima.feature.claims.flow.ui.glass

import common.BaseActivity
import common.ExternalLinksRouter
import common.WebsiteAccessLinksRepository
import common.WebsiteLinkKey
import it.prima.R
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

internal class GlassDamageIncludedActivity : BaseActivity() {

    @Inject
    internal lateinit var externalLinksRouter: ExternalLinksRouter

    @Inject
    internal lateinit var websiteAccessLinksRepository: WebsiteAccessLinksRepository

    /**
     * Resolved on first read rather than at construction, because resources need an attached
     * activity. NONE skips locking, so read these only on the UI thread.
     */
    private val brandColor by lazy(LazyThreadSafetyMode.NONE, DamageBrandColorProvider(this))

    override val title by lazy(LazyThreadSafetyMode.NONE, TitleProvider(this))

    override val guarantee by lazy(LazyThreadSafetyMode.NONE, GuaranteeProvider(this))

    override val toDoList by lazy(LazyThreadSafetyMode.NONE, ToDoListProvider(this))

    internal fun onLaClinicaDelParabrezzaClick() {
        val link = websiteAccessLinksRepository.getLink(WebsiteLinkKey.CLINICA_PARABREZZA)
        // When open returns false, no app took the link, so the user sees an error instead of a
        // silent tap.
        if (!externalLinksRouter.open(this, link)) {
            showError(R.string.error_no_browser_installed)
        }
    }

    internal fun onVetrocarClick() {
        val link = websiteAccessLinksRepository.getLink(WebsiteLinkKey.VETROCAR)
        if (!externalLinksRouter.open(this, link)) {
            showError(R.string.error_no_browser_installed)
        }
    }

    internal fun brandColorValue(): Int = brandColor
}
