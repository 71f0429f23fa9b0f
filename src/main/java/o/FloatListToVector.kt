/*
 * Builds a Vector3 from the first three floats; shorter lists throw.
 */
package o

internal object FloatListToVector : (List<Float>) -> Vector3 {
    override fun invoke(f: List<Float>): Vector3 {
        return makeVector3(f[0], f[1], f[2])
    }
}
