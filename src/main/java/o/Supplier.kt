package o

/**
 * A interface representing a function that receives no argument.
 *
 * @param <R> the return type of this supplier.
 */
interface Supplier<R> : Function<R> {
    /**
     * Takes no arguments. As an operator, it can be called as supplier().
     */
    operator fun invoke(): R
}
