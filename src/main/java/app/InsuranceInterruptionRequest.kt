package app

import com.apollographql.apollo3.api.json.JsonWriter
import java.time.LocalDate

/** The interruption mutation's input: the date, the reason's slug and, when a refund goes to a bank account, its IBAN and holder. */
data class InsuranceInterruptionRequest(
    val interruptionDate: LocalDate,
    val reasonSlug: String,
    val iban: String?,
    val bankAccountOwner: String?,
) {
    fun write(writer: JsonWriter) {
        writer.beginObject()
        writer.name("interruptionDate").value(interruptionDate.toString())
        writer.name("reasonSlug").value(reasonSlug)
        iban?.let { writer.name("iban").value(it) }
        bankAccountOwner?.let { writer.name("bankAccountOwner").value(it) }
        writer.endObject()
    }
}
