package o

object FalseSupplier : BaseLambda(0), NoArgFunction {
    fun value() = false

    override operator fun invoke() = value()
}
