package common

import android.os.Parcelable
import it.prima.ui.search.SearchableItem
import kotlinx.parcelize.Parcelize

/** What [SearchActivity] searches: its title, the search field's hint and the items to choose from. */
@Parcelize
data class SearchInput(val title: String, val hint: String, val items: List<SearchableItem>) : Parcelable
