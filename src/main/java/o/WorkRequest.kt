/*
 * Describes one request: its definition, a UUID, a pipeline, an optional request method and named
 * values, and four optional flags. A request is created only through Builder, which starts from a
 * definition, defaults the pipeline to Pipeline.Empty and leaves the other settings null.
 */
package o

import java.util.UUID

class WorkRequest<D : RequestDefinition.Payload> private constructor(
    val definition: RequestDefinition<D>,
    val requestId: UUID,
    val pipeline: Pipeline,
    val requestMethod: RequestMethod?,
    val namedValues: List<NamedValue>?,
    val primaryOption: Boolean?,
    val secondaryOption: Boolean?,
    val tertiaryOption: Boolean?,
    val quaternaryOption: Boolean?,
) {

    class Builder<D : RequestDefinition.Payload>(
        private var definition: RequestDefinition<D>,
    ) {
        /**
         * The random UUID is drawn once per Builder and has no setter, so every request built from
         * the same builder shares this requestId.
         */
        private var requestId: UUID = UUID.randomUUID()
        var namedValues: List<NamedValue>? = null
        var requestMethod: RequestMethod? = null
        var quaternaryOption: Boolean? = null
        var pipeline: Pipeline = Pipeline.Empty
        var tertiaryOption: Boolean? = null
        var secondaryOption: Boolean? = null
        var primaryOption: Boolean? = null

        /**
         * Captures the builder's current values; assigning new values to the builder afterwards
         * does not change requests already built.
         */
        fun build(): WorkRequest<D> {
            return WorkRequest(
                definition = definition,
                requestId = requestId,
                pipeline = pipeline,
                requestMethod = requestMethod,
                namedValues = namedValues,
                primaryOption = primaryOption,
                secondaryOption = secondaryOption,
                tertiaryOption = tertiaryOption,
                quaternaryOption = quaternaryOption,
            )
        }
    }

}
