/*
 * Converts ResultData to and from reader and writer objects. Writing emits company, expirationDate
 * and type in a fixed order. Reading loops on the field index that the reader matches against
 * NAMES and fills locals until an index outside 0 to 2 stops the loop. Dates go through the
 * context's adapter for DateAdapters, and type goes through an o4d wrapper of ResultTypeAdapter.
 */
package o

import java.time.LocalDate
import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object ResultResponseAdapter {

	object ResultAdapter : o7<ResultData> {

		/**
		 * The index order must match the branches in extraCallback: 0 company, 1 expirationDate, 2
		 * type.
		 */
		val NAMES = listOf("company", "expirationDate", "type")

		override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: ResultData) {
			writer.onActivityResized("company")
			o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.company)
			writer.onActivityResized("expirationDate")
			context.onActivityResized(DateAdapters.adapter()).ICustomTabsCallback(writer, context, value.expirationDate)
			writer.onActivityResized("type")
			o4d.extraCallbackWithResult(ResultTypeAdapter).ICustomTabsCallback(writer, context, value.type)
		}

		override fun extraCallback(reader: raa, context: p6c): ResultData {
			var company: String? = null
			var expirationDate: LocalDate? = null
			var type: ResultType? = null
			while (true) {
				val name = reader.ICustomTabsCallback(NAMES)
				if (name == 0) {
					company = o4d.onMessageChannelReady.extraCallback(reader, context)
				} else if (name == 1) {
					expirationDate = context.onActivityResized(DateAdapters.adapter()).extraCallback(reader, context) as LocalDate?
				} else if (name == 2) {
					type = o4d.extraCallbackWithResult(ResultTypeAdapter).extraCallback(reader, context) as ResultType?
				} else {
					break
				}
			}
			// A missing company or expirationDate throws NullPointerException at !!; type may stay
			// null, and a repeated key keeps its last value.
			return ResultData(company!!, expirationDate!!, type)
		}
	}
}
