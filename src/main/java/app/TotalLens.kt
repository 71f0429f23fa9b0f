/*
 * A lens whose focus always exists, built from a pair of get and set functions.
 */
package app

import o.V3ca

interface TotalLens<S, T, A, B> : ReadOnlyOptic<S, A>, PartialLens<S, T, A, B> {
    fun get(s: S): A

    companion object {
        /**
         * Create a [TotalLens].
         */
        operator fun <S, T, A, B> invoke(
            get: (S) -> A,
            set: (S, B) -> T,
        ): TotalLens<S, T, A, B> = object : TotalLens<S, T, A, B> {
            override fun get(s: S): A = get.invoke(s)
            override fun set(s: S, b: B): T = set.invoke(s, b)
            // This is always the present case, so the inherited onActivityLayout(s, f) always
            // applies f and then set.
            override fun getResult(s: S): V3ca<T, A> = V3ca.onActivityLayout(get(s))
        }
    }
}
