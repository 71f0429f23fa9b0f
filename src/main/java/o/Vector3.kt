package o

interface Vector3 {
    var x: Float
    val y: Float
    val z: Float
    /**
     * Only x, y and z go through the list converters; w does not.
     */
    var w: Float

    companion object {
        // Registers the vector <-> float list converters when the companion is initialized.
        init {
            (registerVectorConverters(VectorToFloatList, FloatListToVector))
        }
    }
}
