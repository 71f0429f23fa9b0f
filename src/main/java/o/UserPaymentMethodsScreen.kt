/*
 * Draws the payment methods screen entirely from the view state and reports every user action
 * through the callbacks. It keeps no state of its own apart from the list's scroll position. The
 * tabs change the kind through onOptionSelect, the rows pick a method through
 * onPaymentMethodClick, and adding and confirming are handed back to the caller. Whether
 * confirming is possible depends on the kind shown, the selected method and whether an unlock
 * amount was passed.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.prima.R
import it.prima.feature.payment.UiPaymentMethod
import java.math.BigDecimal
import java.time.format.DateTimeFormatter
import java.util.Locale
import shared.PaymentMethodsSelection
import shared.UserPaymentMethodsViewState

/**
 * The user's payment methods: a tab for each kind offered, the methods of the chosen kind (the
 * selected one marked, the default one labelled, an erasable one with its delete button), the
 * button that adds one of that kind, and the one that makes the selected method the default. Opened
 * to unlock an insurance ([unlockAmount]), it shows what is due and its button pays it with the
 * selected method, the default one included.
 */
@Composable
fun UserPaymentMethodsScreen(
    state: UserPaymentMethodsViewState,
    onOptionSelect: (PaymentMethodsSelection) -> Unit,
    onPaymentMethodClick: (UiPaymentMethod) -> Unit,
    onAddCardClick: () -> Unit,
    onAddOtherMethodClick: () -> Unit,
    onDeleteClick: (UiPaymentMethod) -> Unit,
    onBackClick: () -> Unit,
    onConfirmClick: () -> Unit,
    unlockAmount: BigDecimal? = null,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.payment_user_payments_title)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            val options = state.config.options
            // The tab row appears only when more than one kind is offered; otherwise the methods
            // are listed without tabs.
            if (options.size > 1) {
                // indexOf gives -1 when the selection isn't among the options, and
                // coerceAtLeast(0) then highlights the first tab instead of passing a negative
                // index.
                TabRow(selectedTabIndex = options.indexOf(state.selection).coerceAtLeast(0)) {
                    options.forEach { option ->
                        Tab(
                            selected = option == state.selection,
                            onClick = { onOptionSelect(option) },
                            text = { Text(stringResource(option.label())) },
                        )
                    }
                }
            }
            // Only methods of the chosen kind are listed, matched through
            // PaymentMethodsSelection.from; the confirm button below checks membership in this
            // same filtered list.
            val methods = state.paymentMethods.filter { PaymentMethodsSelection.from(it) == state.selection }
            Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
                methods.forEach { method ->
                    key(method.id) {
                        // key(method.id) keeps each row's composition tied to its method when the
                        // list changes. A row is marked when it equals the selected method.
                        PaymentMethodRow(method, method == state.selectedPaymentMethod, onPaymentMethodClick, onDeleteClick)
                    }
                }
            }
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The add button follows the chosen kind: cards go to onAddCardClick, PayPal to
                // onAddOtherMethodClick.
                when (state.selection) {
                    PaymentMethodsSelection.CREDIT_CARD -> OutlinedButton(onClick = onAddCardClick, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.payment_user_payments_add_card))
                    }
                    PaymentMethodsSelection.PAYPAL -> OutlinedButton(onClick = onAddOtherMethodClick, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.payment_user_payments_add_paypal))
                    }
                }
                val selected = state.selectedPaymentMethod
                // With an unlock amount, the header text and the formatted amount are shown above
                // the button; without one nothing is drawn here.
                unlockAmount?.let { Text("${stringResource(R.string.payment_user_payments_unlock_bottom_sheet_content_header)} ${formatPrice(it)}") }
                // Enabled only for a selected method that is in the shown list. When unlocking,
                // the default method counts too; otherwise the method must not already be the
                // default. A selected default card is disabled with unlockAmount null and enabled
                // with an amount.
                Button(
                    onClick = onConfirmClick,
                    enabled = selected != null && (unlockAmount != null || !selected.isDefault) && selected in methods,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The label follows the same unlock rule and is uppercased with Locale.ROOT,
                    // independent of the device's language.
                    val label = if (unlockAmount != null) R.string.payment_user_payments_unlock_button else R.string.payment_user_payments_set_default
                    Text(stringResource(label).uppercase(Locale.ROOT))
                }
            }
        }
    }
}

@Composable
private fun PaymentMethodRow(
    method: UiPaymentMethod,
    isSelected: Boolean,
    onClick: (UiPaymentMethod) -> Unit,
    onDeleteClick: (UiPaymentMethod) -> Unit,
) {
    // Computed once and used both as the row text and inside the delete button's description.
    val label = method.label()
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Row(
            Modifier.weight(1f).selectable(selected = isSelected, onClick = { onClick(method) }).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onClick is null because the surrounding selectable row handles the tap.
            RadioButton(selected = isSelected, onClick = null)
            (method as? UiPaymentMethod.CreditCard)?.lightDrawableRes?.let {
                // Only credit cards with a light drawable show an image; other kinds and cards
                // without one show text alone.
                Image(painterResource(it), contentDescription = null, modifier = Modifier.padding(start = 8.dp).size(32.dp))
            }
            Text(label, modifier = Modifier.padding(start = 8.dp))
        }
        if (method.isDefault) {
            Text(stringResource(R.string.payment_user_payments_default_label), style = MaterialTheme.typography.caption)
        }
        // The delete button shows only for erasable methods and passes the method to
        // onDeleteClick.
        if (method.isErasable) {
            IconButton(onClick = { onDeleteClick(method) }) {
                Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.payment_user_payments_delete, label))
            }
        }
    }
}

private fun PaymentMethodsSelection.label(): Int = when (this) {
    PaymentMethodsSelection.CREDIT_CARD -> R.string.payment_user_payments_cards
    PaymentMethodsSelection.PAYPAL -> R.string.payment_user_payments_paypal
}

/** A card by its last four digits and its expiry, a PayPal account by its email. */
private fun UiPaymentMethod.label(): String = when (this) {
    is UiPaymentMethod.CreditCard -> listOfNotNull(
        "•••• ${lastFour.orEmpty()}",
        expirationDate?.format(DateTimeFormatter.ofPattern("MM/yy")),
    ).joinToString(" ")
    is UiPaymentMethod.GooglePayCard -> "•••• ${lastFour.orEmpty()}"
    is UiPaymentMethod.PayPal -> email.value
}
