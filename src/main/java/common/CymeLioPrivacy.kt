package common

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.R
import javax.inject.Inject
import o.DocumentAddress
import o.ExternalLinkDefaults.ExternalLinkType

/** The claims form's privacy page: the notices that it lists, each a document or a web page. */
data class CymeLioPrivacyState(val items: List<Item>) {
    data class Item(val text: String, val action: Action) {
        sealed class Action {
            data class Document(val document: DocumentAddress) : Action()

            data class Link(val url: String) : Action()
        }
    }
}

sealed class CymeLioPrivacyEvent {
    data class ItemClicked(val item: CymeLioPrivacyState.Item) : CymeLioPrivacyEvent()
}

sealed class CymeLioPrivacyEffect {
    data class OpenDocument(val document: DocumentAddress) : CymeLioPrivacyEffect()

    data class OpenLink(val url: String) : CymeLioPrivacyEffect()
}

/** The notices that a claim's report refers to: the privacy notice and the privacy policy of the website. */
class CymeLioPrivacyRepository @Inject constructor(@ApplicationContext private val context: Context) {
    fun getItems(): List<CymeLioPrivacyState.Item> = listOf(
        CymeLioPrivacyState.Item(
            context.getString(R.string.claims_form_privacy_notice),
            CymeLioPrivacyState.Item.Action.Link(ExternalLinkType.PRIVACY.defaultUrl),
        ),
        CymeLioPrivacyState.Item(
            context.getString(R.string.claims_form_privacy_policy),
            CymeLioPrivacyState.Item.Action.Link(ExternalLinkType.PRIVACY_POLICY.defaultUrl),
        ),
    )
}

/** The dispatchers that the form's view models run their work on. */
object AppDispatchers {
    val background = kotlinx.coroutines.Dispatchers.IO
}
