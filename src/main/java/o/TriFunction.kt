/*
 * Three-argument function type that can be passed wherever Function3 is expected.
 */
package o

interface TriFunction<in P1, in P2, in P3, out R> : Function3<P1, P2, P3, R> {

    override operator fun invoke(
        p1: P1,
        p2: P2,
        p3: P3
    ): R
}
