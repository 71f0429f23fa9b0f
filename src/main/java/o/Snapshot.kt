/*
 * Immutable record of a component's payload, fragments, extras, pipeline and flag, identified by a
 * UUID. Instances can only be made through Builder.build, which uses an empty map when extras were
 * never set. toBuilder copies a snapshot back into a builder so it can be changed and rebuilt.
 */
package o

import java.util.UUID

class Snapshot<D : SerializableComponent.Payload> private constructor(
    private val uuid: UUID,
    @JvmField val component: SerializableComponent<D>,
    @JvmField val data: D?,
    @JvmField val fragments: List<BuyerSignalsState>?,
    private val extras: Map<String, Any?>,
    private val pipeline: Pipeline,
    @JvmField val flag: Boolean
) {

    fun toBuilder(): Builder<D> = Builder(component, uuid, data).also {
        it.fragments = fragments
        it.extras = extras
        // Merges into the builder's default EMPTY pipeline rather than assigning the snapshot's
        // pipeline directly.
        it.pipeline = it.pipeline.merge(pipeline)
        it.flag = flag
    }

    class Builder<D : SerializableComponent.Payload>(
        private val component: SerializableComponent<D>,
        @JvmField var uuid: UUID,
        private val data: D?
    ) {

        @JvmField
        var fragments: List<BuyerSignalsState>? = null

        @JvmField
        var flag: Boolean = false
        @JvmField
        var extras: Map<String, Any?>? = null

        @JvmField
        var pipeline: Pipeline = Pipeline.EMPTY

        fun build(): Snapshot<D> = Snapshot(
            uuid,
            component,
            data,
            fragments,
            extras ?: emptyMap(),

            pipeline,
            flag
        )
    }
}
