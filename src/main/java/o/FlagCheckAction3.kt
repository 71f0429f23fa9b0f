package o

internal object FlagCheckAction3 : getPermissionGroupInfo(2), setOriginatingUid<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as restoreChildFragmentState
        p2 as Int
        // The mask is checked first, so ICustomTabsCallbackStubProxy runs only for flags like 2 or
        // 6.
        if (p2 and 3 == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject()
        }
        return getGlEsVersion
    }
}
