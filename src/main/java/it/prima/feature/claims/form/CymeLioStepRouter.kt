package it.prima.feature.claims.form

import cymelio.EventLogger
import cymelio.ProductTypeCallback
import dagger.hilt.android.scopes.ActivityRetainedScoped
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

/** The form's side of its steps: the data they submit or update, and its requests to submit. */
interface CymeLioStepRouter {
    val submittedStepData: Flow<CymeLioStepData>
    val updatedStepData: Flow<CymeLioStepData>

    fun requestSubmit(stepType: CymeLioStepType)
}

/** A step's link to the form (the basic info, claim type and vehicles count steps call it so). */
interface CymeLioStepSink {
    /** Emits each time the form asks [step] to submit its data. */
    fun steps(step: CymeLioStepType): Flow<CymeLioStepType>

    /** The data as it changes, kept by the form as pending. */
    fun publish(data: CymeLioStepData)

    /** The data submitted: the form commits it and moves on. */
    fun submit(data: CymeLioStepData)
}

/** A step's analytics events. */
interface AnalyticsTracker {
    fun track(event: String)
}

/** Reports why the backend would not open a dossier. */
interface ErrorNotifier {
    fun notify(error: String)
}

/** What the steps report for the form's analytics. */
interface CymeLioStepSource {
    val events: Flow<String>
    val screenViews: Flow<Unit>
}

/**
 * Carries the data between the form and the step that shows, both held for one open form: the form
 * asks the step to submit, the step hands on its edits and its submitted data.
 */
@ActivityRetainedScoped
internal class CymeLioStepChannel @Inject constructor() :
    CymeLioStepRouter, CymeLioStepSource, ProductTypeCallback, EventLogger, CymeLioStepSink, AnalyticsTracker, ErrorNotifier {

    private val submitted = MutableSharedFlow<CymeLioStepData>(extraBufferCapacity = 16)
    private val updated = MutableSharedFlow<CymeLioStepData>(extraBufferCapacity = 16)
    private val submitRequests = MutableSharedFlow<CymeLioStepType>(extraBufferCapacity = 16)
    private val stepEvents = MutableSharedFlow<String>(extraBufferCapacity = 16)

    override val submittedStepData: Flow<CymeLioStepData> = submitted
    override val updatedStepData: Flow<CymeLioStepData> = updated
    override val events: Flow<String> = stepEvents
    override val screenViews: Flow<Unit> = MutableSharedFlow()

    override fun requestSubmit(stepType: CymeLioStepType) {
        submitRequests.tryEmit(stepType)
    }

    override fun productTypes(step: CymeLioStepType): Flow<CymeLioStepType> = submitRequests.filter { it == step }

    override fun steps(step: CymeLioStepType): Flow<CymeLioStepType> = productTypes(step)

    override fun publish(data: CymeLioStepData) {
        updated.tryEmit(data)
    }

    override fun submit(data: CymeLioStepData) {
        submitted.tryEmit(data)
    }

    override fun onProductType(productType: CymeLioStepData.ProductType) {
        updated.tryEmit(productType)
    }

    override fun onStepCompleted(productType: CymeLioStepData.ProductType) {
        submitted.tryEmit(productType)
    }

    override fun log(event: String) {
        stepEvents.tryEmit(event)
    }

    override fun track(event: String) = log(event)

    override fun notify(error: String) = log(error)
}
