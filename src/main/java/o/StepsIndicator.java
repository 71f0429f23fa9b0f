/*
 * Factory whose static create builds a WelraLinCivilStatus.extraCallbackWithResult from a
 * class-to-Boolean map and a WelraLinBirthDateFragment. Its instance extraCallbackWithResult
 * always throws, because throw null raises NullPointerException.
 */
package o;

public final class StepsIndicator
implements getDashboardRouter<WelraLinCivilStatus.extraCallbackWithResult> {
    private notifyPermissionResponse<java.util.Map<Class<?>, Boolean>> classCache;

    public static WelraLinCivilStatus.extraCallbackWithResult create(java.util.Map<Class<?>, Boolean> map, WelraLinBirthDateFragment welraLinBirthDateFragment) {
        return new WelraLinCivilStatus.extraCallbackWithResult(map, welraLinBirthDateFragment);
    }

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }
}
