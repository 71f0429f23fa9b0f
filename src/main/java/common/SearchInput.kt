package common

import android.os.Parcelable
import it.prima.ui.search.SearchableItem
import kotlinx.parcelize.Parcelize

/** What [o.SavesActivity] searches: its title, the search field's hint and the entries to choose from. */
@Parcelize
data class SearchInput(val title: String, val subtitle: String, val saves: List<SearchableItem>) : Parcelable
