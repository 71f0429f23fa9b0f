package o

internal object FlagCheckAction14 : getPermissionGroupInfo(3), setWhitelistedRestrictedPermissions<Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as restoreChildFragmentState
        p3 as Int
        // Acts only when flags have bit 4 set and bit 0 clear: 16 passes, 17 fails.
        if (p3 and 17 == 16 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject()
        }
        return getGlEsVersion
    }
}
