/*
 * Groups verifiers built by a factory and closes those that hold resources.
 */
package o

import java.io.Closeable

data class VerifierPool<DataFrame, State, Output>(
    var size: Int,
    val verifiers: List<Verifier<DataFrame, State, Output>>
) {

    /**
     * Only verifiers implementing Closeable are closed; others are left as they are.
     */
    fun close() {
        for (verifier in verifiers) {
            if (verifier is Closeable) {
                verifier.close()
            }
        }
    }

    override fun toString(): String =
        "getMappingFileId(onActivityLayout=$size, onActivityResized=$verifiers)"

    companion object {
        // Asks the factory for [size] verifiers and keeps the ones it could provide.
        suspend fun <DataFrame, State, Output> create(
            factory: VerifierFactory<DataFrame, State, Output, out Verifier<DataFrame, State, Output>>,
            size: Int = 2
        ): VerifierPool<DataFrame, State, Output> {
            // mapNotNull drops null results, so with size 2 and one null the pool holds one
            // verifier while size still reads 2.
            val verifiers = (0 until size).mapNotNull { factory.create() }
            return VerifierPool(size, verifiers)
        }
    }
}
