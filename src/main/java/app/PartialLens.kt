package app

import o.V3ca
import o.X
import o.X0a

/**
 * A lens whose focus may be absent: getResult yields either the focus A or a finished T to return
 * as-is.
 */
interface PartialLens<S, T, A, B> : X0a<S, T, A>, X<S, T, A, B> {

    /**
     * Set the value inside the data structure S to B.
     */
    fun set(s: S, b: B): T

    /**
     * Get the result from the data structure S.
     */
    fun getResult(s: S): V3ca<T, A>

    /**
     * Compose this lens with another lens.
     */
    fun <C, D> compose(
        other: PartialLens<in A, out B, out C, in D>,
    ): PartialLens<S, T, C, D> = PartialLens(
        getResult = { s: S ->
            when (val result = getResult(s)) {
                is V3ca.onActivityLayout -> when (val inner = other.getResult(result.onActivityLayout)) {
                    is V3ca.onActivityLayout -> V3ca.onActivityLayout(inner.onActivityLayout)
                    // The inner lens has no focus: write its result back into S.
                    is V3ca.onActivityResized -> V3ca.onActivityResized(set(s, inner.onActivityResized))
                }

                is V3ca.onActivityResized -> result
            }
        },
        set = { s: S, d: D ->
            onActivityLayout(s) { a -> other.set(a, d) }
        },
    )

    /**
     * Applies f only when a focus is found; on a miss it returns the carried T unchanged and never
     * calls f.
     */
    override fun onActivityLayout(s: S, f: (A) -> B): T {
        return when (val result = getResult(s)) {
            is V3ca.onActivityLayout -> {
                // f runs before set, so set receives the transformed B rather than the original A.
                val f1 = f(result.onActivityLayout)
                set(s, f1)
            }

            is V3ca.onActivityResized -> result.onActivityResized
        }
    }

    /**
     * Same as [compose].
     */
    operator fun <C, D> plus(
        other: PartialLens<in A, out B, out C, in D>,
    ): PartialLens<S, T, C, D> = compose(other)

    /**
     * invoke lets PartialLens(getResult, set) be written like a constructor call.
     */
    companion object {
        /**
         * Create a [PartialLens].
         */
        operator fun <S, T, A, B> invoke(
            getResult: (S) -> V3ca<T, A>,
            set: (S, B) -> T,
        ): PartialLens<S, T, A, B> = object : PartialLens<S, T, A, B> {
            override fun getResult(s: S): V3ca<T, A> = getResult.invoke(s)
            override fun set(s: S, b: B): T = set.invoke(s, b)
        }
    }
}
