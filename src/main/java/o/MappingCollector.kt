package o

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val downstream: FlowCollector<RequestParams?>
) : FlowCollector<RequestParams?> {
    // Parameters older than one day are passed on as null.
    override suspend fun emit(value: RequestParams?) {
        // The cutoff is strict: parameters stamped 10:00 yesterday, checked at 10:00 today,
        // already become null.
        downstream.emit(value?.takeIf { it.dateTime.plusDays(1).isAfter(ZonedDateTime.now()) })
    }
}
