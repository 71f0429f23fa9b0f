package o

/**
 * Base class for lambda implemented as a Continuation implementation.
 */
internal abstract class LambdaBase(
  private val arity: Int,
  completion: Continuation<Any?>?
) : ContinuationBase(completion), ArityProvider<Any?>, FunctionMarker {

    constructor(arity: Int) : this(arity, null)

    override fun getArity(): Int = arity

    /**
     * Without a completion, Lambdas.render describes it; otherwise the inherited description is
     * used.
     */
    override fun toString(): String =
      if (completion == null) Lambdas.render(this) else super.toString()
}
