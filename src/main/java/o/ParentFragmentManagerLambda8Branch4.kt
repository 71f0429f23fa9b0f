package o

/**
 * Runs the callback and always reports true.
 */
internal class ParentFragmentManagerLambda8Branch4(
    private val millis: getCreatedMillis<getGlEsVersion>
) : getPermissionGroupInfo(0), getCreatedMillis<Boolean> {
    override fun invoke(): Boolean {
        this.millis.invoke()

        return true
    }
}
