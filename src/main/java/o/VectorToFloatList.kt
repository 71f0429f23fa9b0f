/*
 * Flattens a Vector3 into x, y and z, leaving w out; it pairs with FloatListToVector.
 */
package o

internal object VectorToFloatList : (ConversionScope, Vector3) -> List<Float> {
    override fun invoke(scope: ConversionScope, v: Vector3): List<Float> {
        return listOf(
            v.x,
            v.y,
            v.z,
        )
    }
}
