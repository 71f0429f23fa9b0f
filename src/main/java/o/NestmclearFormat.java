/*
 * Reports two flags: one read from a measurement setting stored under
 * measurement.disable_npa_for_dasher_and_unicorn, and one that is always true.
 */
package o;

public final class NestmclearFormat implements NestmaddAllChildren {
    /**
     * Built once when the class loads, so every instance reads the same setting object.
     */
    private static final getMutablePlainResponseBodyAttributesMap<Boolean> npaDisabled = new internalGetMutableStandardResponseHeaders(NestmsetUrlBytes.uriFor("com.google.android.gms.measurement")).onActivityResized().ICustomTabsCallback().extraCallback("measurement.disable_npa_for_dasher_and_unicorn", true);

    @Override // o.NestmaddAllChildren
    public final boolean onActivityLayout() {
        return npaDisabled.extraCallback().booleanValue();
    }

    @Override // o.NestmaddAllChildren
    public final boolean ICustomTabsCallback() {
        return true;
    }
}
