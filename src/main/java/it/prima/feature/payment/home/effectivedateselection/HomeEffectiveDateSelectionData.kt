/*
 * A serializable bundle holding a HomeSave, the minimum and maximum selectable dates, and routing
 * values (source, optional save origin, funnel).
 */
package it.prima.feature.payment.home.effectivedateselection

import app.LocalDateSerializer
import common.PaymentRouter
import it.prima.feature.payment.PaymentSource
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.save.HomeSave
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization has no built-in LocalDate support, so both dates name LocalDateSerializer
 * explicitly.
 */
@Serializable
data class HomeEffectiveDateSelectionData(
    val save: HomeSave,
    @Serializable(with = LocalDateSerializer::class)
    val minDate: LocalDate,
    @Serializable(with = LocalDateSerializer::class)
    val maxDate: LocalDate,
    val source: PaymentSource,
    val saveSource: QuotationRouter.Origin?,
    val funnel: PaymentRouter.Funnel,
)
