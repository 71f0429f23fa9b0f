/*
 * A single object whose invoke always returns null.
 */
package o

internal object NullProvider : getPermissionGroupInfo<extraCommand?>(0), getCreatedMillis<extraCommand?> {
    override fun invoke(): extraCommand? = null
}
