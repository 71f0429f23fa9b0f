/*
 * Builds the recover-email screen from three instruction steps (save, check mail, agency), and
 * each step takes its text from string resources. RecoverEmailInstructions draws them inside
 * AppTheme. It shares one snackbar host with ErrorSnackbarEffect. When error is non-null, the
 * effect shows a generic error message and then calls onErrorShown.
 */
package o

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import common.AppTheme
import it.prima.R
import it.prima.feature.login.recoveremail.RecoverEmailError
import kotlinx.collections.immutable.persistentListOf

@Composable
public fun RecoverEmailContent(
  email: String,
  onSecondaryAction: () -> Unit,
  onShowSample: () -> Unit,
  onReadMore: () -> Unit,
  onPrimaryAction: () -> Unit,
  onErrorShown: () -> Unit,
  error: RecoverEmailError?,
) {
  // The list is rebuilt on each recomposition. Only the save and agency steps carry actions, wired
  // to onShowSample and onReadMore.
  val steps = persistentListOf(
      saveStep(onShowSample),
      checkMailStep(),
      agencyStep(onReadMore),
  )
  AppTheme {
    // remember keeps one SnackbarHostState across recompositions, so the instructions and the
    // error effect use the same host.
    val snackbarHostState = remember { SnackbarHostState() }
    RecoverEmailInstructions(
        stringResource(R.string.login_recover_email_title),
        stringResource(R.string.login_recover_email_subtitle),
        steps,
        email,
        onPrimaryAction,
        onSecondaryAction,
        snackbarHostState = snackbarHostState,
    )
    // Once error becomes null the effect leaves composition, which cancels its coroutine.
    if (error != null) {
      ErrorSnackbarEffect(snackbarHostState, error, onErrorShown)
    }
  }
}


@Composable
private fun saveStep(onShowSample: () -> Unit): InstructionStep {
  val title = stringResource(R.string.login_recover_email_check_save_header)
  // Wraps the plain resource string as an unstyled AnnotatedString.
  val body = buildAnnotatedString {
    append(stringResource(R.string.login_recover_email_check_save_body))
  }
  val action = InstructionStep.Action(
      R.drawable.ic_eye_brandalt_18dp,
      stringResource(R.string.login_recover_email_show_sample),
      onShowSample,
  )
  return InstructionStep(R.drawable.ic_document_signed_form_15dp, title, body, action)
}


@Composable
private fun checkMailStep(): InstructionStep {
  val title = stringResource(R.string.login_recover_email_check_mail_header)
  val body = buildAnnotatedString {
    append(stringResource(R.string.login_recover_email_check_mail_body))
  }
  // Unlike the other two steps, this one is built without an Action.
  return InstructionStep(R.drawable.ic_email_15dp, title, body)
}


@Composable
private fun agencyStep(onReadMore: () -> Unit): InstructionStep {
  val title = stringResource(R.string.login_recover_email_agency_header)
  val body = buildAnnotatedString {
    append(stringResource(R.string.login_recover_email_agency_body))
  }
  val action = InstructionStep.Action(
      R.drawable.arrow_right,
      stringResource(R.string.login_recover_email_read_more),
      onReadMore,
  )
  return InstructionStep(R.drawable.ic_jobs_15dp, title, body, action)
}

/**
 * Shows the generic error in a snackbar whenever [error] changes, then reports it as shown.
 */
@Composable
private fun ErrorSnackbarEffect(
  snackbarHostState: SnackbarHostState,
  error: RecoverEmailError,
  onErrorShown: () -> Unit,
) {
  val context = LocalContext.current
  // The effect is keyed on error, so an equal error does not restart it and a different one does.
  // showSnackbar suspends until the Short snackbar is dismissed or times out.
  LaunchedEffect(error) {
    snackbarHostState.showSnackbar(
        message = context.getString(R.string.error_generic),
        duration = SnackbarDuration.Short,
    )
    // This runs only after the snackbar finishes and is skipped if the coroutine is cancelled
    // first.
    onErrorShown()
  }
}
