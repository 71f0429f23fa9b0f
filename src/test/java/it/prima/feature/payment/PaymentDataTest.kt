/*
 * Checks the values that PaymentData.Motor derives from real Save objects. The saves are loaded
 * through the app's GraphQL client and SaveGraphQLMapper, then varied with copy instead of being
 * built by hand. loadSaves logs in, builds its own session store and client, queries each id and
 * maps the result. payment wraps a save with a fixed token, source and funnel, and content puts it
 * into ViewState.Content, so the screen-level flags can be asserted too.
 */
package it.prima.feature.payment

import app.SaveByIdQuery
import common.ClientFactory
import common.PaymentRouter
import common.ServiceFactory
import it.prima.domain.motor.quotation.model.Message
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.feature.payment.model.PaymentData
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.networking.apollo.DefaultGraphQLClient
import it.prima.networking.di.NetworkingModule
import it.prima.networking.okhttp.OkHttpModule
import it.prima.networking.okhttp.SessionInterceptor
import it.prima.sessionstore.SessionStoreModule
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.runBlocking
import o.SaveGraphQLMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.SessionStoreV1Impl

/** The payment's rules on a motor save: which button each method type gets, and the price's label and notes. */
@RunWith(RobolectricTestRunner::class)
class PaymentDataTest {
    /**
     * JUnit runs this backend around each test; loadSaves reads save-1 and save-2 from it.
     */
    @get:Rule
    val backend = StandInServer()

    private fun loadSaves(vararg ids: String): List<Save> {
        // Logs in before the session store and client are built over the same application.
        AppDriver().logIn()
        val app = RuntimeEnvironment.getApplication()
        val sessions = SessionStoreModule.provideSessionStore(SessionStoreV1Impl(app))
        val client = DefaultGraphQLClient(NetworkingModule.provideDefault(
            ServiceFactory(app, ClientFactory(SessionInterceptor(sessions), OkHttpModule.provideEmptySet()))))
        // runBlocking runs each query to completion, one id at a time, so the list keeps the order
        // of the ids. Each !! turns a missing data, me or save field, or a null mapping, into a
        // NullPointerException.
        return ids.map { id ->
            runBlocking { SaveGraphQLMapper.toSave(client.query(SaveByIdQuery(id)).data!!.me!!.save!!.saveGraphQL, RuntimeEnvironment.getApplication().resources)!! }
        }
    }

    /**
     * Every case uses the same token, the SAVE source and the SAVE funnel, so only the save
     * varies.
     */
    private fun payment(save: Save) = PaymentData.Motor(save, "client-token", PaymentSource.SAVE, null, PaymentRouter.Funnel.SAVE)

    /**
     * The first of paymentMethods becomes the selected method, so the selection follows that
     * collection's iteration order.
     */
    private fun content(data: PaymentData) =
        ViewState.Content(data.paymentMethods, data.paymentMethods.first(), emptyList(), null, data)

    @Test
    fun eachMethodTypeGetsTheButtonThatTheSaveAllows() {
        // The destructuring expects exactly these two ids, in this order.
        val (saved, expired) = loadSaves("save-1", "save-2")

        // save-1 carries the Pay action; without its bank transfer it takes cards and PayPal.
        val payable = saved.copy(
            acceptedPaymentMethodConfigurations = saved.acceptedPaymentMethodConfigurations.filterNot { it is PaymentMethodConfiguration.BankTransfer },
        )
        val pay = payment(payable)
        assertEquals(setOf(PaymentMethodType.CREDIT_CARD, PaymentMethodType.PAYPAL), pay.paymentMethods)
        assertEquals(PrimaryButtonState.PAY, pay.primaryButtonState(PaymentMethodType.CREDIT_CARD))
        assertEquals(PrimaryButtonState.PAY, pay.primaryButtonState(PaymentMethodType.PAYPAL))
        // The content's button matches the one its selected method gets from primaryButtonState.
        assertEquals(PrimaryButtonState.PAY, content(pay).primaryButtonState)
        // amountFor gives null for a method that the copied save no longer accepts.
        assertNull(pay.amountFor(PaymentMethodType.BANK_TRANSFER))

        // save-2 has no action left: bank transfer still pays, anything else only manages the save.
        val bankTransfer = payment(expired)
        assertEquals(PrimaryButtonState.PAY_WITH_BANK_TRANSFER, bankTransfer.primaryButtonState(PaymentMethodType.BANK_TRANSFER))
        assertEquals(PrimaryButtonState.MANAGE, bankTransfer.primaryButtonState(PaymentMethodType.CREDIT_CARD))
        // For save-2 the content flags the message that the bank transfer gets no discount.
        assertTrue(content(bankTransfer).bankTransferShouldShowNoDiscountMessage)

        // With no accepted configuration nothing can be paid in the app, not even by bank transfer.
        val none = payment(expired.copy(acceptedPaymentMethodConfigurations = emptyList()))
        assertEquals(PrimaryButtonState.MANAGE, none.primaryButtonState(PaymentMethodType.BANK_TRANSFER))
    }

    @Test
    fun theLabelPrefersTheSubstitutionToAnIncludedDiscount() {
        // save-1 without its legal note.
        val save = loadSaves("save-1").single().copy(legalNotes = emptyList())

        // With no discount included and no substitution there is no label at all.
        assertNull(content(payment(save)).priceLabel)
        assertEquals(PriceLabel.MGM_DISCOUNT, content(payment(save.copy(mgmDiscountIncluded = true))).priceLabel)
        // With both flags set, SUBSTITUTION wins over MGM_DISCOUNT.
        assertEquals(
            PriceLabel.SUBSTITUTION,
            content(payment(save.copy(mgmDiscountIncluded = true, isSubstitution = true))).priceLabel,
        )

        // The legal-notes button follows whether legalNotes is empty.
        assertFalse(content(payment(save)).isLegalNotesButtonVisible)
        val noted = payment(save.copy(legalNotes = listOf(Message("Nota", "Il prezzo include l'IVA."))))
        assertTrue(content(noted).isLegalNotesButtonVisible)
        // The single note also appears in validationErrors, with its title carried over.
        assertEquals("Nota", noted.validationErrors.single().title)
    }
}
