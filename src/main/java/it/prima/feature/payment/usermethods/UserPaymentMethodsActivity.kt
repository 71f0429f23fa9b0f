package it.prima.feature.payment.usermethods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.lifecycleScope
import common.AppTheme
import common.BaseActivity
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.payment.UiPaymentMethod
import it.prima.feature.payment.addcard.AddCardActivity
import it.prima.feature.payment.braintree.BraintreeProxy
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.BraintreeFactory
import o.BraintreeListener
import o.LifecycleAwareLazy
import o.PaymentMethodsDialog
import o.ProgressOverlay
import o.UserPaymentMethodsScreen
import o.registerBackHandler
import shared.PaymentMethodsFlow
import shared.PaymentMethodsSelection
import shared.PaymentNonce
import shared.UserPaymentMethodsArgs
import shared.UserPaymentMethodsEffect as ViewEffect
import shared.UserPaymentMethodsEvent as ViewEvent
import shared.UserPaymentMethodsViewState

/**
 * Hosts the screen to list and manage the user's payment methods.
 */
@AndroidEntryPoint(BaseActivity::class)
class UserPaymentMethodsActivity : Hilt_UserPaymentMethodsActivity(), BraintreeListener {

  /**
   * Something that allows the creation of all the services and components needed to manage Braintree operations.
   */
  @Inject public lateinit var braintreeFactory: BraintreeFactory

  /**
   * The class which is responsible for sending screen analytics.
   */
  @Inject public lateinit var screenTracker: ScreenTracker

  /**
   * Holds the activity's ViewModel.
   */
  private val viewModelHolder: UserPaymentMethodsViewModel by viewModels()

  /**
   * Holds the Braintree proxy bound to this activity's lifecycle.
   */
  private val braintree: BraintreeProxy by LifecycleAwareLazy(this) {
    // The extra is read on first use of the proxy, not in onCreate, so a launch without
    // "input_data" fails only when a Braintree flow starts.
    val inputData = intent?.let {
      IntentCompat.getParcelableExtra(it, "input_data", UserPaymentMethodsArgs::class.java)
    } ?: throw IllegalStateException("The activity needs the extra \"input_data\".")
    // This activity is passed as the listener, so Braintree results come back through
    // onNonceReceived, onError and onCancelled.
    braintreeFactory.create(
      inputData.paymentConfig,
      BraintreeFactory.Source.UserPaymentMethods,
      null,
      this@UserPaymentMethodsActivity,
    )
  }

  /**
   * Provides a contract to create and start the [AddCardActivity] for result which let's the user add a new payment method to the wallet.
   */
  private val addCardResultLauncher: ActivityResultLauncher<Intent> by LifecycleAwareLazy(this) {
    // The Activity Result API requires registration before the activity reaches STARTED, so this
    // lazy must be first read before then.
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onAddCardResult)
  }

  companion object {
    /**
     * Creates a new intent to launch the [UserPaymentMethodsActivity].
     *
     * @param context The context used to create the intent.
     * @param input The input data needed by the activity.
     *
     * @return The new intent with all the required extras.
     */
    public fun newIntent(context: Context, input: UserPaymentMethodsArgs): Intent =
      Intent(context, UserPaymentMethodsActivity::class.java)
        .putExtra("input_data", input)

    /**
     * Gets the [UserPaymentMethodsArgs] needed by the activity from the given handle.
     *
     * @throws IllegalStateException If the handle does not contain the needed extra.
     */
    public fun SavedStateHandle.getInputData(): UserPaymentMethodsArgs = get("input_data")
      ?: throw IllegalStateException("The activity needs the extra \"input_data\".")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Opened to unlock an insurance, the screen shows what is due and its button unlocks.
    val unlockAmount = (IntentCompat.getParcelableExtra(intent, "input_data", UserPaymentMethodsArgs::class.java)?.mode
      as? PaymentMethodsFlow.Mode.Unlock)?.dueAmount

    setContent {
      // Keying on the ViewModel keeps each callback the same instance across recompositions, so
      // the screen is not recomposed for new lambdas alone.
      val onBackClick = remember(viewModelHolder) { { viewModelHolder.onEvent(ViewEvent.BackClicked) } }
      val onOptionSelect = remember(viewModelHolder) {
        { option: PaymentMethodsSelection -> viewModelHolder.onEvent(ViewEvent.SelectionChanged(option)) }
      }
      val onPaymentMethodClick = remember(viewModelHolder) {
        { method: UiPaymentMethod -> viewModelHolder.onEvent(ViewEvent.PaymentMethodSelected(method)) }
      }
      val onAddCardClick = remember(viewModelHolder) { { viewModelHolder.onEvent(ViewEvent.AddCardClicked) } }
      val onAddOtherMethodClick = remember(viewModelHolder) {
        { viewModelHolder.onEvent(ViewEvent.AddPayPalClicked) }
      }
      // Delete opens a local confirmation first; the ViewModel hears only of a confirmed delete.
      val onDeleteClick = remember(viewModelHolder) { ::onDeletePaymentMethodClick }
      val onConfirmClick = remember(viewModelHolder) {
        { viewModelHolder.onEvent(if (unlockAmount != null) ViewEvent.UnlockClicked else ViewEvent.SetDefaultClicked) }
      }
      val onDialogDismiss = remember(viewModelHolder) { { viewModelHolder.onEvent(ViewEvent.AlertDismissed) } }
      val uiState by viewModelHolder.state.collectAsState()

      AppTheme {
        UserPaymentMethodsScreen(
          uiState,
          onOptionSelect,
          onPaymentMethodClick,
          onAddCardClick,
          onAddOtherMethodClick,
          onDeleteClick,
          onBackClick,
          onConfirmClick,
          unlockAmount,
        )
        ProgressOverlay(uiState.isLoading)
        // Passing startActivity lets the dialog open intents without holding the activity.
        PaymentMethodsDialog(uiState.alert, onDialogDismiss, ::startActivity)
        // A screen that the view model asks for opens once; the request is then cleared.
        (uiState.intentRequest as? UserPaymentMethodsViewState.IntentRequest.Launch)?.let { request ->
          LaunchedEffect(request) {
            startActivity(request.intent)
            viewModelHolder.onEvent(ViewEvent.IntentLaunched)
          }
        }
      }

      // This runs on every resume, so returning from the add-card screen or a Braintree flow
      // tracks the screen again.
      LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        screenTracker.trackScreen("Payment - payment method change")
      }
      // System back presses send the same event as the screen's back action.
      registerBackHandler(this@UserPaymentMethodsActivity, onBackClick)
    }
    // Effects are collected until the activity is destroyed, including while it is stopped.
    viewModelHolder.effects.onEach(::handleViewEffect).launchIn(lifecycleScope)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    // Replacing the intent lets a later first read of the proxy see the extras of the newest
    // launch.
    setIntent(intent)
  }

  override fun onNonceReceived(nonce: PaymentNonce) {
    viewModelHolder.onEvent(ViewEvent.NonceCreated(nonce))
  }

  /**
   * The error itself is dropped; the ViewModel only learns that the flow failed.
   */
  override fun onError(error: Throwable) {
    viewModelHolder.onEvent(ViewEvent.NonceCreationFailed)
  }

  override fun onCancelled() {
    viewModelHolder.onEvent(ViewEvent.PayPalCanceled)
  }

  override fun onFlowStarted() {}

  override fun onFlowCompleted() {}

  /**
   * Reacts to the one-off effects emitted by the ViewModel.
   */
  private fun handleViewEffect(effect: ViewEffect) {
    when (effect) {
      ViewEffect.Close -> finish()
      is ViewEffect.OpenAddCard ->
        addCardResultLauncher.launch(AddCardActivity.createIntent(this, effect.input))
      ViewEffect.StartPayPal -> lifecycleScope.launch { braintree.start() }
    }
  }

  /**
   * Manages the result of the [AddCardActivity] by sending the proper event to the ViewModel.
   */
  private fun onAddCardResult(result: ActivityResult) {
    val data = result.data

    // A cancelled result or one without data sends no event, so the ViewModel is left as it was.
    if (result.resultCode == RESULT_OK && data != null) {
      // A card added here reaches the ViewModel through the same NonceReceived event as a
      // Braintree nonce.
      val nonce = AddCardActivity.parseNonce(data)

      viewModelHolder.onEvent(ViewEvent.NonceCreated(nonce))
    }
  }

  /**
   * Launches a confirmation alert dialog which lets the user confirm that he wants to delete the given method.
   */
  private fun onDeletePaymentMethodClick(method: UiPaymentMethod) {
    // The cancel button has no listener and only dismisses the dialog.
    AlertDialog.Builder(this)
      .setMessage(R.string.payment_delete_method_confirm_message)
      .setNegativeButton(R.string.action_cancel, null)
      .setPositiveButton(R.string.action_confirm) { _, _ ->
        viewModelHolder.onEvent(ViewEvent.DeleteClicked(method))
      }
      .create()
      .show()
  }
}
