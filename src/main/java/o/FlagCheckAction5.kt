package o

internal object FlagCheckAction5 : getPermissionGroupInfo(3), setWhitelistedRestrictedPermissions<Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as restoreChildFragmentState
        p3 as Int
        // The mask is checked first, so ICustomTabsCallbackStubProxy runs only for flags like 16
        // or 48.
        if (p3 and 17 == 16 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject()
        }
        return getGlEsVersion
    }
}
