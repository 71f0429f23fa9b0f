/*
 * Models FAQ list rows as either a titled header or a category.
 */
package common

import it.prima.feature.faq.api.FaqCategory

internal sealed class FaqListItem {
    data class Header(val title: String) : FaqListItem()
    data class Category(val category: FaqCategory) : FaqListItem()
}
