/*
 * Shows a scrollable page of titled sections made of label and value rows, all taken from the
 * launching intent. newIntent stores the sections as a parcelable list and the config as ProtoBuf
 * bytes. onCreate wraps the extras in a SavedStateHandle and reads both back through the companion
 * extensions. The config's kind picks the page title, and the back button finishes the activity.
 */
package it.prima.feature.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import it.prima.R
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * The generic detail of an insurance or a save: the sections that DetailRouterImpl's mappers made, each
 * a title over its label and value rows.
 */
class DetailActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: Bundle()
        // Every extra is copied into a map so the same SavedStateHandle readers also serve
        // DetailViewModelModule; Bundle.get is deprecated, hence the suppression.
        val handle = SavedStateHandle(extras.keySet().associateWith { @Suppress("DEPRECATION") extras.get(it) })
        val sections = handle.sections()
        // With no else branch, this expression stops compiling if a Config subtype is added
        // without a title.
        val title = when (handle.config()) {
            is Config.MotorInsurance, is Config.HomeInsurance -> R.string.detail_title_insurance
            is Config.MotorSave, is Config.HomeSave -> R.string.detail_title_save
        }
        setContent { MaterialTheme { DetailScreen(stringResource(title), sections, ::finish) } }
    }

    @OptIn(ExperimentalSerializationApi::class)
    companion object {
        fun newIntent(context: Context, sections: List<Section>, config: Config): Intent {
            val intent = Intent(context, DetailActivity::class.java)
            // The list is copied into an ArrayList because this call accepts only that type.
            intent.putParcelableArrayListExtra("SECTIONS_KEY", ArrayList(sections))
            // The config() reader decodes these bytes with the same serializer and key, so both
            // sides must change together.
            intent.putExtra("CONFIG_KEY", ProtoBuf.encodeToByteArray(Config.serializer(), config))
            return intent
        }

        fun SavedStateHandle.sections(): List<Section> {
            // requireNotNull throws IllegalArgumentException when the extra is absent, for example
            // when the intent was not built by newIntent.
            return requireNotNull(get<List<Section>>("SECTIONS_KEY"))
        }

        fun SavedStateHandle.config(): Config {
            // A missing key throws IllegalArgumentException, and bytes that do not fit the Config
            // schema fail to decode.
            val bytes = requireNotNull(get<ByteArray>("CONFIG_KEY"))
            return ProtoBuf.decodeFromByteArray(Config.serializer(), bytes)
        }
    }
}

@Composable
private fun DetailScreen(title: String, sections: List<Section>, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().systemBarsPadding().verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.detail_back)) }
        Text(title, style = MaterialTheme.typography.headlineSmall)
        // An empty list leaves only the back button and the title.
        sections.forEach { section ->
            Text(section.title, Modifier.padding(top = 24.dp, bottom = 8.dp), fontWeight = FontWeight.Bold)
            section.items.forEach { item ->
                Column(Modifier.padding(vertical = 6.dp)) {
                    Text(item.label, style = MaterialTheme.typography.bodySmall)
                    Text(item.detail, style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }
}
