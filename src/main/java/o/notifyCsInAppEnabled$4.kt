package o

public object `notifyCsInAppEnabled$4` : getPermissionGroupInfo(0), getCreatedMillis<Boolean> {
    public fun extraCallbackWithResult(): Boolean {
        return false
    }

    /**
     * Always yields false, so callers using this as a default get false.
     */
    override fun invoke(): Boolean {
        return extraCallbackWithResult()
    }
}
