package app

public abstract class CoroutineLambda(arity: Int, completion: ContinuationCallback<Any?>?) : ContinuationFrame(completion), ArityFunction<Any?>, SuspendFunctionMarker {

    /**
     * Passes a null completion, which makes toString describe the lambda itself.
     */
    public constructor(arity: Int) : this(arity, null)

    public override val arity: Int = arity

    public override fun toString(): String {
        // Without a completion the lambda is described by its own signature
        return if (completion == null) ReflectionSupport.lambdaToString(this) else super.toString()
    }
}
