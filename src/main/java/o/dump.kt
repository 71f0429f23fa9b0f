/*
 * Calls ensureLeftGlow.onActivityLayout eighteen times when the object is first accessed, each
 * time with its own int key, false and one FlagCheckAction lambda. Results from two-argument
 * lambdas are cast to setOriginatingUid, and results from three-argument lambdas are cast to
 * setWhitelistedRestrictedPermissions. Two results are kept in private fields, and the two static
 * accessors just hand those back, so after initialization they make no further calls.
 */
package o

object dump {
    /**
     * Set once in init from key 446723454 and FlagCheckAction13; read only by extraCallback.
     */
    private var ICustomTabsCallback: setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>
    /**
     * Set once in init from key -877998884 and FlagCheckAction14; read only by onActivityResized.
     */
    private var extraCallbackWithResult: setWhitelistedRestrictedPermissions<BackgroundElement, restoreChildFragmentState, Int, getGlEsVersion>

    /**
     * Object initialization runs this block once, before either accessor can return, and the calls
     * execute top to bottom.
     */
    init {
        // Every instance is created for its key; only two of them are kept in fields.
        val uid = ensureLeftGlow.onActivityLayout(-1023749866, false, FlagCheckAction3) as setOriginatingUid<restoreChildFragmentState, Int, Any?>
        val permissions = ensureLeftGlow.onActivityLayout(-1394022792, false, FlagCheckAction12) as setWhitelistedRestrictedPermissions<Any?, restoreChildFragmentState, Int, Any?>
        ICustomTabsCallback = ensureLeftGlow.onActivityLayout(446723454, false, FlagCheckAction13) as setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>
        // Unlike the other three-argument results, this one is typed with BackgroundElement as its
        // first argument, matching the field's type.
        extraCallbackWithResult = ensureLeftGlow.onActivityLayout(-877998884, false, FlagCheckAction14) as setWhitelistedRestrictedPermissions<BackgroundElement, restoreChildFragmentState, Int, getGlEsVersion>
        val uid1 = ensureLeftGlow.onActivityLayout(1103559359, false, FlagCheckAction15) as setOriginatingUid<restoreChildFragmentState, Int, Any?>
        val permissions1 = ensureLeftGlow.onActivityLayout(319435933, false, FlagCheckAction11) as setWhitelistedRestrictedPermissions<Any?, restoreChildFragmentState, Int, Any?>
        val uid2 = ensureLeftGlow.onActivityLayout(-1421574347, false, FlagCheckAction16) as setOriginatingUid<restoreChildFragmentState, Int, Any?>
        val permissions2 = ensureLeftGlow.onActivityLayout(-915435369, false, FlagCheckAction18) as setWhitelistedRestrictedPermissions<Any?, restoreChildFragmentState, Int, Any?>
        val uid3 = ensureLeftGlow.onActivityLayout(1648696171, false, FlagCheckAction17) as setOriginatingUid<restoreChildFragmentState, Int, Any?>
        val permissions3 = ensureLeftGlow.onActivityLayout(-994959539, false, FlagCheckAction1) as setWhitelistedRestrictedPermissions<Any?, restoreChildFragmentState, Int, Any?>
        val uid4 = ensureLeftGlow.onActivityLayout(1291062955, false, FlagCheckAction2) as setOriginatingUid<restoreChildFragmentState, Int, Any?>
        val permissions4 = ensureLeftGlow.onActivityLayout(-812441331, false, FlagCheckAction5) as setWhitelistedRestrictedPermissions<Any?, restoreChildFragmentState, Int, Any?>
        val uid5 = ensureLeftGlow.onActivityLayout(1044424363, false, FlagCheckAction4) as setOriginatingUid<restoreChildFragmentState, Int, Any?>
        val permissions5 = ensureLeftGlow.onActivityLayout(-703422839, false, FlagCheckAction8) as setWhitelistedRestrictedPermissions<Any?, restoreChildFragmentState, Int, Any?>
        val uid6 = ensureLeftGlow.onActivityLayout(1013590507, false, FlagCheckAction9) as setOriginatingUid<restoreChildFragmentState, Int, Any?>
        val permissions6 = ensureLeftGlow.onActivityLayout(-162643127, false, FlagCheckAction10) as setWhitelistedRestrictedPermissions<Any?, restoreChildFragmentState, Int, Any?>
        val uid7 = ensureLeftGlow.onActivityLayout(-1148172257, false, FlagCheckAction7) as setOriginatingUid<restoreChildFragmentState, Int, Any?>
        val uid8 = ensureLeftGlow.onActivityLayout(423062526, false, FlagCheckAction6) as setOriginatingUid<restoreChildFragmentState, Int, Any?>
    }

    /**
     * Returns the field assigned in init, so every call yields the same reference.
     */
    @JvmStatic
    fun onActivityResized(): setWhitelistedRestrictedPermissions<BackgroundElement, restoreChildFragmentState, Int, getGlEsVersion> {
        return extraCallbackWithResult
    }

    /**
     * Same as onActivityResized, but for the setOriginatingUid result stored from key 446723454.
     */
    @JvmStatic
    fun extraCallback(): setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> {
        return ICustomTabsCallback
    }
}
