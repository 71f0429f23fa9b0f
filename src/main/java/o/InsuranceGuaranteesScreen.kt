/*
 * Renders the insurance guarantees screen in Compose: a scaffold with a back-arrow top bar, an
 * optional add-guarantees button at the bottom, and a list built from the guarantee set. The
 * caller owns all state and passes it in. Load errors and Resource results are handled in
 * LaunchedEffect blocks keyed on the value, so each runs once per distinct value and then calls
 * back so the caller can clear it.
 */
package o

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.prima.R
import it.prima.feature.guarantee.GuaranteeResources
import kotlinx.collections.immutable.toImmutableList
import o.GuaranteesViewModel.ViewState.LoadError

// Handles a one-shot result, then reports it as consumed.
@Composable
fun GuaranteesResult(
    value: Resource?,
    onResultConsumed: () -> Unit,
    onIntentError: (Intent) -> Unit,
    onLoading: () -> Unit,
) {
    // A null value starts no effect, so neither callback nor onResultConsumed runs.
    if (value == null) return

    // Keys are compared by equality, so recomposing with an equal Resource does not rerun the
    // callbacks; only a different value restarts the effect.
    LaunchedEffect(value) {
        when (value) {
            Resource.Loading -> onLoading()
            is Resource.Error -> onIntentError(value.intent)
        }
        // Runs after whichever branch matched, so the caller can reset the value even when no
        // branch applies.
        onResultConsumed()
    }
}

@Composable
fun GuaranteesScreen(
    guarantees: GuaranteeSet,
    showAddGuarantees: Boolean,
    error: LoadError?,
    onGuaranteeClicked: (String) -> Unit,
    onAddGuaranteesClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onErrorShown: () -> Unit,
) {
    // Remembered so one host survives recompositions; the snackbar slot and ErrorEffect share it,
    // which lets snackbars raised by the effect appear in this scaffold.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        topBar = {
            AppTopBar(
                icon = Icons.Filled.ArrowBack,
                iconDescription = null,
                title = stringResource(id = R.string.insurance_guarantees_list_screen_title),
                onNavigationClick = onBackClicked,
            )
        },
        bottomBar = {
            if (showAddGuarantees) {
                // When showAddGuarantees is false the bottom slot stays empty.
                BottomBar(
                    onAddGuaranteesClicked = onAddGuaranteesClicked,
                )
            }
        },
        snackbarHost = {
            AppSnackbarHost(hostState = snackbarHostState)
        },
    ) { paddingValues ->
        Dates(
            guarantees = guarantees,
            onGuaranteeClicked = onGuaranteeClicked,
            modifier = Modifier.padding(paddingValues),
        )
    }

    // The effect is in composition only while error is non-null; clearing it in onErrorShown
    // removes it.
    error?.let { event ->
        ErrorEffect(
            snackbarHostState = snackbarHostState,
            error = event,
            onErrorShown = onErrorShown,
        )
    }
}

@Composable
private fun BottomBar(
    onAddGuaranteesClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The inset padding comes before the background, so the surface colour stops above the system
    // navigation bar rather than filling under it.
    Box(
        modifier = modifier
            .navigationBarsPadding()
            .background(MaterialTheme.colorScheme.surface)
            .padding(vertical = 17.dp),
    ) {
        AppButton(
            text = stringResource(id = R.string.insurance_guarantees_list_screen_add_guarantees),
            style = ButtonStyle.Primary,
            size = ButtonSize.M,
            onClick = onAddGuaranteesClicked,
        )
    }
}

@Composable
private fun Dates(
    guarantees: GuaranteeSet,
    onGuaranteeClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    Surface(
        modifier = modifier.displayCutoutPadding(),
        color = MaterialTheme.colorScheme.background,
    ) {
        // An empty set shows only the background surface.
        if (guarantees.guarantees.isNotEmpty()) {
            // Each guarantee becomes GuaranteeData with its slug and name, and resources resolved
            // from the slug plus the set-wide vehicleType.
            guarantees.guarantees
                .map { guarantee ->
                    GuaranteeData(
                        guarantee.slug,
                        guarantee.name,
                        GuaranteeResources.resolve(context, guarantee.slug, guarantees.vehicleType),
                    )
                }
                .let { guaranteeData ->
                    GuaranteesList(
                        guaranteeData.toImmutableList(),
                        onGuaranteeClicked,
                        Modifier.padding(horizontal = 18.dp),
                    )
                }
        }
    }
}

// Shows the network error once per error value, then reports it as shown.
@Composable
private fun ErrorEffect(
    snackbarHostState: SnackbarHostState,
    error: LoadError,
    onErrorShown: () -> Unit,
) {
    val context = LocalContext.current

    LaunchedEffect(error) {
        // showSnackbar suspends until the snackbar closes, so onErrorShown runs only afterwards; a
        // new error key cancels this effect first, and the old error's callback never runs.
        snackbarHostState.showSnackbar(
            message = context.getString(R.string.error_network_retry),
            duration = SnackbarDuration.Short,
        )
        onErrorShown()
    }
}
