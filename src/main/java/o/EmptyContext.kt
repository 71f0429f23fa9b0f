package o

// Context element with a zero scale factor; key, get, fold, minusKey and plus come from the interface defaults.
internal object EmptyContext : ScaleContextElement {

    override fun scaleFactor(): Float = 0.0f
}
