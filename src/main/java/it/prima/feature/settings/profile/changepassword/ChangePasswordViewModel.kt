/*
 * Drives a change-password form. Input events update an immutable Content view state held in a
 * StateFlow, which is mirrored into the SavedStateHandle so it can be restored when the view model
 * is recreated. Editing any field clears all three field errors, and editing the new password also
 * recomputes the list of unmet rules through the validator. Submit checks locally that the new and
 * confirm fields match, sets loading, and calls the repository in viewModelScope. On success it
 * notifies the handler and moves to ThankYou; on failure it maps the outcome to one field error or
 * a one-shot generic-error effect, and a finally block clears loading.
 */
package it.prima.feature.settings.profile.changepassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import common.PasswordRule
import it.prima.feature.login.createpassword.PasswordValidation
import it.prima.feature.login.createpassword.PasswordValidator

@HiltViewModel
internal open class ChangePasswordViewModel
@Inject
constructor(
  private val validator: PasswordValidator,
  private val repository: ChangePasswordRepository,
  private val passwordChanged: PasswordChangedHandler,
  private val savedStateHandle: SavedStateHandle
) : ViewModel() {
  // Starting form: empty fields, every PasswordRule listed in passwordRules, no errors and not
  // loading.
  private val initialState: ViewState =
      ViewState.Content(
          oldPassword = SecretString(""),
          newPassword = SecretString(""),
          confirmPassword = SecretString(""),
          passwordRules = PasswordRule.values().toList(),
          oldPasswordError = null,
          newPasswordError = null,
          confirmPasswordError = null,
          isLoading = false
      )

  // Restores the last state mirrored under "viewstate" when the handle holds one; otherwise starts
  // from initialState.
  internal val viewState = MutableStateFlow(savedStateHandle["viewstate"] ?: initialState)
  // One-shot effects. With 100 extra slots and DROP_OLDEST, tryEmit never suspends and the 101st
  // uncollected effect evicts the oldest. With no replay, effects emitted while nothing collects
  // are lost.
  internal val events =
      MutableSharedFlow<ViewEffect>(
          extraBufferCapacity = 100,
          onBufferOverflow = BufferOverflow.DROP_OLDEST
      )

  init {
    // Mirror every view state into the saved state handle
    viewModelScope.launch { viewState.collect { savedStateHandle["viewstate"] = it } }
  }

  // Every branch acts only while the state is Content, so events arriving after ThankYou are
  // ignored.
  open fun onEvent(event: ChangePasswordEvent) {
    when (event) {
      is ChangePasswordEvent.OldPasswordChanged -> {

        val password = event.password
        (viewState.value as? ViewState.Content)?.takeIf { password != it.oldPassword }?.let {
          viewState.value =
              it.copy(
                  oldPassword = password,
                  oldPasswordError = null,
                  newPasswordError = null,
                  confirmPasswordError = null
              )
        }
      }
      is ChangePasswordEvent.NewPasswordChanged -> {

        val password = event.password
        (viewState.value as? ViewState.Content)?.takeIf { password != it.newPassword }?.let {
          // Only an Invalid result yields a rule list. Any other result leaves passwordRules
          // empty. For example, if validate reports only a too-short error, the list becomes that
          // single rule.
          val rules = (validator.validate(password) as? PasswordValidation.Invalid)?.errors
          viewState.value =
              it.copy(
                  newPassword = password,
                  passwordRules = rules ?: emptyList(),
                  oldPasswordError = null,
                  newPasswordError = null,
                  confirmPasswordError = null
              )
        }
      }
      is ChangePasswordEvent.ConfirmPasswordChanged -> {

        val password = event.password
        (viewState.value as? ViewState.Content)?.takeIf { password != it.confirmPassword }?.let {
          viewState.value =
              it.copy(
                  confirmPassword = password,
                  oldPasswordError = null,
                  newPasswordError = null,
                  confirmPasswordError = null
              )
        }
      }
      ChangePasswordEvent.Submit -> {

        (viewState.value as? ViewState.Content)?.let {
          val oldPassword = it.oldPassword
          val newPassword = it.newPassword
          val confirmPassword = it.confirmPassword

          // Catches a mismatch before any repository call. return@let leaves only this let block,
          // so loading is never set and nothing is launched.
          if (newPassword != confirmPassword) {
            viewState.value =
                it.copy(confirmPasswordError = ConfirmPasswordError.PASSWORD_CHECK_MISMATCH)
            return@let
          }

          (viewState.value as? ViewState.Content)?.let { viewState.value = it.copy(isLoading = true) }

          // The three passwords were read from the state at submit time, so edits made while the
          // request runs do not change what is sent. The repository takes them in the order new,
          // confirm, old.
          viewModelScope.launch {
            try {
              val changePassword =
                  repository.changePassword(newPassword, confirmPassword, oldPassword)
              when (changePassword) {
                is ChangePasswordResult.Success -> awaitPasswordChanged()
                is ChangePasswordResult.Failure -> applyResult(changePassword.outcome)
              }
            } finally {
              // Runs on success, failure, exception or cancellation. After success the state is
              // already ThankYou, so clearLoading does nothing.
              clearLoading()
            }
          }
        }
      }
    }
  }

  // The handler runs before the switch to ThankYou. If it throws, the state stays Content and the
  // finally block still clears loading.
  private suspend fun awaitPasswordChanged() {
    passwordChanged.onPasswordChanged()
    viewState.value = ViewState.ThankYou
  }

  // Sets at most one error on the current Content and keeps the typed passwords and other errors.
  // Loading is cleared afterwards by the caller's finally block.
  private fun applyResult(outcome: ChangePasswordOutcome) {
    (viewState.value as? ViewState.Content)?.let {
      val newViewState =
          when (outcome) {
            // These outcomes arrive here only inside a Failure, so the form is kept unchanged and
            // a generic error is shown instead.
            ChangePasswordOutcome.SUCCESS,
            ChangePasswordOutcome.CANCELLED -> {
              // The state is left as it was, and the screen shows a generic error.
              val s = viewState.value // to keep last state of view
              events.tryEmit(ViewEffect.ShowGenericError)
              s
            }
            ChangePasswordOutcome.CONFIRM_MISMATCH ->
                it.copy(confirmPasswordError = ConfirmPasswordError.PASSWORD_CHECK_MISMATCH)
            ChangePasswordOutcome.NEW_ALREADY_USED ->
                it.copy(newPasswordError = NewPasswordError.ALREADY_USED)
            ChangePasswordOutcome.NEW_CONTAINS_EMAIL ->
                it.copy(newPasswordError = NewPasswordError.CONTAINS_EMAIL)
            ChangePasswordOutcome.NEW_CONTAINS_FORBIDDEN_WORDS ->
                it.copy(newPasswordError = NewPasswordError.CONTAINS_FORBIDDEN_WORDS)
            ChangePasswordOutcome.NEW_CONTAINS_MOBILE_PHONE ->
                it.copy(newPasswordError = NewPasswordError.CONTAINS_MOBILE_PHONE)
            ChangePasswordOutcome.NEW_NOT_ALL_CASE ->
                it.copy(newPasswordError = NewPasswordError.NOT_ALL_CASE)
            ChangePasswordOutcome.NEW_NOT_UPPER_CASE ->
                it.copy(newPasswordError = NewPasswordError.NOT_UPPER_CASE)
            ChangePasswordOutcome.NEW_NOT_LOWER_CASE ->
                it.copy(newPasswordError = NewPasswordError.NOT_LOWER_CASE)
            ChangePasswordOutcome.NEW_NOT_NUMBER ->
                it.copy(newPasswordError = NewPasswordError.NOT_NUMBER)
            ChangePasswordOutcome.NEW_TOO_LONG ->
                it.copy(newPasswordError = NewPasswordError.TOO_LONG)
            ChangePasswordOutcome.NEW_TOO_SHORT ->
                it.copy(newPasswordError = NewPasswordError.TOO_SHORT)
            ChangePasswordOutcome.OLD_MISMATCH ->
                it.copy(oldPasswordError = OldPasswordError.OLD_PASSWORD_DOESNT_MATCH)
          }

      viewState.value = newViewState
    }
  }

  // Acts only on Content and leaves ThankYou untouched.
  private fun clearLoading() {
    (viewState.value as? ViewState.Content)?.let { viewState.value = it.copy(isLoading = false) }
  }

  companion object
}
