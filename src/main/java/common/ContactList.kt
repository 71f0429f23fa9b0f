package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/** An entry of a contacts list. */
sealed interface ContactItem {
    /**
     * A phone number with what it is for; [predefined] marks a number of the app's own rather
     * than one that came with the user's data.
     */
    data class ContactInfo(
        val phoneNumber: String,
        val description: String,
        val predefined: Boolean,
        val onCallClick: (String) -> Unit,
    ) : ContactItem
}

/** The contacts, one under the other, 20 dp apart; a tap on a number calls it. */
@Composable
fun ContactList(contacts: ImmutableList<ContactItem>, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(20.dp)) {
        contacts.forEach { item ->
            when (item) {
                is ContactItem.ContactInfo -> Column(
                    Modifier.fillMaxWidth().clickable { item.onCallClick(item.phoneNumber) }
                ) {
                    Text(item.phoneNumber, style = MaterialTheme.typography.h6, color = MaterialTheme.colors.primary)
                    Text(item.description, style = MaterialTheme.typography.body2)
                }
            }
        }
    }
}
