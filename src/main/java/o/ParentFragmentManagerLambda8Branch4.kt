/*
 * Wraps a no-argument callback so that running it yields true.
 */
package o

internal class ParentFragmentManagerLambda8Branch4(
    private val callback: Function0<Unit>
) : kotlin.jvm.internal.Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        this.callback.invoke()

        return true
    }
}
