package o

internal object FlagCheckAction17 : getPermissionGroupInfo(2), setOriginatingUid<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as restoreChildFragmentState
        p2 as Int
        // Acts only when flags have bit 1 set and bit 0 clear: 2 passes, 3 fails.
        if (p2 and 3 == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject()
        }
        return getGlEsVersion
    }
}
