package o

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import common.AppTheme
import common.BaseActivity
import it.prima.R

/**
 * The price comparison's information screen, opened by the payment screen's comparison price
 * (PaymentEffect.OpenInfo): what the public comparison is, in three paragraphs under a top bar
 * whose back arrow closes it. The content is the decompiled DetailsContent / DetailsColumnContent
 * written as source: spacers of 30, 20 and 20 before the paragraphs, each a title, 5 of space and
 * a body.
 */
class InfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawn edge to edge: the top bar keeps its content clear of the status bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent { DetailsContent(onBack = ::finish) }
    }
}

@Composable
private fun DetailsContent(onBack: () -> Unit) {
    AppTheme {
        Scaffold(
            topBar = {
                AppTopBar(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    null,
                    title = stringResource(R.string.preventivass_details_screen_tile),
                    onNavigationClick = onBack,
                )
            },
        ) { innerPadding ->
            Column(
                Modifier
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 18.dp),
            ) {
                Spacer(Modifier.height(30.dp))
                Paragraph(
                    stringResource(R.string.preventivass_details_screen_paragraph_1_title),
                    stringResource(R.string.preventivass_details_screen_paragraph_1_body),
                )
                Spacer(Modifier.height(20.dp))
                Paragraph(
                    stringResource(R.string.preventivass_details_screen_paragraph_2_title),
                    stringResource(R.string.preventivass_details_screen_paragraph_2_body),
                )
                Spacer(Modifier.height(20.dp))
                Paragraph(
                    stringResource(R.string.preventivass_details_screen_paragraph_3_title),
                    stringResource(R.string.preventivass_details_screen_paragraph_3_body),
                )
            }
        }
    }
}

@Composable
private fun Paragraph(title: String, body: String) {
    Column {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(5.dp))
        Text(body, style = MaterialTheme.typography.bodyMedium)
    }
}
