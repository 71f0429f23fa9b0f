/*
 * Adapts a getProgressCircleDiameter callback to millis. invoke reads the long onActivityLayout
 * from the argument, and handle runs millis once per call.
 */
package o

internal class ParentFragmentManagerOnMinimizedCallback(
    private val millis: getCreatedMillis<getGlEsVersion>
) : getPermissionGroupInfo(1), getStagedSessionErrorCode<Any?, getGlEsVersion> {
    override fun invoke(p1: Any?): getGlEsVersion {
        handle((p1 as getProgressCircleDiameter).onActivityLayout)
        return getGlEsVersion.INSTANCE
    }

    fun handle(value: Long) {
        this.millis.invoke()
    }
}
