/*
 * Reports, as one boolean attribute, whether the injected ProcessStartTracker says the process was
 * started from periodic background work.
 */
package o

class PeriodicBackgroundWork @Inject constructor(
    private val processStartTracker: ProcessStartTracker
) : AttributeContributor {

    override fun contribute(attributes: AttributeCollector) {
        attributes.put(
            "is_process_started_from_periodic_background_work",
            processStartTracker.isStartedFromPeriodicWork()
        )
    }

    companion object
}
