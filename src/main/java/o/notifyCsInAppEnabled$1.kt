package o

public object `notifyCsInAppEnabled$1` : getPermissionGroupInfo(0), getCreatedMillis<Boolean> {
    /**
     * Always yields false, so callers using this as a default get false.
     */
    override fun invoke(): Boolean {
        return onActivityResized()
    }

    public fun onActivityResized(): Boolean {
        return false
    }
}
